/*
 * Loads a Yandex native ad and shows it as an inline banner in the main activity's ad container.
 * The constructor builds a request configuration for the unit's block id and registers this
 * provider as the load listener. load() starts the request, onAdLoaded stores the ad and marks it
 * LOADED, and present() then inflates a layout, binds the ad into it and inserts it. Click,
 * leave-app and impression callbacks from the bound ad feed the base provider's status and data.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.core.R;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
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

public class FsYandexBannerProvider extends FsYandexProvider
        implements NativeAdEventListener, NativeAdLoadListener {

    /**
     * Created once in the constructor with this provider as its load listener, and reused by every
     * load() call.
     */
    private NativeAdLoader mYandexAds;
    /**
     * Set only by onAdLoaded; present() does nothing while it is null, and getView binds it into
     * each newly inflated layout.
     */
    private NativeAd nativeAd;
    private NativeAdRequestConfiguration adLoaderConfiguration;

    public FsYandexBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        // Double-brace initialisation, an anonymous HashMap subclass whose initializer adds one
        // entry, so the request carries feedback_image=feedback_dark_dots.
        Map<String, String> parameters = new HashMap<String, String>() {
            {
                put("feedback_image", "feedback_dark_dots");
            }
        };

        adLoaderConfiguration = new NativeAdRequestConfiguration.Builder(unit.getBlockId())
                .setParameters(parameters).build();
        mYandexAds = new NativeAdLoader(context);
        mYandexAds.setNativeAdLoadListener(this);
    }

    @Override
    public void load() {
        // LOADING is set before the request starts, so a LOADED or failure status from the
        // listener is not overwritten by it.
        setStatus(ProviderStatus.LOADING);
        mYandexAds.loadAd(adLoaderConfiguration);
    }

    @Override
    public void present(FsAdActivity activity) {
        // Only a LOADED provider with a stored ad is shown; in any other state present() returns
        // without changing status.
        if (getStatus() != ProviderStatus.LOADED) return;
        if (nativeAd == null) return;
        setStatus(ProviderStatus.OPENING);

        if (activity instanceof MainActivity) {
            setStatus(ProviderStatus.OPENED);
            ((MainActivity) activity).getBinding();
            // The view work is posted to the main looper and runs after present() returns, by
            // which time the status has already gone OPENING, OPENED, CLOSED.
            new Handler(Looper.getMainLooper()).post(() -> {
                ActivityMainBinding binding1 = ((MainActivity) activity).getBinding();
                View banner = getView((MainActivity) activity);
                // A null view means the bind failed in getView, which has already set
                // DISPLAY_FAILED, so nothing is inserted.
                if (banner != null) binding1.adInlineView.insertBanner(banner);
            });
            setStatus(ProviderStatus.CLOSED);
        }

    }

    /**
     * Inflates against the inline ad container with attachToRoot false, so the container's layout
     * params apply but insertBanner decides where the view goes.
     */
    private View getView(MainActivity activity) {
        ActivityMainBinding binding = activity.getBinding();
        View view = LayoutInflater.from(activity).inflate(R.layout.view_ad_inline_yandex_base, binding.adInlineView, false);

        // Each asset view is found by id and handed to the binder; the casts require the layout to
        // use these view types.
        NativeAdViewBinder adViewBinder = new NativeAdViewBinder.Builder((NativeAdView) view.findViewById(R.id.nativeAdView))
                .setTitleView((TextView) view.findViewById(R.id.tvTitle))
                .setDomainView((TextView) view.findViewById(R.id.tvDomain))
                .setWarningView((TextView) view.findViewById(R.id.tvWarning))
                .setSponsoredView((TextView) view.findViewById(R.id.tvSponsored))
                .setFeedbackView((ImageView) view.findViewById(R.id.ivFeedback))
                .setCallToActionView((TextView) view.findViewById(R.id.btnCallToAction))
                .setMediaView((MediaView) view.findViewById(R.id.mediaView))
                .setIconView((ImageView) view.findViewById(R.id.ivIcon))
                .setAgeView((TextView) view.findViewById(R.id.tvAgeRestrictions))
                .setBodyView((TextView) view.findViewById(R.id.tvBody))
                .setPriceView((TextView) view.findViewById(R.id.tvPrice))
                .build();

        // A failed bind is printed, the status is set to DISPLAY_FAILED and no view is returned.
        try {
            nativeAd.bindNativeAd(adViewBinder);
            // Registered after binding so the clicks and impressions of the shown ad reach this
            // provider.
            nativeAd.setNativeAdEventListener(this);
        } catch (Throwable t) {
            t.printStackTrace();
            setStatus(ProviderStatus.DISPLAY_FAILED);
            return null;
        }

        return view;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexBanner;
    }

    /**
     * NativeAdEventListener
     */
    @Override
    public void onAdClicked() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onLeftApplication() {
        // Leaving the application is recorded the same way as a click.
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(@Nullable ImpressionData impressionData) {
        // Impression data is kept only for mediation units; a null payload is skipped, otherwise
        // its raw data string goes to setData.
        if (getUnit().isMediation()) {
            if (impressionData == null) return;

            setData(impressionData.getRawData());
        }
    }

    /**
     * NativeAdLoadListener
     */
    @Override
    public void onAdLoaded(NativeAd ad) {
        // The ad is stored before LOADED is published, so present() called in response to LOADED
        // finds it non-null.
        nativeAd = ad;
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        // The failure status comes from failWithStatus, given the error's description and code.
        setStatus(failWithStatus(error.getDescription(), error.getCode()));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the loader, ad and configuration references are cleared.
        super.onDestroy();
        mYandexAds = null;
        nativeAd = null;
        adLoaderConfiguration = null;
    }
}
