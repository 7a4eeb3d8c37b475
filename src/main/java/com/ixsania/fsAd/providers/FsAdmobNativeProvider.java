/*
 * Loads an AdMob native ad and hands it to the activity for rendering. The constructor posts
 * construction of the AdLoader and its listener to the main looper. load posts the request after
 * it, and the forNativeAd callback stores the ad and sets LOADED. present passes this provider to
 * FsAdActivity.presentNativeAd, which can read the ad through getNativeAd. The listener maps later
 * clicks, impressions, opens, closes and failures to statuses.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class FsAdmobNativeProvider extends FsAdProvider {
    private NativeAd nativeAd;
    private AdLoader adLoader;

    public FsAdmobNativeProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        // adLoader is assigned only in this task. load posts to the same main looper afterwards,
        // so the loader exists before loadAd runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            adLoader = new AdLoader.Builder(
                    context,
                    unit.getBlockId()
            ).forNativeAd(nativeAd -> {
                this.nativeAd = nativeAd;
                setStatus(ProviderStatus.LOADED);
            }).withAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    setStatus(ProviderStatus.CLOSED);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    ad.writeLog(
                            String.format("%s AdMob Native onAdFailedToLoad", place.getId()),
                            String.format("Error Code: %s", loadAdError.toString()),
                            getPlace()
                    );
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    setStatus(ProviderStatus.OPENED);
                }

                // forNativeAd above also sets LOADED, so a successful load can report LOADED
                // twice.
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    setStatus(ProviderStatus.LOADED);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    setStatus(ProviderStatus.CLICKED);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    setStatus(ProviderStatus.REWARDED);
                }
            }).withNativeAdOptions(
                    new NativeAdOptions.Builder().build()
            ).build();
        });
    }

    /**
     * Returns null until the forNativeAd callback has run.
     */
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobNative;
    }

    /**
     * load sets no LOADING status. The status changes only when a listener or forNativeAd callback
     * fires.
     */
    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(() ->
                adLoader.loadAd(new AdRequest.Builder().build()));
    }

    @Override
    public void present(FsAdActivity activity) {
        // Rendering is left to the activity; this method only moves the status to OPENING.
        if (getStatus() != ProviderStatus.LOADED) return;

        setStatus(ProviderStatus.OPENING);
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }
}
