/*
 * Shows a Facebook fixed banner AdView, 50 dp tall, in the main activity's inline ad view. The
 * AdView is created once in the constructor. load() requests it with this object as listener, and
 * onAdLoaded marks LOADED directly, with no separate media step. present() posts the insertion to
 * the main looper, then marks OPENED and CLOSED on the calling thread.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.yandex.metrica.YandexMetrica;

public class FsFacebookGraphicBannerProvider extends FsAdProvider implements AdListener {


    private AdView adView;

    public FsFacebookGraphicBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

            // Creation is not wrapped in a try, so an exception here propagates to whoever
            // constructs the provider.
            adView = new com.facebook.ads.AdView(context, unit.getBlockId(), AdSize.BANNER_HEIGHT_50);

    }

    @Override
    public void load() {
        try {
            setStatus(FsAdProvider.ProviderStatus.LOADING);
                    // Setting LOADING comes first, so a synchronous throw still ends in FAILED
                    // rather than staying at LOADING.
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(this).build());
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
        try{
                    // The MainActivity check happens inside the posted task. Other activities
                    // still advance to OPENED and CLOSED, even though nothing is inserted.
                    new Handler(Looper.getMainLooper()).post(() -> { if (activity instanceof MainActivity) ((MainActivity)activity).mInlineAdView.insertGraphicBanner(adView); });
                    setStatus(FsAdProvider.ProviderStatus.OPENED);
                }catch (Throwable t) {

                }
        // CLOSED is reached whether or not posting threw; only OPENED is skipped on a throw.
        setStatus(FsAdProvider.ProviderStatus.CLOSED);

            }

    @Override
    public FsAdProvider.ProviderType getType() {
        return ProviderType.FacebookGraphicBanner;
    }

    ///////////////////////////////////////////////////////////////////////////
    // AdListener

    @Override
    public void onError(Ad ad, AdError adError) {
        // For place 3 the log title reads "3 FB Native onError", the same text the native banner
        // provider uses.
        getAd().writeLog(String.format("%s FB Native onError", getPlace().getId()),
                String.format("Error: %s", adError.getErrorMessage()),
                getPlace());
        setStatus(FsAdProvider.ProviderStatus.FAILED);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        setStatus(FsAdProvider.ProviderStatus.LOADED);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
