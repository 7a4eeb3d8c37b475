/*
 * Loads a Facebook NativeAd and hands rendering to the hosting activity. load() sets LOADING, then
 * onAdLoaded requests media and onMediaDownloaded sets LOADED. present() marks OPENING and calls
 * activity.presentNativeAd with the place, the unit and this provider, which exposes the ad
 * through getNativeAd(). Clicks and impressions map to CLICKED and REWARDED.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.yandex.metrica.YandexMetrica;

public class FsFacebookNativeProvider extends FsAdProvider implements NativeAdListener {

    /**
     * Package-private, and null if the constructor's try failed.
     */
    NativeAd nativeAd;

    public FsFacebookNativeProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        try {
            nativeAd = new NativeAd(context, unit.getBlockId());

        } catch (Throwable t) {
            YandexMetrica.reportError("Facebook Native Init Error", t);
            setStatus(FsAdProvider.ProviderStatus.FAILED);
        }
    }

    @Override
    public void load() {
        try {
            setStatus(FsAdProvider.ProviderStatus.LOADING);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
        } catch (Throwable t) {
            YandexMetrica.reportError("Facebook Native Load Error", t);
            setStatus(FsAdProvider.ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != FsAdProvider.ProviderStatus.LOADED)
            return;
        setStatus(FsAdProvider.ProviderStatus.OPENING);
        // This class does not set OPENED or CLOSED itself; any later status comes from the
        // callbacks below or from the activity.
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public FsAdProvider.ProviderType getType() {
        return ProviderType.FacebookNative;
    }

    /**
     * Lets the activity reach the loaded ad so it can bind its own views.
     */
    public NativeAd getNativeAd() {
        return this.nativeAd;
    }

    ///////////////////////////////////////////////////////////////////////////
    // AdListener

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Media that arrives outside LOADING, for example after FAILED, is ignored.
        if (getStatus() != FsAdProvider.ProviderStatus.LOADING)
            return;
        setStatus(FsAdProvider.ProviderStatus.LOADED);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        getAd().writeLog(String.format("%s FB Native onError", getPlace().getId()),
                String.format("Error: %s", adError.getErrorMessage()),
                getPlace());
        setStatus(FsAdProvider.ProviderStatus.FAILED);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // LOADED is deferred until the media download finishes and onMediaDownloaded runs.
        nativeAd.downloadMedia();
    }

    @Override
    public void onAdClicked(Ad ad) {
        setStatus(FsAdProvider.ProviderStatus.CLICKED);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        setStatus(FsAdProvider.ProviderStatus.REWARDED);
    }
}
