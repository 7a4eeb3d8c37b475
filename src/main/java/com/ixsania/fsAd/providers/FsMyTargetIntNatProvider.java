/*
 * Holds a myTarget native ad shown in a feed. load() starts the SDK load, and the callbacks then
 * set LOADED or FAILED. present() hands this provider to the activity's presentFeedAd, which can
 * read the ad through getMyTargetAd. Unlike the inline banners, present leaves the status at
 * OPENING; later states come only from SDK callbacks, with a completed video reported as REWARDED.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

public class FsMyTargetIntNatProvider extends FsAdProvider implements NativeAd.NativeAdListener {
    private NativeAd mMyTargetAd;

    public FsMyTargetIntNatProvider(FsAd fsAd, Context context, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);

        // A non-numeric block id makes Integer.valueOf throw NumberFormatException during
        // construction.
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
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        // The activity receives the place, the unit and this provider; rendering and any later
        // status changes are left to it and to the SDK callbacks.
        activity.presentFeedAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetNativeCard;
    }

    /**
     * Gives the presenting code the SDK object that holds the loaded ad.
     */
    public NativeAd getMyTargetAd() {
        return mMyTargetAd;
    }

    @Override
    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd) {
        // A failure is logged with the place id and the SDK's error message before the status
        // becomes FAILED.
        getAd().writeLog(
                String.format("%s MT Native onNoAd", getPlace().getId()),
                String.format("Error: %s", iAdLoadingError.getMessage()),
                getPlace());

        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onClick(NativeAd nativeAd) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onShow(NativeAd nativeAd) {

    }

    @Override
    public void onVideoComplete(NativeAd nativeAd) {
        // A finished video counts as a reward for this provider.
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onVideoPause(NativeAd nativeAd) {

    }

    @Override
    public void onVideoPlay(NativeAd nativeAd) {

    }
}
