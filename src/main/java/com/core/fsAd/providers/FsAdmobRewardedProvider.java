/*
 * Loads and shows an AdMob rewarded video for a place and unit on the shared AdMob provider base,
 * tracking reward flags next to ProviderStatus. load() posts RewardedAd.load to the main looper;
 * on success the ad gets the paid-event listener and FullscreenRewardedCallback, the mediation
 * network is recorded and LOADED is set, while failures go through failWithStatus. present() shows
 * the ad with a reward callback that sets both flags and REWARDED, and dismissal drops the ad, so
 * a new load is needed before another show.
 */
package com.core.fsAd.providers;

import android.app.Activity;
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class FsAdmobRewardedProvider extends FsAdmobCommonProvider {

    /**
     * Used to load and to show; present ignores its own activity argument and shows on this one.
     */
    private final Activity context;
    private RewardedAd rewardedAd;

    public FsAdmobRewardedProvider(Activity context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        this.context = context;
        // Inherited reward flags start false; only the reward callback in present sets them.
        isUserRewarded = false;
        isUserWatchedFullAd = false;
        format = "rewarded_video";
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdRequest.Builder builder = new AdRequest.Builder();
                RewardedAd.load(
                        context,
                        getUnit().getBlockId(),
                        builder
                                .setNeighboringContentUrls(getPlace().getContentMappingUrls())
                                .build(),
                        new RewardedAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                setStatus(failWithStatus(loadAdError.getMessage(), loadAdError.getCode()));
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rAd) {
                                super.onAdLoaded(rAd);
                                // Listeners are attached before LOADED is set, so they are in
                                // place for the first show.
                                rewardedAd = rAd;
                                rewardedAd.setOnPaidEventListener(FsAdmobRewardedProvider.this);
                                rewardedAd.setFullScreenContentCallback(new FullscreenRewardedCallback());
                                // mNetwork is left as is when no mediation adapter class is named.
                                if (rAd.getResponseInfo().getMediationAdapterClassName() != null)
                                    mNetwork = getNetworkName(rAd.getResponseInfo().getMediationAdapterClassName());
                                setStatus(ProviderStatus.LOADED);
                            }
                        }
                );
            }
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED)
            return;
        // OPENING is set before show, so a repeated present call returns early.
        setStatus(ProviderStatus.OPENING);
        rewardedAd.show(
                context, rewardItem -> {
                    // Earning the reward counts as both rewarded and having watched the full ad.
                    isUserRewarded = true;
                    isUserWatchedFullAd = true;
                    setStatus(ProviderStatus.REWARDED);
                }
        );
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobRewarded;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardedAd = null;
    }

    private class FullscreenRewardedCallback extends FullScreenContentCallback {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            setStatus(ProviderStatus.CLICKED);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            setStatus(ProviderStatus.CLOSED);
            // Dropping the ad after dismissal forces a fresh load before the next show.
            rewardedAd = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            setStatus(ProviderStatus.DISPLAY_FAILED);
        }

        @Override
        public void onAdImpression() {
            // Impressions change no status here, unlike the interstitial and native providers.
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            setStatus(ProviderStatus.OPENED);
        }
    }
}
