/*
 * Wraps a myTarget full-screen InterstitialAd as an FsAdProvider. The constructor creates it from
 * the numeric block id and registers this object as listener. load() sets LOADING and requests the
 * ad. present() calls show() only after onLoad has set LOADED. Then onDisplay, onClick,
 * onVideoCompleted and onDismiss drive the status through OPENED, CLICKED, REWARDED and CLOSED,
 * and onNoAd logs the error and records a failure status.
 */
package com.core.fsAd.providers;

import android.content.Context;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.my.target.ads.InterstitialAd;
import com.my.target.common.models.IAdLoadingError;

public class FsMyTargetInterstitialProvider extends FsAdProvider implements InterstitialAd.InterstitialAdListener {

    private InterstitialAd mMyTargetInterstitialAd;

    public FsMyTargetInterstitialProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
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
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // show() returns right away, and OPENED arrives later through onDisplay; until then the
        // status stays OPENING.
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
    public void onNoAd(IAdLoadingError reason, InterstitialAd interstitialAd) {
        getAd().writeLog(String.format("%s MT Native onNoAd", getPlace().getId()), String.format("Error: %s", reason.getMessage()), getPlace());
        setStatus(failWithStatus(reason.getMessage(), reason.getCode()));
    }

    @Override
    public void onClick(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onDismiss(InterstitialAd interstitialAd) {
        // Dismissal is the only path to CLOSED for this provider.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onDisplay(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onVideoCompleted(InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK ad is destroyed and the field cleared, so load or present after onDestroy would
        // throw a NullPointerException.
        mMyTargetInterstitialAd.destroy();
        mMyTargetInterstitialAd = null;
    }
}
