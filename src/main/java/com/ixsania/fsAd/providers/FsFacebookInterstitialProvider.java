/*
 * Wraps a Facebook full-screen InterstitialAd and maps its listener callbacks onto provider
 * statuses. load() starts the request, and onAdLoaded sets LOADED, which present() requires before
 * it calls show(). After show(), the displayed callback sets OPENED and the dismissed callback
 * sets CLOSED. A click records CLICKED followed at once by CLOSED, and an impression records
 * REWARDED.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FsFacebookInterstitialProvider extends FsAdProvider implements InterstitialAdListener {
    private InterstitialAd intersitialAd;

    public FsFacebookInterstitialProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

            intersitialAd = new InterstitialAd(context, unit.getBlockId());

    }

    @Override
    public void load() {
        // Exceptions from the SDK call propagate to the caller. This method sets no status; the
        // status changes only through the callbacks below.
        intersitialAd.loadAd(intersitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != FsAdProvider.ProviderStatus.LOADED)
            return;
        setStatus(FsAdProvider.ProviderStatus.OPENING);
                // Only OPENING is set before showing; OPENED arrives later through
                // onInterstitialDisplayed.
                intersitialAd.show();
    }


    @Override
    public FsAdProvider.ProviderType getType() {
        return ProviderType.FacebookInterstitial;
    }

    ///////////////////////////////////////////////////////////////////////////
    // AdListener

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        setStatus(FsAdProvider.ProviderStatus.OPENED);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        setStatus(FsAdProvider.ProviderStatus.CLOSED);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        getAd().writeLog(String.format("%s FB Interst onError", getPlace().getId()),
                String.format("Error: %s", adError.getErrorMessage()),
                getPlace());
        setStatus(FsAdProvider.ProviderStatus.FAILED);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        setStatus(FsAdProvider.ProviderStatus.LOADED);
    }

    @Override
    public void onAdClicked(Ad ad) {
    // The two statuses are set back to back, so a status observer sees CLICKED and then
    // immediately CLOSED.
    setStatus(FsAdProvider.ProviderStatus.CLICKED);
    setStatus(FsAdProvider.ProviderStatus.CLOSED);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    // The impression callback is recorded as REWARDED.
    setStatus(FsAdProvider.ProviderStatus.REWARDED);

    }
}
