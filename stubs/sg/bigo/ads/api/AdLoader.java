// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.BigoAdSdk;

/** Answers a request on the main looper: an error before initialisation or for an empty slot id, else a loaded ad. */
public abstract class AdLoader<T extends Ad> {
    private final AdLoadListener<T> listener;

    AdLoader(AdLoadListener<T> listener) {
        this.listener = listener;
    }

    public void loadAd(b_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (BigoAdSdk.getContext() == null) listener.onError(new AdError(1000, "SDK not initialized"));
            else if (request.slotId == null || request.slotId.trim().isEmpty()) listener.onError(new AdError(1001, "Invalid slot id"));
            else listener.onAdLoaded(create(request));
        });
    }

    abstract T create(b_2 request);
}
