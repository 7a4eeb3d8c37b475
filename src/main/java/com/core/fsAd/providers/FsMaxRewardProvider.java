/*
 * Wraps an AppLovin MAX rewarded ad as an FsAdProvider and turns its listener callbacks into
 * ProviderStatus changes. The constructor injects dependencies, gets the ad for the unit's block
 * id and registers this object as both ad and revenue listener. load() moves the status to
 * LOADING. present() shows the ad only after onAdLoaded has set LOADED. Rewards, revenue, clicks
 * and failures then arrive through the callbacks, and onDestroy releases the SDK object.
 */
package com.core.fsAd.providers;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.core.App;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.core.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsMaxRewardProvider extends FsMaxProvider implements MaxRewardedAdListener, MaxAdRevenueListener {

    private MaxRewardedAd rewardedAd;

    @Inject
    AnalyticsManager analyticsManager;

    public FsMaxRewardProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        // Injection must come before any callback can fire, because onAdRevenuePaid reads
        // analyticsManager.
        App.getAppComponent().inject(this);
        isUserWatchedFullAd = false;
        isUserRewarded = false;
        rewardedAd = MaxRewardedAd.getInstance(unit.getBlockId(), activity);
        rewardedAd.setListener(this);
        rewardedAd.setRevenueListener(this);
        // Passes the place's content mapping URLs to the SDK as a local extra parameter under this
        // key before any load.
        rewardedAd.setLocalExtraParameter("google_neighbouring_content_url_strings", getPlace().getContentMappingUrls());
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        rewardedAd.loadAd();
    }

    @Override
    public void present(FsAdActivity activity) {
        // Any status other than LOADED (still loading, already opening, failed) makes present a
        // no-op, so a second call cannot show the ad twice.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // A stat place id of 0 means show without a placement name. Otherwise the id is sent as
        // its decimal string, for example 37 becomes "37".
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
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        isUserRewarded = true;
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        setData(ad);
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        setData(ad);
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        getAd().writeLog(String.format("%s MAX Interstitial load onError", getPlace().getId()), String.format("Error: %s", maxError.getAdLoadFailureInfo()), getPlace());
        setStatus(failWithStatus(maxError.getMessage(), maxError.getCode()));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        setStatus(ProviderStatus.DISPLAY_FAILED);
    }

    /**
     * The revenue event is sent before the status moves to WATCHED, so the analytics call happens
     * while the status is still the one before WATCHED.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        setData(ad);
        sendAdRevenueEvent(ad, analyticsManager, "rewarded_video");
        setStatus(ProviderStatus.WATCHED);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first. Then the SDK ad is destroyed and the reference dropped,
        // so any later load or present would throw a NullPointerException.
        super.onDestroy();
        rewardedAd.destroy();
        rewardedAd = null;
    }
}
