/*
 * Wraps an AppLovin MAX adaptive banner view as an ad provider. The constructor builds and
 * configures the view once, and load() requests an ad. The SDK then reports back through the
 * listener callbacks, which move the inherited provider status to LOADED, FAILED or CLICKED.
 * present() acts only when that status is LOADED, and it hands the same view to the main
 * activity's inline ad view on the main thread. Revenue and click events both go to the analytics
 * manager with the same fields.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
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

public class FsMaxGraphicBannerProvider extends FsAdProvider implements MaxAdViewAdListener, MaxAdRevenueListener {

    /**
     * Filled by the component injection in the constructor; the revenue and click callbacks
     * dereference it.
     */
    @Inject AnalyticsManager analyticsManager;

    private MaxAdView maxAdView;

    public FsMaxGraphicBannerProvider(Activity activity, FsAd fsAd, FsAdPlace fsAdPlace, FsAdUnit fsAdUnit) {
        super(fsAd, fsAdPlace, fsAdUnit);
        App.getAppComponent().inject(this);

        maxAdView = new MaxAdView(fsAdUnit.getBlockId(), activity);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The SDK gives the adaptive banner height for this activity in dp, and it is converted to
        // pixels because layout params take pixels; the width fills the parent.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
        maxAdView.setExtraParameter("adaptive_banner", "true");
        maxAdView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        // Tags the ad with the place id written as a string.
        maxAdView.setPlacement(String.valueOf(fsAdPlace.getId()));
        maxAdView.startAutoRefresh();
        maxAdView.setListener(this);
        maxAdView.setRevenueListener(this);
    }

    @Override
    public void load() {
        // Only starts the request; the status becomes LOADED or FAILED later, in onAdLoaded or
        // onAdLoadFailed.
        maxAdView.loadAd();
    }

    @Override
    public void present(FsAdActivity activity) {
        // Any other status, including a repeat call after an earlier present, returns without
        // doing anything.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        try {
            // The insertion is only queued on the main looper, so the status changes below happen
            // before the banner is inserted; the queued task does nothing when the activity is not
            // a MainActivity.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!(activity instanceof MainActivity)) return;
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.mInlineAdView.insertGraphicBanner(maxAdView);
            });
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable t) {
        }
        // Runs on both the normal and the caught path, so every call that passes the LOADED check
        // leaves the status CLOSED.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxGraphicBanner;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        getAd().writeLog(
                String.format("%s MAX Interstitial load onError", getPlace().getId()),
                String.format("Error: %s", maxError.getAdLoadFailureInfo()),
                getPlace()
        );
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        getAd().writeLog(
                String.format("%s MAX Interstitial load onError", getPlace().getId()),
                String.format("Error: %s", maxError.getAdLoadFailureInfo()),
                getPlace()
        );
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // For network names APPLOVIN_EXCHANGE or Applovin, in any letter case, the reported id is
        // the ad unit id; for any other network it is the network placement.
        analyticsManager.pndAd(
                getPlace().getId(),
                maxAd.getNetworkName(),
                !maxAd.getNetworkName().equalsIgnoreCase("APPLOVIN_EXCHANGE")
                        && !maxAd.getNetworkName().equalsIgnoreCase("Applovin") ? maxAd.getNetworkPlacement() : maxAd.getAdUnitId(),
                (float)maxAd.getRevenue(),
                "",
                null
        );
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        analyticsManager.pndAd(
                getPlace().getId(),
                maxAd.getNetworkName(),
                !maxAd.getNetworkName().equalsIgnoreCase("APPLOVIN_EXCHANGE")
                        && !maxAd.getNetworkName().equalsIgnoreCase("Applovin") ? maxAd.getNetworkPlacement() : maxAd.getAdUnitId(),
                (float)maxAd.getRevenue(),
                "",
                null
        );
        // The status changes only after the event has been reported.
        setStatus(ProviderStatus.CLICKED);
    }

    /**
     * Display, hide, expand and collapse events leave the status unchanged.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }
}
