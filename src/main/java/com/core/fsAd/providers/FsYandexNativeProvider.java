/*
 * Loads a Yandex native ad and hands it to the activity's native-ad presentation. The constructor
 * builds a request configuration for the unit's block id, picking the feedback icon from the
 * YandexNativeAdsTest value, and a loader that reports back here. load() starts the request, and
 * onAdLoaded stores the ad, subscribes to its events and sets LOADED. present() passes place, unit
 * and this provider to presentNativeAd, which can read the ad through getNativeContentAd.
 */
package com.core.fsAd.providers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.core.tests.YandexNativeAdsTest;
import com.core.tests.YandexNativeAdsTestValues;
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

public class FsYandexNativeProvider extends FsYandexProvider implements
        NativeAdLoadListener,
        NativeAdImageLoadingListener,
        NativeAdEventListener {

    private NativeAdLoader mYandexAds;
    private NativeAd mNativeAd;
    private NativeAdRequestConfiguration adLoaderConfiguration;

    public FsYandexNativeProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        // Block id of the unit the base constructor received.
        final String mUnitId = getUnit().getBlockId();

        Map<String, String> parameters = new HashMap<String, String>() {
            {
                // Chosen once per provider at construction: if the test value equals Default,
                // feedback_light_dots is sent; any other value sends
                // feedback_dark_dots_with_background.
                put("feedback_image", new YandexNativeAdsTest().getValue() == YandexNativeAdsTestValues.Default ? "feedback_light_dots" : "feedback_dark_dots_with_background");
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
        // LOADING is set before the request, so the listener's LOADED or failure status is not
        // overwritten by it.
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

        // Rendering is left to the activity, and status stays at OPENING as far as this class
        // goes.
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexNative;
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
     * Returns the loaded ad; null before a successful load and after onDestroy.
     */
    public NativeAd getNativeContentAd() {
        return mNativeAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        // The failure is logged with the place id plus the error's code and description before
        // failWithStatus sets the status.
        getAd().writeLog(String.format("%s Yandex Native onAdFailedToLoad", getPlace().getId()), String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()), getPlace());
        setStatus(failWithStatus(adRequestError.getDescription(), adRequestError.getCode()));
    }

    @Override
    public void onAdLoaded(@NonNull NativeAd nativeAd) {
        mNativeAd = nativeAd;
        // Listener attached before LOADED, so impressions reach this provider once the activity
        // shows the ad.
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
