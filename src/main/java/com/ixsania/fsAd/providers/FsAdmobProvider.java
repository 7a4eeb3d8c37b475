/*
 * Loads and shows an AdMob rewarded video and reports its progress through provider statuses. load
 * builds a request with AdMob network extras, posts RewardedAd.load to the main looper and marks
 * the provider LOADING. AdmobRewardedAdLoad stores the ad and sets LOADED or FAILED. present shows
 * the stored ad on the main thread with this provider as reward listener.
 * AdmobFullscreenContentCallback and onUserEarnedReward then report OPENED, WATCHED, REWARDED,
 * CLOSED or FAILED.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class FsAdmobProvider extends FsAdProvider implements OnUserEarnedRewardListener {
    private Context mContext;
    private RewardedAd mRewardedVideoAd;

    public FsAdmobProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        this.mContext = context;
    }

    @Override
    public FsAdProvider.ProviderType getType() {
        return FsAdProvider.ProviderType.Admob;
    }

    /**
     * The reward item's type and amount are ignored; earning any reward only sets REWARDED.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void load() {
        // The bundle is attached as extras for AdMobAdapter, so this flag goes to the AdMob
        // network adapter with the request.
        Bundle bundle = new Bundle();
        bundle.putBoolean("_noRefresh", true);

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                .build();

        new Handler(Looper.getMainLooper()).post(() ->
                RewardedAd.load(mContext, getUnit().getBlockId(), request, new AdmobRewardedAdLoad()));

        // LOADING is set after posting. When load runs on the main thread the posted task cannot
        // start first, so LOADED or FAILED comes after LOADING.
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;

        // A LOADED status with no stored ad is turned into FAILED instead of showing.
        if (mRewardedVideoAd == null) {
            setStatus(ProviderStatus.FAILED);
            return;
        }

        setStatus(ProviderStatus.OPENING);
        // A new content callback is attached on every present, in the same main-thread task as
        // show.
        new Handler(Looper.getMainLooper()).post(() -> {
            mRewardedVideoAd.show((Activity)activity, FsAdmobProvider.this);
            mRewardedVideoAd.setFullScreenContentCallback(new AdmobFullscreenContentCallback());
        });
    }

    class AdmobRewardedAdLoad extends RewardedAdLoadCallback {
        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);

            // setStatus runs before mRewardedVideoAd is set. present checks the field for null and
            // reports FAILED if it is still unset.
            setStatus(ProviderStatus.LOADED);
            mRewardedVideoAd = rewardedAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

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
            setStatus(ProviderStatus.FAILED);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            setStatus(ProviderStatus.CLOSED);
        }
    }
}
