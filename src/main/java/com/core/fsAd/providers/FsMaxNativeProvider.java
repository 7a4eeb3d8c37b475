/*
 * Loads one AppLovin MAX native ad into a full native layout and passes the provider to
 * FsAdActivity.presentNativeAd for display. The constructor configures a MaxNativeAdLoader with
 * placement, local extras and listeners, and load() starts a request into a freshly built view.
 * The inner NativeAdListener stores the returned view and ad, then sets LOADED, FAILED, a failure
 * status or CLICKED. Revenue callbacks send an analytics event tagged "native" and set WATCHED.
 * onDestroy() releases the saved ad, the loader and the view.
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

import javax.inject.Inject;

public class FsMaxNativeProvider extends FsMaxProvider implements MaxAdRevenueListener {

    /**
     * Assigned by the component injection in the constructor, and read only when revenue is
     * reported.
     */
    @Inject
    AnalyticsManager analyticsManager;

    private final Activity mActivity;

    private final MaxNativeAdLoader nativeAdLoader;
    /**
     * The last ad from the loader. It is kept for destroying when replaced or on destroy, and it
     * is null until a load succeeds.
     */
    private MaxAd loadedNativeAd;
    public MaxNativeAdView maxAdView;

    /**
     * Returns the view of the last successful load, or null if none has arrived yet.
     */
    public MaxNativeAdView getNativeAd() {
        return maxAdView;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        setData(ad);
        sendAdRevenueEvent(ad, analyticsManager, "native");
        setStatus(ProviderStatus.WATCHED);
    }

    public FsMaxNativeProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);

        mActivity = activity;

        nativeAdLoader = new MaxNativeAdLoader(unit.getBlockId(), activity);
        nativeAdLoader.setPlacement(String.valueOf(place.getId()));
        // The place id is passed as a numeric local extra, while the placement above uses its text
        // form.
        nativeAdLoader.setLocalExtraParameter("placeId", place.getId());
        nativeAdLoader.setRevenueListener(this);
        nativeAdLoader.setNativeAdListener(new NativeAdListener());
        // The place's content mapping urls are passed to the loader as a local extra under this
        // key.
        nativeAdLoader.setLocalExtraParameter("google_neighbouring_content_url_strings", getPlace().getContentMappingUrls());
    }

    @Override
    public void load() {
        // LOADING is set before the request, and each load renders into a new view from
        // createNativeAdView.
        setStatus(ProviderStatus.LOADING);
        nativeAdLoader.loadAd(createNativeAdView());
    }

    @Override
    public void present(FsAdActivity activity) {
        // Requires LOADED and a view. Only OPENING is set here; later states come from
        // presentNativeAd and the MAX callbacks.
        if (getStatus() != ProviderStatus.LOADED || maxAdView == null) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxNative;
    }

    private MaxNativeAdView createNativeAdView() {
        // The binder ties MAX's title, body, advertiser, icon, media, options and call-to-action
        // slots to view ids in activity_max_native.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.activity_max_native)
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The saved ad and the loader are destroyed. The view is recycled only if a load
        // ever delivered one.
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
            // A callback without a view is treated as FAILED, so LOADED always comes with a
            // non-null maxAdView.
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

            // Set ad data
            setData(nativeAd);

            setStatus(ProviderStatus.LOADED);
        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            // Load failures map through failWithStatus using MAX's message and code, with no log
            // entry.
            setStatus(failWithStatus(error.getMessage(), error.getCode()));
        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
            // The clicked ad's data replaces the stored data before CLICKED is set.
            setData(ad);
            setStatus(ProviderStatus.CLICKED);
        }
    }
}
