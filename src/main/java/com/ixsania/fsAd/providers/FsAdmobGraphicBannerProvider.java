/*
 * Shows a standard AdMob banner AdView inline in MainActivity. The constructor creates the AdView
 * and configures it with the unit's block id and the listener. load posts loadAd to the main
 * looper, and onAdLoaded is the only place that sets LOADED. present queues insertion of that same
 * AdView, then moves the status through OPENING and OPENED to CLOSED at once, without waiting for
 * the insertion or any listener callback.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class FsAdmobGraphicBannerProvider extends FsAdProvider {
    private AdView adView;

    public FsAdmobGraphicBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(unit.getBlockId());
        adView.setAdListener(listener);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobGraphicBanner;
    }

    @Override
    public void load() {
        // The catch covers setting the status and posting. An error from the SDK's load arrives
        // later through onAdFailedToLoad.
        try {
            setStatus(ProviderStatus.LOADING);
            new Handler(Looper.getMainLooper()).post(() -> {
                adView.loadAd(new AdRequest.Builder().build());
            });
        } catch (Throwable t) {
            setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;

        setStatus(ProviderStatus.OPENING);
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The activity check runs inside the posted task. For a non-MainActivity or a null
                // mInlineAdView nothing is inserted, but the status still ends at CLOSED.
                if (activity instanceof MainActivity && ((MainActivity)activity).mInlineAdView != null) {
                    ((MainActivity)activity).mInlineAdView.insertGraphicBanner(adView);
                }
            });

            setStatus(ProviderStatus.OPENED);
        } catch (Throwable t) {}

        setStatus(ProviderStatus.CLOSED);
    }

    /**
     * The field initializer runs before the constructor body, so setAdListener receives a non-null
     * listener.
     */
    private AdListener listener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            setStatus(ProviderStatus.CLOSED);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            getAd().writeLog(
                    String.format("%s AdMob graphic banner onAdFailedToLoad", getPlace().getId()),
                    String.format("Error Code: %s", loadAdError.toString()),
                    getPlace()
            );
            setStatus(ProviderStatus.FAILED);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();

        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            setStatus(ProviderStatus.LOADED);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    };
}
