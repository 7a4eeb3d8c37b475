/*
 * Wraps a Yandex sticky banner view sized to the place's screen width, and inserts that view into
 * MainActivity's inline ad view when presented. The view is created and configured once in the
 * constructor, with this object as its event listener. load() only issues a request, and the SDK
 * reports back through onAdLoaded or onAdFailedToLoad.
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
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class FsYandexGraphicBannerProvider extends FsAdProvider implements BannerAdEventListener {
    private BannerAdView adView;

    public FsYandexGraphicBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        adView = new BannerAdView(context);
        adView.setAdUnitId(unit.getBlockId());
        adView.setAdSize(AdSize.stickySize(place.getScreenWidth()));
        adView.setBannerAdEventListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        try {
            // The insertion is posted to the main looper. An activity that is not a MainActivity
            // is ignored inside the task, and the same view object is inserted on every present.
            new Handler(Looper.getMainLooper()).post(() -> { if (activity instanceof MainActivity) ((MainActivity) activity).mInlineAdView.insertGraphicBanner(adView); });
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable ignored) {
        }
        // Reached whether or not the post threw, so present always ends at CLOSED while the
        // insertion may still be pending.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexGraphicBanner;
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
        // Unlike the click callback, leaving the app marks this provider CLOSED.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onAdLoaded() {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        setStatus(ProviderStatus.FAILED);
    }
}
