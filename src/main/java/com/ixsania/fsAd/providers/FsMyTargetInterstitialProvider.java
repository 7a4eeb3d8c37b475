/*
 * Shows a myTarget full-screen interstitial. load() sets LOADING, and the SDK callbacks then move
 * the status: onLoad to LOADED, onNoAd to FAILED, onDisplay to OPENED, onVideoCompleted to
 * REWARDED, onClick to CLICKED and onDismiss to CLOSED. present() works only from LOADED; it sets
 * OPENING and calls show, leaving the rest of the sequence to those callbacks.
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

public class FsMyTargetInterstitialProvider extends FsAdProvider implements InterstitialAd.InterstitialAdListener {
    private InterstitialAd mMyTargetInterstitialAd;

    public FsMyTargetInterstitialProvider(FsAd fsAd, Context context, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);

        // The block id is parsed as an integer, so a non-numeric id throws NumberFormatException
        // here.
        mMyTargetInterstitialAd = new InterstitialAd(Integer.valueOf(unit.getBlockId()), context);
        mMyTargetInterstitialAd.setListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        mMyTargetInterstitialAd.load();
    }

    @Override
    public void present(FsAdActivity activity) {
        // Any state other than LOADED returns without showing, so an ad that is still loading or
        // has failed is not shown.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        // show() opens the SDK's own full-screen view using the context given at construction;
        // OPENED follows from onDisplay.
        mMyTargetInterstitialAd.show();
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetInterstitial;
    }

    @Override
    public void onLoad(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError iAdLoadingError, InterstitialAd interstitialAd) {
        // The log carries the place id and the SDK's error message.
        getAd().writeLog(
                String.format("%s MT Native onNoAd", getPlace().getId()),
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
    public void onDisplay(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onVideoCompleted(InterstitialAd interstitialAd) {
        // A completed video is reported as REWARDED, and a later onDismiss still moves the status
        // to CLOSED.
        setStatus(ProviderStatus.REWARDED);
    }
}
