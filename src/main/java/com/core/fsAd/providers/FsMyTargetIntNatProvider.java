/*
 * Loads a myTarget NativeAd for a feed placement and leaves rendering to the activity. The
 * constructor builds the ad from the numeric block id. load() starts the request, and onLoad sets
 * LOADED. present() passes this provider to FsAdActivity.presentFeedAd, which can read the SDK
 * object through getMyTargetAd. Click and video-complete callbacks map to CLICKED and REWARDED.
 */
package com.core.fsAd.providers;

import android.content.Context;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

public class FsMyTargetIntNatProvider extends FsAdProvider implements NativeAd.NativeAdListener {

    private NativeAd mMyTargetAd;

    public FsMyTargetIntNatProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        mMyTargetAd = new NativeAd(Integer.valueOf(unit.getBlockId()), context);
        mMyTargetAd.setListener(this);
    }


    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        mMyTargetAd.load();
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // The activity gets this provider along with place and unit. Status stays OPENING here,
        // since no display callback in this class sets OPENED.
        activity.presentFeedAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetNativeCard;
    }

    public NativeAd getMyTargetAd() {
        return mMyTargetAd;
    }

    @Override
    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError reason, NativeAd nativeAd) {
        getAd().writeLog(String.format("%s MT Native onNoAd", getPlace().getId()), String.format("Error: %s", reason.getMessage()), getPlace());
        setStatus(failWithStatus(reason.getMessage(), reason.getCode()));
    }

    @Override
    public void onShow(NativeAd nativeAd) {
    }

    @Override
    public void onClick(NativeAd nativeAd) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onVideoComplete(NativeAd nativeAd) {
        // A finished video counts as REWARDED for this native card.
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onVideoPlay(NativeAd nativeAd) {
    }

    @Override
    public void onVideoPause(NativeAd nativeAd) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is unregistered before the reference is cleared, so getMyTargetAd returns null
        // after destroy.
        mMyTargetAd.unregisterView();
        mMyTargetAd = null;
    }
}
