/*
 * Loads a Yandex sticky banner into a BannerAdView built in the constructor and inserts that view
 * into the main activity's inline ad container. The view is sized from the place's screen width
 * and reports load, click, leave and impression events back to this provider, which maps them onto
 * provider statuses. load() requests a new ad into the same view each time, and present() hands
 * that view over once it is LOADED.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class FsYandexGraphicBannerProvider extends FsYandexProvider
        implements BannerAdEventListener {

    private BannerAdView adView;

    public FsYandexGraphicBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        adView = new BannerAdView(context);
        adView.setAdUnitId(unit.getBlockId());

        // stickySize derives the banner size from the context and the given width, so the view is
        // sized to the place's screen width.
        BannerAdSize bannerAdSize = BannerAdSize.stickySize(context, place.getScreenWidth());
        adView.setAdSize(bannerAdSize);
        adView.setBannerAdEventListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        // A plain request with no extra parameters; the unit id was already set on the view.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void present(FsAdActivity activity) {
        // Only a LOADED banner is inserted; other states return without changing status.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);

        try {
            // Only a MainActivity takes the banner. The insertion runs later on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!(activity instanceof MainActivity)) return;
                ActivityMainBinding binding =  ((MainActivity)activity).getBinding();
                binding.adInlineView.insertGraphicBanner(adView);
            });
            // OPENED and then CLOSED are set right away, before the posted insertion has run.
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable ignore) { }

        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexGraphicBanner;
    }

    /**
     * BannerAdEventListener
     */
    @Override
    public void onLeftApplication() {
        // Leaving the application marks the banner CLOSED, not CLICKED.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(@Nullable ImpressionData impressionData) {
        // Raw impression data is stored only for mediation units, and a null payload is ignored.
        if (getUnit().isMediation()) {
            if (impressionData == null) return;

            setData(impressionData.getRawData());
        }
    }

    @Override
    public void onAdLoaded() {
        // The ad already lives inside adView, so only the status changes.
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adError) {
        // The failure status comes from failWithStatus, given the error's description and code.
        setStatus(failWithStatus(adError.getDescription(), adError.getCode()));
    }

    @Override
    public void onAdClicked() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys and drops the view, so load() must not be called afterwards.
        if (adView != null) adView.destroy();
        adView = null;
    }
}
