/*
 * Loads one Yandex native ad and, when presented in a MainActivity that has an inline ad view,
 * inflates a layout, binds the ad to it and inserts it as an inline banner. The loader is built
 * once in the constructor with this object as its load listener. load() only starts a request, and
 * the result arrives in onAdLoaded or onAdFailedToLoad, which store the ad and set the status to
 * LOADED or FAILED. present() requires LOADED and a stored ad, and posts the view building to the
 * main looper. Click and leave-app events from the bound ad report CLICKED.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsania.R;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.util.HashMap;
import java.util.Map;

public class FsYandexBannerProvider extends FsAdProvider implements NativeAdEventListener, NativeAdLoadListener {
    /**
     * Built once from the unit's block id and the feedback_image parameter, and reused by every
     * load() call.
     */
    private NativeAdRequestConfiguration adLoaderConfiguration;
    private NativeAdLoader mYandexAds;
    /**
     * Null until onAdLoaded runs, and replaced by each later successful load.
     */
    private NativeAd nativeAd;

    public FsYandexBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        
        Map<String, String> pairs = new HashMap<String, String>() {{
            put("feedback_image", "feedback_dark_dots");
        }};
        adLoaderConfiguration = new NativeAdRequestConfiguration.Builder(unit.getBlockId()).setParameters(pairs).build();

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
        if (getStatus() != ProviderStatus.LOADED || nativeAd == null) return;
        
        setStatus(ProviderStatus.OPENING);
        
        // For any other activity the method returns here and the status stays OPENING.
        if (!(activity instanceof MainActivity)) return;
        setStatus(ProviderStatus.OPENED);
        // When the inline view is null, nothing is inserted and the status stays OPENED.
        if (((MainActivity) activity).mInlineAdView != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                MainActivity mainActivity = ((MainActivity) activity);
                View bannerView = getView(mainActivity);
                // A null view means binding failed, and getView has already set DISPLAY_FAILED.
                if (bannerView != null) mainActivity.mInlineAdView.insertBanner(bannerView);
            });
            // This runs right after posting, so CLOSED is reported before the posted task has
            // built and inserted the banner.
            setStatus(ProviderStatus.CLOSED);
        }
    }

    private View getView(MainActivity activity) {
        // Inflated with the inline ad view as parent for layout parameters but not attached to it,
        // because attachToRoot is false; the caller inserts it.
        View adView = LayoutInflater.from(activity).inflate(R.layout.view_ad_inline_yandex_base, activity.mInlineAdView, false);

        // The casts rely on the layout declaring matching view types for each id. A mismatch
        // throws here, before the try block below.
        NativeAdViewBinder binder = new NativeAdViewBinder.Builder((NativeAdView) adView.findViewById(R.id.nativeAdView))
                .setTitleView((TextView) adView.findViewById(R.id.tvTitle))
                .setDomainView((TextView) adView.findViewById(R.id.tvDomain))
                .setWarningView((TextView) adView.findViewById(R.id.tvWarning))
                .setSponsoredView((TextView) adView.findViewById(R.id.tvSponsored))
                .setFeedbackView((ImageView) adView.findViewById(R.id.ivFeedback))
                .setCallToActionView((TextView) adView.findViewById(R.id.btnCallToAction))
                .setMediaView((MediaView) adView.findViewById(R.id.mediaView))
                .setIconView((ImageView) adView.findViewById(R.id.ivIcon))
                .setAgeView((TextView) adView.findViewById(R.id.tvAgeRestrictions))
                .setBodyView((TextView) adView.findViewById(R.id.tvBody))
                .setPriceView((TextView) adView.findViewById(R.id.tvPrice)).build();
        // If binding throws, the error is printed, the status is set to DISPLAY_FAILED and no
        // view is returned.
        try {
            nativeAd.bindNativeAd(binder);
            // The event listener is set only after a successful bind, so taps on this view reach
            // onAdClicked and onLeftApplication.
            nativeAd.setNativeAdEventListener(this);
        } catch (Throwable e) {
            e.printStackTrace();
            setStatus(ProviderStatus.DISPLAY_FAILED);
            return null;
        }

        return adView;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexBanner;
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
        // Leaving the app after a tap is reported the same way as a click.
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        setStatus(ProviderStatus.FAILED);
    }
}
