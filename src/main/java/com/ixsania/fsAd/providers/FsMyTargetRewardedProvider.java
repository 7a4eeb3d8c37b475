/*
 * Runs a myTarget interstitial used as a rewarded video. load() sets LOADING, and present() sets
 * OPENING and calls show, but only when the status is LOADED. The SDK callbacks drive the rest:
 * LOADED or FAILED after loading, OPENED on display, REWARDED on a completed video, CLICKED on a
 * click and CLOSED on dismissal.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.my.target.ads.InterstitialAd;
import com.my.target.common.models.IAdLoadingError;

public class FsMyTargetRewardedProvider extends FsAdProvider implements InterstitialAd.InterstitialAdListener {
    private InterstitialAd mtInterstitialAd;

    public FsMyTargetRewardedProvider(FsAd fsAd, Context context, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);

        // Integer.valueOf on the block id throws NumberFormatException for a non-numeric id.
        mtInterstitialAd = new InterstitialAd(Integer.valueOf(unit.getBlockId()), context);
        mtInterstitialAd.setListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        mtInterstitialAd.load();
    }

    @Override
    public void present(FsAdActivity activity) {
        // Outside LOADED, present returns without showing, so an ad that failed or is still
        // loading is not shown.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        mtInterstitialAd.show();
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetRewardedVideo;
    }

    @Override
    public void onLoad(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError iAdLoadingError, InterstitialAd interstitialAd) {
        // The place id and the SDK's error text are logged before the status is marked FAILED.
        getAd().writeLog(
                String.format("%s MT Rewarded onNoAd", getPlace().getId()),
                String.format("Error: %s", iAdLoadingError.getMessage()),
                getPlace());

        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onClick(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onDismiss(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onVideoCompleted(InterstitialAd interstitialAd) {
        // The status reaches REWARDED only through this callback; a dismissal afterwards sets
        // CLOSED.
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onDisplay(InterstitialAd interstitialAd) {
        // OPENED comes from the SDK's display callback, not from present.
        setStatus(ProviderStatus.OPENED);
    }
}
