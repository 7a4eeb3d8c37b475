/*
 * Loads one MAX native ad into a view built from the activity_max_native layout and hands it to
 * the ad activity for display. load() builds a fresh bound view on each call and passes it to the
 * loader. The inner listener stores the filled view and its MaxAd, destroying any earlier ad, then
 * marks the provider LOADED. present() only proceeds when a loaded view exists, and the view is
 * exposed through getNativeAd() for the activity to place.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsMaxNativeProvider extends FsMaxProvider implements MaxAdRevenueListener {
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Public, and also returned by getNativeAd(); null until a load succeeds.
     */
    public MaxNativeAdView maxAdView;
    private MaxAd loadedNativeAd;
    private Activity mActivity;

    @Inject
    AnalyticsManager analyticsManager;

    public FsMaxNativeProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);

        mActivity = activity;

        nativeAdLoader = new MaxNativeAdLoader(unit.getBlockId(), activity);
        // The place id, as a decimal string, is the placement name for every load.
        nativeAdLoader.setPlacement(String.valueOf(place.getId()));
        nativeAdLoader.setRevenueListener(this);
        nativeAdLoader.setNativeAdListener(new NativeAdListener());
    }

    public MaxNativeAdView getNativeAd() {
        return maxAdView;
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        nativeAdLoader.loadAd(createNativeAdView());
    }

    @Override
    public void present(FsAdActivity adActivity) {
        // Both a LOADED status and a non-null view are required; otherwise the call does nothing.
        if (getStatus() != ProviderStatus.LOADED || maxAdView == null) return;
        setStatus(ProviderStatus.OPENING);
        adActivity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxNative;
    }



    private MaxNativeAdView createNativeAdView() {
        // Binds the layout's view ids to the title, body, advertiser, icon, media, options and
        // call-to-action slots of the native ad.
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

    private class NativeAdListener extends MaxNativeAdListener {
        @Override
        public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
            // A load callback that brings no view counts as a failure.
            if (nativeAdView == null) {
                setStatus(ProviderStatus.FAILED);
                return;
            }

            // A previously loaded ad is destroyed through the loader before the new one is stored,
            // so only one MaxAd is held at a time.
            if (loadedNativeAd != null && nativeAdLoader != null) {
                nativeAdLoader.destroy(loadedNativeAd);
                maxAdView = null;
            }

            loadedNativeAd = maxAd;
            maxAdView = nativeAdView;

            setData(maxAd);
            setStatus(ProviderStatus.LOADED);
        }

        @Override
        public void onNativeAdLoadFailed(String s, MaxError maxError) {
            setStatus(ProviderStatus.FAILED);
        }

        @Override
        public void onNativeAdClicked(MaxAd maxAd) {
            setData(maxAd);
            setStatus(ProviderStatus.CLICKED);
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd data) {
        setData(data);
        sendFirebaseAdEvent(data, analyticsManager);
        setStatus(ProviderStatus.WATCHED);
    }
}
