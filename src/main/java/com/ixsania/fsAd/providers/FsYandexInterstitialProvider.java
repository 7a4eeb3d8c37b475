/*
 * Drives a Yandex full-screen interstitial through the provider status cycle. load() sets LOADING
 * and requests an ad, and the SDK callbacks move the status to LOADED or FAILED. present() sets
 * OPENING and shows the ad, then onAdShown and onAdDismissed report OPENED and CLOSED. The ad
 * object is created once in the constructor, with this object as listener and the unit's block id,
 * and is reused for every load.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class FsYandexInterstitialProvider extends FsAdProvider implements InterstitialAdEventListener {

    private InterstitialAd mYandexAdfoxInterstitialAd;

    public FsYandexInterstitialProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        mYandexAdfoxInterstitialAd = new InterstitialAd(context);
        mYandexAdfoxInterstitialAd.setInterstitialAdEventListener(this);
        mYandexAdfoxInterstitialAd.setAdUnitId(unit.getBlockId());
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        mYandexAdfoxInterstitialAd.loadAd(createAdRequest());
    }

    @Override
    public void present(FsAdActivity activity) {
        // Presenting before a load has finished, or after a failure, is silently ignored. The
        // activity argument is not used.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(FsAdProvider.ProviderStatus.OPENING);
        mYandexAdfoxInterstitialAd.show();
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexInterstitial;
    }

    /**
     * Builds a fresh request with no extra parameters on each call.
     */
    AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    @Override
    public void onAdLoaded() {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        // For a place with id main, the log title reads main Yandex onInterstitialFailedToLoad,
        // followed by the error code and description.
        getAd().writeLog(
                String.format("%s Yandex onInterstitialFailedToLoad", getPlace().getId()),
                String.format("Error: %s %s", error.getCode(), error.getDescription()),
                getPlace()
        );
        setStatus(FsAdProvider.ProviderStatus.FAILED);
    }

    @Override
    public void onAdShown() {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onAdDismissed() {
        setStatus(FsAdProvider.ProviderStatus.CLOSED);
    }

    @Override
    public void onAdClicked() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onImpression(ImpressionData impressionData) {

    }

    @Override
    public void onLeftApplication() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onReturnedToApplication() {
        // Returning to the app, like leaving it, is reported as CLICKED rather than CLOSED; only
        // onAdDismissed sets CLOSED.
        setStatus(ProviderStatus.CLICKED);
    }
}
