/*
 * Loads a Yandex native ad with a light-dots feedback image and, when presented, hands itself to
 * the activity's feed-ad path so the activity can render the ad. load() starts the request through
 * the loader built once in the constructor. onAdLoaded stores the ad and sets LOADED, while
 * onAdFailedToLoad writes a log entry and sets FAILED. present() does nothing unless the status is
 * LOADED and an ad is stored.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdFeedProvider;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdImageLoadingListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.HashMap;
import java.util.Map;

public class FsYandexIntNatProvider extends FsAdFeedProvider
        implements NativeAdLoadListener, NativeAdImageLoadingListener {
    private NativeAdRequestConfiguration adLoaderConfiguration;
    private NativeAdLoader mYandexAds;
    private NativeAd mNativeAd;

    public FsYandexIntNatProvider(FsAd fsAd, Context context, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);
        final String blockId = getUnit().getBlockId();
        Map<String, String> pairs = new HashMap<String, String>() {{
            put("feedback_image", "feedback_light_dots");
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
        if (getStatus() == ProviderStatus.LOADED && mNativeAd != null) {
            setStatus(ProviderStatus.OPENING);
            // The status is left at OPENING here. The activity receives this provider and can read
            // the ad through getNativeContentAd.
            activity.presentFeedAd(getPlace(), getUnit(), this);
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexNativeCard;
    }

    /**
     * Returns null before the first successful load.
     */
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
        // For a place whose id is feed, the log title reads feed Yandex Native onAdFailedToLoad,
        // and the body holds the error code and description.
        getAd().writeLog(
                String.format("%s Yandex Native onAdFailedToLoad", getPlace().getId()),
                String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()), getPlace());
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onFinishLoadingImages() {

    }
}
