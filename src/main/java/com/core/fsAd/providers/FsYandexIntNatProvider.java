/*
 * Loads a Yandex native ad to be shown as a feed card by the activity. The constructor prepares a
 * request configuration for the unit's block id with a light-dots feedback parameter and a loader
 * that reports back here. load() starts it, and onAdLoaded keeps the ad, subscribes to its events
 * and marks it LOADED. present() renders nothing itself but passes place, unit and this provider
 * to presentFeedAd, and the ad is reachable through getNativeContentAd.
 */
package com.core.fsAd.providers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdImageLoadingListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.HashMap;
import java.util.Map;

public class FsYandexIntNatProvider extends FsYandexProvider implements
        NativeAdLoadListener,
        NativeAdImageLoadingListener,
        NativeAdEventListener {

    private NativeAdLoader mYandexAds;
    private NativeAd mNativeAd;
    private NativeAdRequestConfiguration adLoaderConfiguration;


    public FsYandexIntNatProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        // Read through getUnit(), the unit the base constructor received.
        final String mUnitId = getUnit().getBlockId();

        // Single-entry map sending feedback_image=feedback_light_dots with each request.
        Map<String, String> parameters = new HashMap<String, String>() {
            {
                put("feedback_image", "feedback_light_dots");
            }
        };

        adLoaderConfiguration = new NativeAdRequestConfiguration.Builder(mUnitId)
                .setParameters(parameters)
                .build();
        mYandexAds = new NativeAdLoader(context);
        mYandexAds.setNativeAdLoadListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        mYandexAds.loadAd(adLoaderConfiguration);
    }

    @Override
    public void present(FsAdActivity activity) {
        // Needs both LOADED status and a stored ad; otherwise present() returns without changing
        // status.
        if (getStatus() != ProviderStatus.LOADED) return;
        if (mNativeAd == null) return;

        setStatus(ProviderStatus.OPENING);
        // Status stays OPENING; no method of this class sets a later display status.
        activity.presentFeedAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexNativeCard;
    }

    /**
     * Yandex Interface
     */
    @Override
    public void onImpression(@Nullable ImpressionData impressionData) {
        // Raw impression data is stored only for mediation units, and a null payload is ignored.
        if (getUnit().isMediation()) {
            if (impressionData == null) return;

            setData(impressionData.getRawData());
        }
    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onReturnedToApplication() {

    }

    /**
     * Clicks, leaving the app and finished image loading change no status here.
     */
    @Override
    public void onAdClicked() {

    }

    /**
     * NativeAdImageLoadingListener
     */

    @Override
    public void onFinishLoadingImages() {

    }

    /**
     * Returns the loaded ad for the activity to render; it is null before a load succeeds and
     * after onDestroy.
     */
    public NativeAd getNativeContentAd() {
        return mNativeAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        // The failure is logged with the place id plus the error's code and description before the
        // status changes.
        getAd().writeLog(String.format("%s Yandex Native onAdFailedToLoad", getPlace().getId()), String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()), getPlace());
        setStatus(failWithStatus(adRequestError.getDescription(), adRequestError.getCode()));
    }

    @Override
    public void onAdLoaded(@NonNull NativeAd nativeAd) {
        mNativeAd = nativeAd;
        // The event listener is attached as soon as the ad arrives, before LOADED is set, so
        // impressions reach this provider wherever the activity binds the ad.
        mNativeAd.setNativeAdEventListener(this);
        setStatus(ProviderStatus.LOADED);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then loader, ad and configuration references are cleared.
        super.onDestroy();
        mYandexAds = null;
        mNativeAd = null;
        adLoaderConfiguration = null;
    }
}
