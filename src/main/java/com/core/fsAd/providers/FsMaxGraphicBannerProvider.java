/*
 * Wraps an AppLovin MAX adaptive banner view as an ad provider. The constructor builds and
 * configures the MaxAdView, load() asks it for an ad, and present() hands the view to
 * MainActivity's inline ad container on the main thread. MAX callbacks drive the shared provider
 * status, moving it to LOADED, CLICKED, WATCHED or a failure status. Revenue callbacks also send
 * an analytics event tagged "banner". onDestroy() destroys the view and clears the reference.
 */
package com.core.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.core.App;
import com.core.R;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.core.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsMaxGraphicBannerProvider extends FsMaxProvider implements MaxAdViewAdListener, MaxAdRevenueListener {

    /**
     * Filled by the component injection in the constructor. It is package-private so the injector
     * in the same package can assign it, and it is read only when revenue is reported.
     */
    @Inject
    AnalyticsManager analyticsManager;

    private MaxAdView maxAdView;

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The ad data is stored before the status is set, the same order used in the other
        // callbacks here.
        setData(ad);
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        setData(ad);
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        getAd().writeLog(String.format("%s MAX Interstitial load onError", getPlace().getId()), String.format("Error: %s", error.getAdLoadFailureInfo()), getPlace());
        // The failure status is built by failWithStatus from MAX's message and code, while the log
        // line keeps the detailed load failure info.
        setStatus(failWithStatus(error.getMessage(), error.getCode()));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        getAd().writeLog(String.format("%s MAX Interstitial load onError", getPlace().getId()), String.format("Error: %s", error.getAdLoadFailureInfo()), getPlace());
        setStatus(ProviderStatus.DISPLAY_FAILED);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // A revenue report marks the ad WATCHED. onAdDisplayed sets nothing, so this is the only
        // viewing signal this class records.
        setData(ad);
        sendAdRevenueEvent(ad, analyticsManager, "banner");
        setStatus(ProviderStatus.WATCHED);
    }

    public FsMaxGraphicBannerProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);

        maxAdView = new MaxAdView(unit.getBlockId(), activity);
        // The height is MAX's adaptive banner height for this activity in dp, converted to pixels
        // for the screen density. The width fills the parent.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());

        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        // Requests an adaptive banner, matching the height computed above.
        maxAdView.setExtraParameter("adaptive_banner", "true");
        maxAdView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        // The placement is the place id as text, so id 7 gives "7".
        maxAdView.setPlacement(String.valueOf(place.getId()));
        // Auto refresh is switched on at construction, before any load() call.
        maxAdView.startAutoRefresh();
        maxAdView.setListener(this);
        maxAdView.setRevenueListener(this);
    }

    @Override
    public void load() {
        maxAdView.loadAd();
    }

    @Override
    public void present(FsAdActivity activity) {
        // Acts only from LOADED. The status then runs OPENING, OPENED and CLOSED within this call,
        // while the view is inserted later by the posted task. If post throws, OPENED is skipped
        // but CLOSED is still set.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                // Only MainActivity, whose binding holds adInlineView, takes the banner. The check
                // runs later inside the posted task, not inside this try.
                if (!(activity instanceof MainActivity)) return;
                MainActivity mainActivity = (MainActivity) activity;
                ((ActivityMainBinding) mainActivity.getBinding()).adInlineView.insertGraphicBanner(maxAdView);
            });

            setStatus(ProviderStatus.OPENED);
        } catch (Throwable e) {
            //ignore
        }

        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxGraphicBanner;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the view is destroyed and the reference dropped.
        super.onDestroy();

        maxAdView.destroy();
        maxAdView = null;
    }
}
