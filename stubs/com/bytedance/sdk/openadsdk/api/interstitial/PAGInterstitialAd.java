// Stand-in for the Pangle SDK PAG API (not served here): only what this app calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Shows nothing of its own: the first show() reports showed then dismissed. */
public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;
    private boolean shown;

    private PAGInterstitialAd() {
    }

    /** Answers on the main looper: an error for an empty slot id, else an ad. */
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.trim().isEmpty()) listener.onError(101, "Invalid ad slot id");
            else listener.onAdLoaded(new PAGInterstitialAd());
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShowed();
            listener.onAdDismissed();
        });
    }
}
