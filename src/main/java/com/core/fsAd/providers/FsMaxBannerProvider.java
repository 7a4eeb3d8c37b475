/*
 * Loads an AppLovin MAX native ad into a view built from the inline MAX layout and inserts it into
 * the main screen's inline container. The constructor injects analyticsManager and sets up the
 * loader. The place id becomes its placement and a local extra, this object listens for revenue,
 * and an inner listener receives load results. That listener stores the loaded ad and view and
 * sets LOADED. present needs both, then posts the insertion to the main looper, and the revenue
 * callback reports revenue and sets WATCHED.
 */
package com.core.fsAd.providers;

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
import com.core.App;
import com.core.R;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.core.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FsMaxBannerProvider extends FsMaxProvider implements MaxAdRevenueListener {

    /**
     * Filled by App.getAppComponent().inject in the constructor; used for revenue reporting and
     * for the event sent when presenting fails.
     */
    @Inject
    AnalyticsManager analyticsManager;

    private final Activity mActivity;
    private final MaxNativeAdLoader nativeAdLoader;
    /**
     * The latest MAX ad, kept so the loader can destroy it when it is replaced or on teardown.
     */
    private MaxAd loadedNativeAd;
    /**
     * The rendered view of the loaded ad, which present inserts into the container.
     */
    public MaxNativeAdView maxAdView;

    public FsMaxBannerProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        // Injection runs before the loader gets this object as revenue listener, so
        // analyticsManager is set before any revenue callback can arrive.
        App.getAppComponent().inject(this);
        mActivity = activity;
        nativeAdLoader = new MaxNativeAdLoader(unit.getBlockId(), activity);
        nativeAdLoader.setPlacement(String.valueOf(place.getId()));
        nativeAdLoader.setLocalExtraParameter("placeId", place.getId());
        nativeAdLoader.setRevenueListener(this);
        nativeAdLoader.setNativeAdListener(new NativeAdListener());
    }

    @Override
    public void load() {
        this.setStatus(ProviderStatus.LOADING);
        // Each load passes a fresh view from createNativeAdView, so every load renders into a new
        // view.
        nativeAdLoader.loadAd(createNativeAdView());
    }

    @Override
    public void present(FsAdActivity activity) {
        // Needs both a LOADED status and a view. A host that is not MainActivity leaves the status
        // at OPENING.
        if (this.getStatus() != ProviderStatus.LOADED || maxAdView == null) return;
        setStatus(ProviderStatus.OPENING);
        if (activity instanceof MainActivity) {
            setStatus(ProviderStatus.OPENED);
            ((MainActivity) activity).getBinding();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // The view is checked again when the posted block runs. If it is null by then, the
                // status becomes FAILED and a Firebase event is sent, carrying the network name
                // when a loaded ad is known.
                if (maxAdView != null) {
                    ((ActivityMainBinding) ((MainActivity) activity).getBinding()).adInlineView.insertBanner(
                            maxAdView);
                } else {
                    setStatus(ProviderStatus.FAILED);
                    JSONObject params = new JSONObject();
                    if(loadedNativeAd != null) {
                        try {
                            params.put("network", loadedNativeAd.getNetworkName());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    analyticsManager.firebaseEvent("ads_max_banner_present_failed", params);
                }
            });
            // CLOSED is set right after posting, before the insertion has run.
            setStatus(ProviderStatus.CLOSED);
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxNativeBanner;
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        // Stores the paying ad's data, reports revenue under the "native" label, then sets
        // WATCHED.
        setData(ad);
        sendAdRevenueEvent(ad, this.analyticsManager, "native");
        setStatus(ProviderStatus.WATCHED);
    }

    private class NativeAdListener extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
            // A null view counts as a failed load even though the SDK reported success.
            if ( nativeAdView == null )
            {
                setStatus(ProviderStatus.FAILED);
                return;
            }

            // Clean up any pre-existing native ad to prevent memory leaks.
            if ( loadedNativeAd != null && nativeAdLoader != null)
            {
                nativeAdLoader.destroy(loadedNativeAd);
            }

            // Now that we successfully loaded the ad, update our ad reference
            loadedNativeAd = ad;
            maxAdView = nativeAdView;
            setData(ad);
            setStatus(ProviderStatus.LOADED);
        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            // The status comes from failWithStatus with the MAX message and code; unlike the
            // Facebook providers, no log entry is written.
            setStatus(failWithStatus(error.getMessage(), error.getCode()));
        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
            setData(ad);
            setStatus(ProviderStatus.CLICKED);
        }
    }

    private MaxNativeAdView createNativeAdView() {
        // Maps the inline MAX layout's view ids to the title, body, advertiser, icon, media,
        // options and call-to-action slots.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.view_ad_inline_max )
                .setTitleTextViewId( R.id.tvTitle )
                .setBodyTextViewId( R.id.tvBody )
                .setAdvertiserTextViewId( R.id.tvSocialContext )
                .setIconImageViewId( R.id.ivImage )
                .setMediaContentViewGroupId( R.id.mediaViewContainer )
                .setOptionsContentViewGroupId( R.id.optionsContainer )
                .setCallToActionButtonId( R.id.btnCallToAction )
                .build();
        return new MaxNativeAdView(binder, mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the loaded ad, if any, and the loader. The view is recycled afterwards, if one was loaded.
        if (loadedNativeAd != null) {
            // The loaded ad is destroyed through the loader before the loader itself is destroyed
            // on the next line.
            nativeAdLoader.destroy(loadedNativeAd);
        }
        nativeAdLoader.destroy();
        loadedNativeAd = null;
        if (maxAdView != null) {
            maxAdView.recycle();
        }
    }
}
