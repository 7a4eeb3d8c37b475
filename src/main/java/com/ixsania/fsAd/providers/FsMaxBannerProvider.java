/*
 * Loads an AppLovin MAX native ad into a MaxNativeAdView built from view_ad_inline_max and inserts
 * it into the main activity's inline ad view. The constructor injects AnalyticsManager through the
 * app component. It then creates the loader for the unit's block id, uses the place id as the
 * placement, and registers this class for revenue events and an inner listener for load results.
 * The inner listener keeps the loaded ad and its view, replacing any earlier pair, and sets
 * LOADED, which present() requires. Revenue and click events both forward to
 * analyticsManager.pndAd.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsMaxBannerProvider extends FsAdProvider implements MaxAdRevenueListener {
    @Inject
    AnalyticsManager analyticsManager;

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // For the network names APPLOVIN_EXCHANGE or Applovin, in any letter case, the ad unit id
        // is reported; every other network reports its own placement. For example, the name
        // "applovin" reports the ad unit id. The revenue is narrowed from double to float.
        analyticsManager.pndAd(getPlace().getId(), ad.getNetworkName(),
                ad.getNetworkName().equalsIgnoreCase("APPLOVIN_EXCHANGE") || ad.getNetworkName().equalsIgnoreCase("Applovin") ? ad.getAdUnitId() : ad.getNetworkPlacement(),
                (float) ad.getRevenue(),
                "", null);

    }

    /**
     * Writes the outer provider's loadedNativeAd and maxAdView fields, which present() later
     * reads.
     */
    private class NativeAdListener extends MaxNativeAdListener {
        @Override
        public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
            // Cleanup any pre-existing native ad to prevent memory leaks.
            if (loadedNativeAd != null && nativeAdLoader != null) {
                // The earlier ad is destroyed through the loader before the new ad replaces it.
                nativeAdLoader.destroy(loadedNativeAd);
                maxAdView = null;
            }
            loadedNativeAd = ad;
            maxAdView = maxNativeAdView;

            setStatus(ProviderStatus.LOADED);
        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            setStatus(ProviderStatus.FAILED);
        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
            // A click reports the same fields as a revenue event, including the ad's revenue
            // value.
            analyticsManager.pndAd(getPlace().getId(), ad.getNetworkName(),
                    ad.getNetworkName().equalsIgnoreCase("APPLOVIN_EXCHANGE") || ad.getNetworkName().equalsIgnoreCase("Applovin") ? ad.getAdUnitId() : ad.getNetworkPlacement(),
                    (float) ad.getRevenue(),
                    "", null);
            setStatus(ProviderStatus.CLICKED);
        }
    }


    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd loadedNativeAd;
    private MaxNativeAdView maxAdView;
    private Activity mActivity;

    public FsMaxBannerProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        // Injection must happen before any callback reads analyticsManager.
        App.getAppComponent().inject(this);
        mActivity = activity;
        nativeAdLoader = new MaxNativeAdLoader(unit.getBlockId(), activity);
        // The placement is the place id in decimal, so place 7 becomes "7".
        nativeAdLoader.setPlacement(String.valueOf(place.getId()));
        nativeAdLoader.setRevenueListener(this);
        nativeAdLoader.setNativeAdListener(new FsMaxBannerProvider.NativeAdListener());
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);

        // Each load gets a newly built view, which the listener stores once the ad fills it.
        nativeAdLoader.loadAd(createNativeAdView());
    }


    @Override
    public void present(final FsAdActivity activity) {
        // Both LOADED and a stored view are required before anything is inserted.
        if (getStatus() != FsAdProvider.ProviderStatus.LOADED || maxAdView == null)
            return;
        setStatus(FsAdProvider.ProviderStatus.OPENING);
        if (activity instanceof MainActivity) {
            setStatus(FsAdProvider.ProviderStatus.OPENED);
            if (((MainActivity) activity).mInlineAdView != null) {
                // Insertion is posted to the main thread, while CLOSED is set on the calling
                // thread before the posted task runs.
                new Handler(Looper.getMainLooper()).post(() -> ((MainActivity) activity).mInlineAdView.insertBanner(maxAdView));
                setStatus(FsAdProvider.ProviderStatus.CLOSED);
            }
        }
    }


    @Override
    public ProviderType getType() {
        return ProviderType.MaxNativeBanner;
    }

    private MaxNativeAdView createNativeAdView() {
        // The binder maps the layout's view ids to the ad's title, body, advertiser, icon, media,
        // options and call-to-action slots.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.view_ad_inline_max)
                .setTitleTextViewId(R.id.tvTitle)
                .setBodyTextViewId(R.id.tvBody)
                .setAdvertiserTextViewId(R.id.tvSocialContext)
                .setIconImageViewId(R.id.ivImage)
                .setMediaContentViewGroupId(R.id.mediaViewContainer)
                .setOptionsContentViewGroupId(R.id.optionsContainer)
                .setCallToActionButtonId(R.id.btnCallToAction)
                .build();

        return new MaxNativeAdView(binder, mActivity);
    }
}
