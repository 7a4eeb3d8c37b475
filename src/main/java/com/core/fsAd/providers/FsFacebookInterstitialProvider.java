/*
 * Wraps a Facebook full-screen interstitial: load requests the ad with this class as listener, and
 * present shows it once the status is LOADED. After that, SDK callbacks drive the status. A
 * display sets OPENED, a dismissal sets CLOSED, a click sets CLICKED and an impression sets
 * REWARDED.
 */
package com.core.fsAd.providers;

import android.content.Context;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FsFacebookInterstitialProvider extends FsAdProvider implements InterstitialAdListener {

    private final InterstitialAd intersitialAd;

    public FsFacebookInterstitialProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        intersitialAd = new InterstitialAd(context, unit.getBlockId());
    }

    @Override
    public void load() {
        // Unlike the other providers here, no LOADING status is set and no exception is caught, so
        // a throwing SDK call reaches the caller.
        intersitialAd.loadAd(intersitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void present(FsAdActivity activity) {
        if(this.getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // OPENED is not set here; it waits for onInterstitialDisplayed.
        intersitialAd.show();
    }

    @Override
    public ProviderType getType() {
        return ProviderType.FacebookInterstitial;
    }

    //region interface
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        setStatus(ProviderStatus.CLOSED);
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        getAd().writeLog(String.format("%s FB Interst onError", getPlace().getId()), String.format("Error: %s", adError.getErrorMessage()), getPlace());
        this.setStatus(this.failWithStatus(adError.getErrorMessage(), adError.getErrorCode()));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdClicked(Ad ad) {
        this.setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // An impression is reported to the rest of the ad code as REWARDED status.
        this.setStatus(ProviderStatus.REWARDED);
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK interstitial after the base teardown.
        intersitialAd.destroy();
    }
}
