/*
 * Shows a full-screen AppLovin MAX interstitial and tracks its lifecycle through the shared
 * provider status. The constructor creates the MaxInterstitialAd with listeners and local extras,
 * load() requests an ad, and present() shows it once loaded. MAX callbacks then set LOADED,
 * OPENED, CLICKED, CLOSED, WATCHED or a failure status. Revenue is reported to analytics tagged
 * "interstitial".
 */
package com.core.fsAd.providers;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.core.App;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.core.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsMaxInterstitialProvider extends FsMaxProvider implements MaxAdListener, MaxAdRevenueListener {

    /**
     * Assigned by the component injection in the constructor, and used only in onAdRevenuePaid.
     */
    @Inject
    AnalyticsManager analyticsManager;

    private final MaxInterstitialAd maxInterstitialAd;

    public FsMaxInterstitialProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);

        maxInterstitialAd = new MaxInterstitialAd(unit.getBlockId(), activity);
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.setRevenueListener(this);
        maxInterstitialAd.setLocalExtraParameter("placeId", place.getId());
        maxInterstitialAd.setLocalExtraParameter("google_neighbouring_content_url_strings", getPlace().getContentMappingUrls());
    }

    @Override
    public void load() {
        maxInterstitialAd.loadAd();
    }

    @Override
    public void present(FsAdActivity activity) {
        // Acts only from LOADED, and sets only OPENING itself.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        // A stat place id of 0 shows the ad without a placement. Any other id is passed as text,
        // so 15 becomes "15".
        if (getStatPlaceId() == 0) {
            maxInterstitialAd.showAd();
        } else {
            maxInterstitialAd.showAd(String.valueOf(getStatPlaceId()));
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MaxInterstitial;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        setData(ad);
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        setData(ad);
        // OPENED comes from MAX once the ad is on screen, not from present().
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // CLOSED is set when the ad is dismissed.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        setData(ad);
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        getAd().writeLog(String.format("%s MAX Interstitial load onError", getPlace().getId()), String.format("Error: %s", error.getAdLoadFailureInfo()), getPlace());
        setStatus(failWithStatus(error.getMessage(), error.getCode()));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        getAd().writeLog(String.format("%s MAX Interstitial display onError", getPlace().getId()), String.format("Error: %s", error.getAdLoadFailureInfo()), getPlace());
        // A display failure sets DISPLAY_FAILED directly instead of going through failWithStatus.
        setStatus(ProviderStatus.DISPLAY_FAILED);
    }


    @Override
    public void onAdRevenuePaid(MaxAd ad) {

        setData(ad);
        sendAdRevenueEvent(ad, analyticsManager, "interstitial");
        setStatus(ProviderStatus.WATCHED);

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the MAX ad is destroyed.
        super.onDestroy();

        maxInterstitialAd.destroy();
    }
}
