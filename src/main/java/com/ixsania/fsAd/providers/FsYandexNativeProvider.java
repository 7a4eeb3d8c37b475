/*
 * Loads a Yandex native ad and, when presented, hands itself to the activity's native-ad path. The
 * status moves from LOADING on load(), to LOADED or FAILED from the loader callbacks, to OPENING
 * on present(). The loader and request configuration are built once in the constructor. The
 * feedback image requested depends on the value of YandexNativeAdsTest read while the constructor
 * runs.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdFeedProvider;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.tests.YandexNativeAdsTest;
import com.ixsania.tests.YandexNativeAdsTestValues;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdImageLoadingListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.HashMap;
import java.util.Map;

public class FsYandexNativeProvider extends FsAdFeedProvider
        implements NativeAdLoadListener, NativeAdImageLoadingListener {
    private NativeAdRequestConfiguration adLoaderConfiguration;
    private NativeAdLoader mYandexAds;
    private NativeAd mNativeAd;
    
    public FsYandexNativeProvider(FsAd fsAd, Context context, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);
        final String blockId = getUnit().getBlockId();
        // The test value is read once here, so the choice is fixed for this instance. Default
        // gives feedback_light_dots, and any other value gives feedback_dark_dots_with_background.
        Map<String, String> pairs = new HashMap<String, String>() {{
            put("feedback_image", 
                    new YandexNativeAdsTest().getValue() == YandexNativeAdsTestValues.Default ?
                            "feedback_light_dots" : "feedback_dark_dots_with_background");
        }};
        adLoaderConfiguration = new NativeAdRequestConfiguration.Builder(blockId).setParameters(pairs).build();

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
        // Requires both a LOADED status and a stored ad; otherwise nothing happens and the status
        // is unchanged.
        if (getStatus() == ProviderStatus.LOADED && mNativeAd != null) {
            setStatus(ProviderStatus.OPENING);
            // Nothing in this class moves the status past OPENING. The activity reads the ad
            // through getNativeContentAd.
            activity.presentNativeAd(getPlace(), getUnit(), this);
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexNative;
    }

    public NativeAd getNativeContentAd() {
        return mNativeAd;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        mNativeAd = nativeAd;
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The log title carries the place id and the body carries the SDK error code and
        // description. The entry is written before the status becomes FAILED.
        getAd().writeLog(
                String.format("%s Yandex Native onAdFailedToLoad", getPlace().getId()),
                String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()), getPlace());
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onFinishLoadingImages() {

    }
}
