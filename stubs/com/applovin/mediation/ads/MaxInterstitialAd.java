// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.CustomNetworks;

public class MaxInterstitialAd extends FullscreenAd {
    private MaxInterstitialAdapter adapter;
    private MaxAdapterResponseParameters parameters;
    private MaxAd customAd;
    private boolean customLoaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, activity, MaxAdFormat.INTERSTITIAL);
    }

    // A unit mapped to a custom network is loaded and shown through the app's own adapter.
    @Override
    public void loadAd() {
        if (!CustomNetworks.has(adUnitId)) {
            super.loadAd();
            return;
        }
        post(() -> {
            if (adapter != null) adapter.onDestroy();
            try {
                adapter = CustomNetworks.create(adUnitId, activity, MaxInterstitialAdapter.class);
            } catch (ReflectiveOperationException | ClassCastException e) {
                adapter = null;
                listener.onAdLoadFailed(adUnitId, MaxAdapterError.INTERNAL_ERROR);
                return;
            }
            parameters = CustomNetworks.parameters(adUnitId, localExtras);
            customAd = CustomNetworks.ad(format, adUnitId, adapter);
            customLoaded = false;
            adapter.loadInterstitialAd(parameters, activity, bridge);
        });
    }

    @Override
    public void showAd(String placement) {
        if (adapter == null) super.showAd(placement);
        else post(() -> adapter.showInterstitialAd(parameters, activity, bridge));
    }

    private final MaxInterstitialAdapterListener bridge = new MaxInterstitialAdapterListener() {
        @Override
        public void onInterstitialAdLoaded() {
            post(() -> {
                customLoaded = true;
                listener.onAdLoaded(customAd);
            });
        }

        @Override
        public void onInterstitialAdLoadFailed(MaxAdapterError error) {
            post(() -> {
                // An adapter failure after a successful load reaches the app as a display failure,
                // since this stub's adapter listener has no display-failed callback, unlike the
                // SDK's, which has a separate one.
                if (customLoaded) listener.onAdDisplayFailed(customAd, error);
                else listener.onAdLoadFailed(adUnitId, error);
                customLoaded = false;
            });
        }

        @Override
        public void onInterstitialAdDisplayed() {
            post(() -> {
                listener.onAdDisplayed(customAd);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(customAd);
            });
        }

        @Override
        public void onInterstitialAdClicked() {
            post(() -> listener.onAdClicked(customAd));
        }

        @Override
        public void onInterstitialAdHidden() {
            post(() -> {
                customLoaded = false;
                listener.onAdHidden(customAd);
            });
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) adapter.onDestroy();
        adapter = null;
    }
}
