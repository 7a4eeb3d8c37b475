/*
 * Loads and shows one AdMob interstitial for a place and unit, turning SDK callbacks into
 * ProviderStatus changes applied through the inherited setStatus. load() posts the SDK request to
 * the main looper, and its callback either stores the ad and sets LOADED or sets a failure status.
 * present() shows the stored ad only from LOADED, after which AdmobAdsCallback reports the
 * full-screen lifecycle.
 */
package com.core.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FsAdmobInterstitialProvider extends FsAdmobCommonProvider {

    private final Context mContext;
    /**
     * Assigned only when a load succeeds through an adapter other than the custom one; cleared in
     * onDestroy.
     */
    private InterstitialAd mInterstitialAd;

    public FsAdmobInterstitialProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        format = "interstitial";

        mContext = context;
    }

    @Override
    public void load() {
        // The Mobile Ads SDK expects loads on the main thread, so load() only posts the work and
        // returns; the outcome arrives through the callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdRequest.Builder builder = new AdRequest.Builder();
                // The unit's block id is used as the ad unit id, and the place's neighboring
                // content URLs go into the request.
                InterstitialAd.load(
                        mContext,
                        getUnit().getBlockId(),
                        builder
                                .setNeighboringContentUrls(getPlace().getContentMappingUrls())
                                .build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                super.onAdLoaded(interstitialAd);
                                // An ad whose mediation adapter class name contains
                                // AdmobCustomInterstitialAdapter is not kept and ends as FAILED; a
                                // null class name counts as a regular ad.
                                if (interstitialAd.getResponseInfo().getMediationAdapterClassName() != null && interstitialAd.getResponseInfo().getMediationAdapterClassName().contains("AdmobCustomInterstitialAdapter")) {
                                    setStatus(ProviderStatus.FAILED);
                                } else {
                                    mInterstitialAd = interstitialAd;
                                    // Listeners are attached before LOADED is set, so they are in
                                    // place for the first show.
                                    mInterstitialAd.setFullScreenContentCallback(new AdmobAdsCallback());
                                    mInterstitialAd.setOnPaidEventListener(FsAdmobInterstitialProvider.this);
                                    if (mInterstitialAd.getResponseInfo().getMediationAdapterClassName() != null)
                                        mNetwork = getNetworkName(mInterstitialAd.getResponseInfo().getMediationAdapterClassName());
                                    setStatus(ProviderStatus.LOADED);
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // failWithStatus maps the SDK message and code to the status that
                                // is set.
                                setStatus(failWithStatus(loadAdError.getMessage(), loadAdError.getCode()));
                            }
                        }
                );
            }
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        // Calls before a successful load, or after a show has started, return without effect.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }
        // OPENING is set at once, before the posted show runs, so a second call in between returns
        // early.
        setStatus(ProviderStatus.OPENING);
        new Handler(Looper.getMainLooper()).post(() -> {
            // The FsAdActivity must also be an Android Activity for this cast to succeed.
            mInterstitialAd.show((Activity) activity);
        });
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobInterstitial;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInterstitialAd = null;
    }

    /**
     * Maps full-screen events to statuses; an impression is reported as REWARDED and a show
     * failure as DISPLAY_FAILED.
     */
    class AdmobAdsCallback extends FullScreenContentCallback {

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            setStatus(ProviderStatus.CLOSED);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            setStatus(ProviderStatus.DISPLAY_FAILED);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            setStatus(ProviderStatus.REWARDED);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            setStatus(ProviderStatus.OPENED);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            setStatus(ProviderStatus.CLICKED);
        }
    }
}
