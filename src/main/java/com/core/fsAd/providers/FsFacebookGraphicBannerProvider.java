/*
 * Creates a Facebook banner AdView of fixed BANNER_HEIGHT_50 size and, once it has loaded, inserts
 * it into the main screen's inline container. The SDK listener moves the status to LOADED or to a
 * failed status. present posts the insertion to the main looper, then steps the status through
 * OPENING, OPENED and CLOSED.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FsFacebookGraphicBannerProvider extends FsAdProvider implements AdListener {

    private final AdView adView;

    public FsFacebookGraphicBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        adView = new AdView(context, unit.getBlockId(), AdSize.BANNER_HEIGHT_50);
    }

    @Override
    public void load() {
        try {
            // LOADING is set first; onAdLoaded replaces it with LOADED directly, with no separate
            // media step.
            this.setStatus(ProviderStatus.LOADING);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(this).build());
        } catch (Throwable t) {
            this.setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        // Only a loaded ad is presented; otherwise the status is left unchanged.
        if(this.getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);

        try {
            Handler handler = new Handler(Looper.getMainLooper());
            // The insertion runs later on the main looper and only for MainActivity hosts, yet the
            // status ends at CLOSED for any host, even if posting threw.
            handler.post(() -> {
                if (activity instanceof MainActivity) ((ActivityMainBinding)((MainActivity) activity).getBinding()).adInlineView.insertGraphicBanner(adView);
            });
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable ignored) {

        }
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.FacebookGraphicBanner;
    }

    //region interface
    @Override
    public void onAdLoaded(Ad ad) {
        this.setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        getAd().writeLog(String.format("%s FB Native onError", getPlace().getId()), String.format("Error: %s", adError.getErrorMessage()), getPlace());
        this.setStatus(this.failWithStatus(adError.getErrorMessage(), adError.getErrorCode()));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
    @Override
    public void onAdClicked(Ad ad) {
        this.setStatus(ProviderStatus.CLICKED);
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the AdView created in the constructor after the base teardown.
        adView.destroy();
    }
}
