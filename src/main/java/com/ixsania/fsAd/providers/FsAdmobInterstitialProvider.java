/*
 * Loads and shows an AdMob full-screen interstitial. load posts InterstitialAd.load to the main
 * looper; on success the ad is stored, the status becomes LOADED and an AdmobAdsCallback is
 * attached. present acts only in the LOADED state and shows the stored ad on the main thread.
 * AdmobAdsCallback then reports the rest of the ad's life as OPENED, REWARDED, CLOSED or FAILED.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FsAdmobInterstitialProvider extends FsAdProvider {
    private Context mContext;
    private InterstitialAd mInterstitialAd;

    public FsAdmobInterstitialProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        this.mContext = context;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobInterstitial;
    }

    /**
     * Unlike present, load does not set LOADING. The status stays as it was until the load
     * callback reports LOADED or FAILED.
     */
    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(mContext, getUnit().getBlockId(), request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        // LOADED is published before mInterstitialAd is assigned, but present
                        // reads the field only inside a posted main-thread task.
                        setStatus(ProviderStatus.LOADED);
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new AdmobAdsCallback());
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        setStatus(ProviderStatus.FAILED);
                    }
                });
            }
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);

        // The cast requires the FsAdActivity to be an Activity; otherwise it throws inside the
        // posted task.
        new Handler(Looper.getMainLooper()).post(() ->
                mInterstitialAd.show((Activity) activity));
    }

    /**
     * A new instance is attached on each successful load, so each loaded ad gets its own callback.
     */
    class AdmobAdsCallback extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();

            setStatus(ProviderStatus.CLOSED);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            setStatus(ProviderStatus.FAILED);
        }

        /**
         * Any recorded impression is reported as REWARDED, however long the ad stays open.
         */
        @Override
        public void onAdImpression() {
            super.onAdImpression();
            setStatus(ProviderStatus.REWARDED);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            setStatus(ProviderStatus.OPENED);
        }
    }
}
