/*
 * Loads and shows an AdMob rewarded ad, passing a network extras bundle to the AdMob adapter
 * instead of neighboring content URLs. load() builds the request, posts RewardedAd.load to the
 * main looper and sets LOADING; AdmobRewardedAdLoad then stores the ad with LOADED or sets FAILED.
 * present() shows the stored ad with this class as reward listener and attaches
 * AdmobFullscreenContentCallback for the remaining lifecycle statuses.
 */
package com.core.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Rewarded-ad provider built directly on FsAdProvider. It reports WATCHED on impression and
 * REWARDED only when the user earns the reward.
 */
public class FsAdmobProvider extends FsAdProvider implements OnUserEarnedRewardListener {

    private final Context mContext;
    /**
     * Assigned by the load callback and kept across shows; nothing in this class clears it.
     */
    private RewardedAd mRewardedVideoAd;

    public FsAdmobProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        mContext = context;
    }

    @Override
    public void load() {
        Bundle extras = new Bundle();
        // Boolean extra handed to the AdMob adapter through the request's network extras.
        extras.putBoolean("_noRefresh", true);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        new Handler(Looper.getMainLooper()).post(() -> RewardedAd.load(mContext, getUnit().getBlockId(), adRequest, new AdmobRewardedAdLoad()));
        // When load() runs on the main thread, the posted load cannot start before this line, so
        // LOADING precedes any load callback.
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED)
            return;

        // A LOADED status without a stored ad ends as FAILED instead of a show attempt.
        if (mRewardedVideoAd == null) {
            setStatus(ProviderStatus.FAILED);
            return;
        }
        setStatus(ProviderStatus.OPENING);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Passing this as the reward listener routes earned rewards to onUserEarnedReward.
            mRewardedVideoAd.show((Activity) activity, this);
            mRewardedVideoAd.setFullScreenContentCallback(new AdmobFullscreenContentCallback());
        });


    }

    @Override
    public ProviderType getType() {
        return ProviderType.Admob;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item's type and amount are not read; only the status changes.
        setStatus(ProviderStatus.REWARDED);
    }

    // Admob Callbacks
    class AdmobRewardedAdLoad extends RewardedAdLoadCallback {
        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            // Unlike the other AdMob providers, no paid-event listener or network name is taken
            // from the loaded ad.
            setStatus(ProviderStatus.LOADED);
            mRewardedVideoAd = rewardedAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Every load error becomes plain FAILED; its code and message are dropped.
            setStatus(ProviderStatus.FAILED);
        }
    }

    class AdmobFullscreenContentCallback extends FullScreenContentCallback {

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            setStatus(ProviderStatus.OPENED);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            setStatus(ProviderStatus.WATCHED);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A show failure reports FAILED, the same status as a load failure.
            setStatus(ProviderStatus.FAILED);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            setStatus(ProviderStatus.CLOSED);
        }
    }

}
