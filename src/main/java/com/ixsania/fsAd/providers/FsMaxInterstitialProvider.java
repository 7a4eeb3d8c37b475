/*
 * Loads and shows a MAX interstitial for one place and unit, optionally after an Amazon bid
 * request. With an Amazon placement id, load() starts that request and a main-thread timeout
 * together. Whichever of the Amazon callback or the timeout fires first loads the MAX ad; when the
 * callback wins, it attaches the Amazon response or error as a local extra. The
 * isAmazonLoadingStopped flag, timeoutHandler and adLoader are shared between those paths so that
 * MAX is not loaded a second time. MAX callbacks then drive the status through loaded, opened,
 * clicked, closed, failed and watched.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ixsania.App;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.utils.SharedPrefs;

import javax.inject.Inject;

public class FsMaxInterstitialProvider extends FsMaxProvider implements MaxAdListener, MaxAdRevenueListener {
    private MaxInterstitialAd maxInterstitialAd;

    private DTBAdRequest adLoader;
    private Handler timeoutHandler;
    /**
     * Set by the timeout; Amazon callbacks that arrive afterwards see it and skip loading.
     */
    private boolean isAmazonLoadingStopped = false;

    @Inject
    AnalyticsManager analyticsManager;

    public FsMaxInterstitialProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        isAmazonLoadingStopped = false;
        App.getAppComponent().inject(this);
        maxInterstitialAd = new MaxInterstitialAd(unit.getBlockId(), activity);
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.setRevenueListener(this);
        // The place id is attached to the ad as a local extra named placeId.
        maxInterstitialAd.setLocalExtraParameter("placeId", place.getId());
    }

    @Override
    public void load() {
        // A null or empty Amazon placement id skips Amazon and loads MAX at once.
        if (getUnit().getAmazonPlacementId() == null || getUnit().getAmazonPlacementId().isEmpty()) {
            maxInterstitialAd.loadAd();
        } else {
            adLoader = new DTBAdRequest();
            adLoader.setSizes(new DTBAdSize.DTBInterstitialAdSize(getUnit().getAmazonPlacementId()));
            adLoader.loadAd(new DTBAdCallback() {
                @Override
                public void onSuccess(DTBAdResponse dtbAdResponse) {
                    if (!isAmazonLoadingStopped) {
                        // Cancelling and clearing the pending timeout here stops it from loading
                        // MAX a second time.
                        if (timeoutHandler != null) {
                            timeoutHandler.removeCallbacks(runnable);
                            timeoutHandler = null;
                        }
                        maxInterstitialAd.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                        maxInterstitialAd.loadAd();
                    }
                }

                @Override
                public void onFailure(AdError adError) {
                    if (!isAmazonLoadingStopped) {
                        if (timeoutHandler != null) {
                            timeoutHandler.removeCallbacks(runnable);
                            timeoutHandler = null;
                        }
                        // On Amazon failure MAX still loads, carrying the error under a separate
                        // extra key instead of a response.
                        maxInterstitialAd.setLocalExtraParameter("amazon_ad_error", adError);
                        maxInterstitialAd.loadAd();
                    }
                }
            });
            timeoutHandler = new Handler(Looper.getMainLooper());
            // The stored value is multiplied by 1000 for postDelayed, so the default of 1 gives a
            // 1000 ms timeout.
            timeoutHandler.postDelayed(runnable, SharedPrefs.getAuthorizedPrefs().getLong("key_config_amazon_timeout", 1) * 1000);
        }
    }

    /**
     * Timeout path: sets the stopped flag first so that late Amazon callbacks are ignored, then
     * stops and drops the request and loads MAX with no Amazon extra.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isAmazonLoadingStopped = true;
            adLoader.stop();
            adLoader = null;
            maxInterstitialAd.loadAd();
        }
    };

    @Override
    public void present(FsAdActivity adActivity) {
        // Only a LOADED ad is shown; the status becomes OPENING before the show call.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // A stat place id of 0 shows with no placement name; any other value is passed as its
        // decimal string, e.g. 12 as "12".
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
    public void onAdLoaded(MaxAd maxAd) {
        setData(maxAd);
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        setData(maxAd);
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        setData(maxAd);
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        getAd().writeLog(String.format("%s MAX Interstitial load onError", getPlace().getId()), String.format("Error: %s", maxError.getAdLoadFailureInfo()), getPlace());
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        getAd().writeLog(String.format("%s MAX Interstitial display onError", getPlace().getId()), String.format("Error: %s", maxError.getAdLoadFailureInfo()), getPlace());
        setStatus(ProviderStatus.DISPLAY_FAILED);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        setData(maxAd);
        sendFirebaseAdEvent(maxAd, analyticsManager);
        setStatus(ProviderStatus.WATCHED);
    }

}
