/*
 * Wraps a myTarget InterstitialAd as a rewarded-video provider and maps its listener callbacks
 * onto the shared provider status. The constructor builds the SDK ad and registers this object as
 * its listener. load starts a request, and the SDK later answers with onLoad or onNoAd. present
 * shows the ad only from LOADED; the display, click, video-completion and dismiss callbacks then
 * move the status to OPENED, CLICKED, REWARDED and CLOSED. onDestroy releases the SDK ad.
 */
package com.core.fsAd.providers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.my.target.ads.InterstitialAd;
import com.my.target.common.models.IAdLoadingError;

public class FsMyTargetRewardedProvider extends FsAdProvider implements InterstitialAd.InterstitialAdListener {
    private InterstitialAd mtInterstitialAd;

    public FsMyTargetRewardedProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        // The block id must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise: "12345" works, but "abc" fails in the constructor.
        mtInterstitialAd = new InterstitialAd(Integer.valueOf(unit.getBlockId()), context);
        mtInterstitialAd.setListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        mtInterstitialAd.load();
    }

    @Override
    public void present(FsAdActivity vc) {
        // A call before onLoad, or a second call after showing, does nothing, because the status
        // is no longer LOADED.
        if (getStatus() != ProviderStatus.LOADED) return;

        setStatus(ProviderStatus.OPENING);
        mtInterstitialAd.show();
    }

    @Override
    public FsAdProvider.ProviderType getType() {
        return FsAdProvider.ProviderType.MyTargetRewardedVideo;
    }

    @Override
    public void onLoad(@NonNull InterstitialAd ad) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(@NonNull IAdLoadingError ad, @NonNull InterstitialAd interstitialAd) {
        // The place id and the SDK message are logged before the status changes.
        getAd().writeLog(String.format("%s MT Rewarded onNoAd", getPlace().getId()), String.format("Error: %s", ad.getMessage()), getPlace());
        // The error's message and code go to failWithStatus, and the status it returns becomes the
        // current one.
        setStatus(failWithStatus(ad.getMessage(), ad.getCode()));
    }

    @Override
    public void onClick(@NonNull InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onDismiss(@NonNull InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onVideoCompleted(@NonNull InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onDisplay(@NonNull InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mtInterstitialAd.destroy();
        // With the reference cleared, load and present must not be called after destroy.
        mtInterstitialAd = null;
    }
}
