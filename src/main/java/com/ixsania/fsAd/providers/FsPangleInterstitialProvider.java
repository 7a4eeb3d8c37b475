/*
 * Loads a Pangle full-screen interstitial and shows it over the given activity. load posts the
 * request to the main looper and, when an ad arrives, attaches an interaction listener that drives
 * later status: OPENED when shown, CLICKED on a click and CLOSED on dismissal. A null ad at load
 * time or at present time is logged as an analytics event and marked FAILED. mAnalyticsManager is
 * injected in the constructor, before any of these paths can use it.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.ixsania.App;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsPangleInterstitialProvider extends FsAdProvider {

    /**
     * Filled by App.getAppComponent().inject(this) in the constructor and used only on the null-ad
     * paths.
     */
    @Inject
    AnalyticsManager mAnalyticsManager;

    PAGInterstitialAd pagInterstitialAd;

    public FsPangleInterstitialProvider(Activity activity, FsAd fsAd, FsAdPlace fsAdPlace, FsAdUnit unit) {
        super(fsAd, fsAdPlace, unit);
        // Injection runs after super and inside the constructor, so the field is set before load
        // or present can be called on this object.
        App.getAppComponent().inject(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd(getUnit().getBlockId(), request, new PAGInterstitialAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                    // A success callback that delivers a null ad is treated as a failure and
                    // logged under its own event name.
                    if (pagInterstitialAd != null) {
                        FsPangleInterstitialProvider.this.pagInterstitialAd = pagInterstitialAd;
                        // The listener is attached before LOADED is published, so a show triggered
                        // in reaction to LOADED still reports OPENED, CLICKED and CLOSED.
                        FsPangleInterstitialProvider.this.pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                            public void onAdShowed() {
                                setStatus(ProviderStatus.OPENED);
                            }

                            public void onAdClicked() {
                                setStatus(ProviderStatus.CLICKED);
                            }

                            public void onAdDismissed() {
                                setStatus(ProviderStatus.CLOSED);
                            }
                        });
                        setStatus(ProviderStatus.LOADED);
                    } else {
                        mAnalyticsManager.firebaseEvent("ads_pangle_int_load_failed", null);
                        setStatus(ProviderStatus.FAILED);
                    }
                }
            });
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        // The only condition is that an ad has been stored, not the LOADED status, so an ad that
        // has already been shown can be shown again.
        if (this.pagInterstitialAd != null){
            setStatus(ProviderStatus.OPENING);
            // The activity must also be an android Activity; otherwise the cast throws, with
            // status already set to OPENING.
            pagInterstitialAd.show((Activity) activity);
        }
        else {
            mAnalyticsManager.firebaseEvent("ads_pangle_int_present_failed", null);
            setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleInterstitial;
    }
}
