// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches nothing, unlike the SDK's network request: any non-blank ad unit id loads.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            AdRequestError error = AdRequestError.forAdUnitId(configuration.getAdUnitId());
            if (error != null) listener.onAdFailedToLoad(error);
            else listener.onAdLoaded(new InterstitialAd(configuration.getAdUnitId()));
        });
    }
}
