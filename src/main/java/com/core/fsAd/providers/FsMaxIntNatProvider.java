/*
 * Loads one AppLovin MAX native ad into a card view and hands the provider to
 * FsAdActivity.presentFeedAd for display. The constructor sets up a MaxNativeAdLoader with
 * placement, local extras and listeners. load() picks one of two card layouts through
 * NativeCardsIhDesign and starts loading. The inner NativeAdListener stores the returned view and
 * ad, then sets LOADED, FAILED, a failure status or CLICKED. Revenue callbacks send an analytics
 * event tagged "native" and mark the ad WATCHED, and onDestroy() releases the saved ad, the loader
 * and the view.
 */
package com.core.fsAd.providers;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.core.App;
import com.core.R;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.core.managers.AnalyticsManager;
import com.core.tests.NativeCardsIhDesign;

import javax.inject.Inject;

public class FsMaxIntNatProvider extends FsMaxProvider implements MaxAdRevenueListener {

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Kept so that load() can build the MaxNativeAdView layouts against this activity.
     */
    private final Activity mActivity;

    private final MaxNativeAdLoader nativeAdLoader;
    /**
     * The last ad delivered by the loader. It is kept so it can be destroyed when a newer one
     * replaces it or on destroy, and it is null before the first successful load.
     */
    private MaxAd loadedNativeAd;
    /**
     * The view filled by the last successful load. It is public and null until a load succeeds,
     * and present() refuses to run without it.
     */
    public MaxNativeAdView maxAdView;

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        setData(ad);
        sendAdRevenueEvent(ad, analyticsManager, "native");
        setStatus(ProviderStatus.WATCHED);
    }

    public FsMaxIntNatProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);

        mActivity = activity;

        nativeAdLoader = new MaxNativeAdLoader(unit.getBlockId(), activity);
        nativeAdLoader.setPlacement(String.valueOf(place.getId()));
        // The place id goes in as a numeric local extra, while the placement above receives its
        // text form.
        nativeAdLoader.setLocalExtraParameter("placeId", place.getId());
        nativeAdLoader.setRevenueListener(this);
        nativeAdLoader.setNativeAdListener(new NativeAdListener());
        // The place's content mapping urls are passed to the loader as a local extra under this
        // key.
        nativeAdLoader.setLocalExtraParameter("google_neighbouring_content_url_strings", getPlace().getContentMappingUrls());
    }

    @Override
    public void load() {
        // LOADING is set before the request. A new NativeCardsIhDesign is asked on every load, so
        // its value at that moment picks the layout: true gives max_native_card_ih_design, and
        // false gives activity_max_native_card.
        setStatus(ProviderStatus.LOADING);
        nativeAdLoader.loadAd(new NativeCardsIhDesign().getValue() ? createNativeAdViewIhDesign() : createNativeAdView());
    }

    @Override
    public void present(FsAdActivity activity) {
        // Needs both LOADED and a view. This method sets only OPENING; any later status comes from
        // presentFeedAd and the MAX callbacks.
        if (getStatus() != ProviderStatus.LOADED || maxAdView == null) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        activity.presentFeedAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxNativeCard;
    }

    private MaxNativeAdView createNativeAdView() {
        // The binder maps MAX's title, body, advertiser, icon, media, options and call-to-action
        // slots to the view ids in activity_max_native_card. Each call builds a new view.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.activity_max_native_card)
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

    private MaxNativeAdView createNativeAdViewIhDesign() {
        // Maps the same asset slots as createNativeAdView onto the ids of
        // max_native_card_ih_design.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_native_card_ih_design)
                .setTitleTextViewId(R.id.max_card_ad_title)
                .setBodyTextViewId(R.id.max_card_ad_desc)
                .setAdvertiserTextViewId(R.id.max_card_ad_sponsor)
                .setIconImageViewId(R.id.max_card_ad_icon)
                .setMediaContentViewGroupId(R.id.max_card_ad_media_container)
                .setOptionsContentViewGroupId(R.id.max_card_ad_options_container)
                .setCallToActionButtonId(R.id.max_card_ad_main_btn)
                .build();

        return new MaxNativeAdView(binder, mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The saved ad is destroyed before the loader itself. The view is recycled only if a load
        // delivered one.
        if (loadedNativeAd != null) {
            nativeAdLoader.destroy(loadedNativeAd);
        }
        nativeAdLoader.destroy();
        loadedNativeAd = null;
        if (maxAdView != null) {
            maxAdView.recycle();
        }
    }

    private class NativeAdListener extends MaxNativeAdListener {
        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd nativeAd) {
            // A load without a view counts as FAILED rather than LOADED, which keeps present()
            // from ever running without a view.
            if (nativeAdView == null) {
                setStatus(ProviderStatus.FAILED);
                return;
            }

            // Clean up any pre-existing native ad to prevent memory leaks.
            if (loadedNativeAd != null && nativeAdLoader != null) {
                nativeAdLoader.destroy(loadedNativeAd);
            }

            // Save ad for cleanup.
            loadedNativeAd = nativeAd;
            maxAdView = nativeAdView;
            setData(nativeAd);

            setStatus(ProviderStatus.LOADED);
        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            // Load failures go through failWithStatus with MAX's message and code. Nothing is
            // logged here.
            setStatus(failWithStatus(error.getMessage(), error.getCode()));
        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
            setData(ad);
            setStatus(ProviderStatus.CLICKED);
        }
    }
}
