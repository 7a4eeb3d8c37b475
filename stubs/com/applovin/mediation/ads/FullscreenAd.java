// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

// Shared part of MaxInterstitialAd and MaxRewardedAd: a show reports displayed, revenue and hidden.
abstract class FullscreenAd {
    final String adUnitId;
    final Activity activity;
    final MaxAdFormat format;
    final Map<String, Object> localExtras = new HashMap<>();
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    MaxAd loaded;

    FullscreenAd(String adUnitId, Activity activity, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void setLocalExtraParameter(String key, Object value) { localExtras.put(key, value); }

    public void loadAd() {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "Invalid ad unit id"));
            } else {
                // Any non-empty unit id loads here; the SDK can also fail for lack of fill.
                loaded = new MaxAd(format, adUnitId, "AppLovin", adUnitId);
                listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        post(() -> {
            MaxAd ad = loaded;
            loaded = null;
            if (ad == null) {
                listener.onAdDisplayFailed(new MaxAd(format, adUnitId, "AppLovin", adUnitId),
                        new MaxError(MaxError.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
                return;
            }
            // Nothing appears on screen and hidden follows at once, where the SDK waits for the
            // user to close the ad.
            listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            shown(ad);
            listener.onAdHidden(ad);
        });
    }

    void shown(MaxAd ad) {}

    // Runs r on the main looper unless the ad was destroyed or has no listener by then.
    void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) r.run();
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loaded = null;
    }
}
