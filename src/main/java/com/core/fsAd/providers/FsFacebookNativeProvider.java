/*
 * Loads a Facebook native ad and, once its media has downloaded, passes itself to the host
 * activity's presentNativeAd, which can read the ad through getNativeAd. Loading takes two steps:
 * onAdLoaded starts downloadMedia, and onMediaDownloaded promotes LOADING to LOADED. SDK errors, a
 * failed construction and load exceptions all set a failed status.
 */
package com.core.fsAd.providers;

import android.content.Context;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FsFacebookNativeProvider extends FsAdProvider implements NativeAdListener {

    /**
     * Package-visible, and null if the SDK constructor threw; getNativeAd then returns null.
     */
    NativeAd nativeAd;

    public FsFacebookNativeProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        try {
            nativeAd = new NativeAd(context, unit.getBlockId());
        } catch (Throwable t) {
            this.setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void load() {
        try {
            this.setStatus(ProviderStatus.LOADING);

            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
        }

        catch (Throwable t) {
            this.setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        // The status stays OPENING after the hand-off, since this class sets nothing further for
        // display.
        if(this.getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.FacebookNative;
    }


    public NativeAd getNativeAd() {
        return nativeAd;
    }

    //region native ad interface
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Promotes only from LOADING, so a late media callback cannot undo an error status.
        if(getStatus() == ProviderStatus.LOADING) {
            setStatus(ProviderStatus.LOADED);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        nativeAd.downloadMedia();
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        getAd().writeLog(String.format("%s FB Native onError", getPlace().getId()), String.format("Error: %s", adError.getErrorMessage()), getPlace());
        this.setStatus(this.failWithStatus(adError.getErrorMessage(), adError.getErrorCode()));
    }
    @Override
    public void onLoggingImpression(Ad ad) {
        // An impression is recorded as REWARDED status.
        this.setStatus(ProviderStatus.REWARDED);
    }
    @Override
    public void onAdClicked(Ad ad) {
        this.setStatus(ProviderStatus.CLICKED);
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a constructor that failed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
