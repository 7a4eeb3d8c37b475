/*
 * Loads and shows a Yandex full-screen interstitial. The loader is created once with this provider
 * as load listener. Each load() builds a request for the unit's block id, and onAdLoaded keeps the
 * returned ad and subscribes to its show, dismiss, click and impression events. present() shows it
 * on the given activity, after which the status runs OPENING, then OPENED on show and CLOSED on
 * dismiss, or FAILED if showing fails.
 */
package com.core.fsAd.providers;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class FsYandexInterstitialProvider extends FsYandexProvider implements
        InterstitialAdLoadListener,
        InterstitialAdEventListener {

    private InterstitialAdLoader mYandexInterstitialAdLoader;
    private InterstitialAd yandexInterstitialAd;

    public FsYandexInterstitialProvider(FsAd ad, Context adContext, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        mYandexInterstitialAdLoader = new InterstitialAdLoader(adContext);
        mYandexInterstitialAdLoader.setAdLoadListener(this);
    }

    @Override
    public void load() {
        // The configuration is built on each call rather than held in a field, using the unit's
        // current block id.
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getUnit().getBlockId()).build();
        setStatus(ProviderStatus.LOADING);
        mYandexInterstitialAdLoader.loadAd(adRequestConfiguration);
    }

    @Override
    public void present(FsAdActivity activity) {
        // onAdLoaded assigns yandexInterstitialAd before it sets LOADED, so the ad is stored
        // whenever this check passes.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // The cast requires the FsAdActivity passed in to also be an Android Activity, which hosts
        // the full-screen ad.
        yandexInterstitialAd.show((Activity) activity);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexInterstitial;
    }

    /**
     * InterstitialAdLoadListener
     */

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        yandexInterstitialAd = interstitialAd;
        // The event listener is attached before LOADED is published, so a shown ad always reports
        // back to this provider.
        interstitialAd.setAdEventListener(this);
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        getAd().writeLog(String.format("%s Yandex onInterstitialFailedToLoad", getPlace().getId()), String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()), getPlace());
        // The failure is logged with the place id, code and description, then mapped to a status
        // by failWithStatus.
        setStatus(failWithStatus(adRequestError.getDescription(), adRequestError.getCode()));
    }

    /**
     * InterstitialAdEventListener
     */

    @Override
    public void onAdShown() {
        // OPENED waits for the SDK's shown callback instead of being set in present().
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onAdDismissed() {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onAdClicked() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the loader reference is cleared here.
        mYandexInterstitialAdLoader = null;
    }

    @Override
    public void onAdFailedToShow(@NonNull AdError adError) {
        // A show failure sets the plain FAILED status; the AdError is not logged.
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onAdImpression(@Nullable ImpressionData impressionData) {
        // Raw impression data is stored only for mediation units, and a null payload is ignored.
        if (getUnit().isMediation()) {
            if (impressionData == null) return;

            setData(impressionData.getRawData());
        }
    }
}
