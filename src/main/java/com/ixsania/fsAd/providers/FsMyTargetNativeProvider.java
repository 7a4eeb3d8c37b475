/*
 * Loads a myTarget native ad and, once it loads, stores it in an injected FsAdManager keyed by the
 * unit's block id, so it can be reached outside this provider. The constructor runs injection
 * through the app component before creating the ad. present() hands this provider to the
 * activity's presentNativeAd. The status follows the load callbacks to LOADED or FAILED; present
 * stops at OPENING, and later states come from clicks and completed videos.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.App;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.managers.FsAdManager;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import javax.inject.Inject;

public class FsMyTargetNativeProvider extends FsAdProvider implements NativeAd.NativeAdListener {
    private NativeAd mMyTargetAd;

    /**
     * Filled by App.getAppComponent().inject(this) in the constructor; it is null before that, and
     * onLoad dereferences it.
     */
    @Inject
    FsAdManager fsAdManager;

    public FsMyTargetNativeProvider(FsAd fsAd, Context context, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);
        // Injection runs before the NativeAd and its listener exist, so fsAdManager is set before
        // any onLoad can arrive.
        App.getAppComponent().inject(this);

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

        // Rendering is delegated to the activity, and the status stays at OPENING here.
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetNative;
    }

    public NativeAd getMyTargetAd() {
        return mMyTargetAd;
    }

    @Override
    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        if (nativeAd != null) {
            // The ad is stored under its block id; a later load for the same block id calls
            // putMyTargetAd again with the new ad.
            fsAdManager.putMyTargetAd(getUnit().getBlockId(), nativeAd);
        }

        // LOADED is set even when the callback passed a null ad and nothing was stored.
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd) {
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
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onVideoPause(NativeAd nativeAd) {

    }

    @Override
    public void onVideoPlay(NativeAd nativeAd) {

    }
}
