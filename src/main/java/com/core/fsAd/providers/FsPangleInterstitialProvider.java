/*
 * Loads and shows a Pangle full-screen interstitial, reporting progress through provider status
 * and failures through analytics events. load posts the request to the main looper. On success it
 * attaches an interaction listener before marking LOADED, so the shown, clicked and dismissed
 * events map to OPENED, CLICKED and CLOSED. present shows the stored ad or, when there is none,
 * logs an event and fails.
 */
package com.core.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.core.App;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.core.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsPangleInterstitialProvider extends FsAdProvider {
    @Inject
    AnalyticsManager mAnalyticsManager;

    private PAGInterstitialAd pagInterstitialAd;

    public FsPangleInterstitialProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        // Injection runs right after super, so the analytics manager is set before load or present
        // can use it.
        App.getAppComponent().inject(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd(getUnit().getBlockId(), request, new PAGInterstitialAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    setStatus(failWithStatus(message, code));
                }

                @Override
                public void onAdLoaded(PAGInterstitialAd interstitialAd) {
                    if (interstitialAd != null) {
                        pagInterstitialAd = interstitialAd;
                        // The listener is set before LOADED is published, so the show callbacks
                        // are in place whenever present runs.
                        pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                            @Override
                            public void onAdShowed() {
                                setStatus(ProviderStatus.OPENED);
                            }

                            @Override
                            public void onAdClicked() {
                                setStatus(ProviderStatus.CLICKED);
                            }

                            @Override
                            public void onAdDismissed() {
                                setStatus(ProviderStatus.CLOSED);
                            }
                        });
                        setStatus(ProviderStatus.LOADED);
                    } else {
                        // A null ad despite the success callback is treated as a failure and
                        // recorded as an analytics event.
                        mAnalyticsManager.firebaseEvent("ads_pangle_int_load_failed", null);
                        setStatus(ProviderStatus.FAILED);
                    }
                }
            });
        });
    }

    @Override
    public void present(FsAdActivity vc) {
        // Only the presence of an ad is checked, not the status, so present proceeds whenever an
        // ad was stored, whatever the current status.
        if (pagInterstitialAd != null) {
            setStatus(ProviderStatus.OPENING);
            // The activity passed in must be an Activity; otherwise the cast throws
            // ClassCastException.
            pagInterstitialAd.show((Activity) vc);
        } else {
            mAnalyticsManager.firebaseEvent("ads_pangle_int_present_failed", null);
            setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleInterstitial;
    }
}
