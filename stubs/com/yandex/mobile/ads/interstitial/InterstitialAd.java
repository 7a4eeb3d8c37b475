// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/** Shows nothing of its own: showing reports shown, impression and dismissed; a second show fails. */
public class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (again) {
                listener.onAdFailedToShow(new AdError("The ad has already been shown"));
                return;
            }
            listener.onAdShown();
            listener.onAdImpression(ImpressionData.of(adUnitId));
            listener.onAdDismissed();
        });
    }
}
