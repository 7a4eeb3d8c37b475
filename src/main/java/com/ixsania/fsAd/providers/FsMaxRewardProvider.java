/*
 * Wraps a MAX rewarded ad for one place and unit and maps its callbacks onto provider statuses.
 * load() marks LOADING and starts the MAX load; present() shows only from LOADED. The completion
 * and reward callbacks record whether the video was watched to the end and whether the reward was
 * granted, in two flags that the constructor resets.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.ixsania.App;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsMaxRewardProvider extends FsMaxProvider implements MaxRewardedAdListener, MaxAdRevenueListener {
    private MaxRewardedAd rewardedAd;

    @Inject
    AnalyticsManager analyticsManager;

    public FsMaxRewardProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);
        // Both flags start false for each new provider; only the video-completed and user-rewarded
        // callbacks set them to true.
        isUserWatchedFullAd = false;
        isUserRewarded = false;
        rewardedAd = MaxRewardedAd.getInstance(unit.getBlockId(), activity);
        rewardedAd.setListener(this);
        rewardedAd.setRevenueListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        rewardedAd.loadAd();
    }

    @Override
    public void present(FsAdActivity adActivity) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // A stat place id of 0 shows without a placement name; otherwise the id is passed as a
        // string.
        if (getStatPlaceId() == 0) {
            rewardedAd.showAd();
        } else {
            rewardedAd.showAd(String.valueOf(getStatPlaceId()));
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxRewarded;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        setData(maxAd);
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        setData(maxAd);
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        getAd().writeLog(String.format("%s MAX Interstitial load onError", getPlace().getId()), String.format("Error: %s", maxError.getAdLoadFailureInfo()), getPlace());
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        setStatus(ProviderStatus.DISPLAY_FAILED);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Completion alone sets only isUserWatchedFullAd; the status changes only when the reward
        // callback arrives.
        isUserWatchedFullAd = true;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // The reward callback sets its flag and moves the status to REWARDED.
        isUserRewarded = true;
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onAdRevenuePaid(MaxAd data) {
        setData(data);
        // Revenue callbacks refresh the stored data, send an analytics event and set WATCHED.
        sendFirebaseAdEvent(data, analyticsManager);
        setStatus(ProviderStatus.WATCHED);
    }
}
