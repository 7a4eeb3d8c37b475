// Stand-in for the Facebook Audience Network SDK 6.x (not served here): only what this app calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What buildLoadAdConfig().withAdListener(..).build() gives: the listener a load answers. */
public final class LoadAdConfig<L extends AdListener> {
    final L listener;

    private LoadAdConfig(L listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: an error for an empty placement id, else onLoaded then onAdLoaded. */
    void load(Ad ad, String placementId, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.trim().isEmpty()) {
                if (listener != null) listener.onError(ad, new AdError(1001, "No fill: empty placement id"));
                return;
            }
            if (onLoaded != null) onLoaded.run();
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        Builder() {
        }

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
