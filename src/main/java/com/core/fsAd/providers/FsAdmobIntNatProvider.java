/*
 * Loads an AdMob native ad meant for feed presentation, where the activity draws the ad itself.
 * The constructor queues building the AdLoader on the main looper, and load() queues the request
 * there too, adding the place's content URLs as neighboring content. The ad arrives in the
 * forNativeAd callback, which stores it, registers the paid-event listener, maps the network name
 * and sets LOADED. present() passes this provider to the activity, which reads the ad via
 * getNativeAd; later statuses come from the listener callbacks.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class FsAdmobIntNatProvider extends FsAdmobCommonProvider {
    private AdLoader adLoader;
    private NativeAd nativeAd;
    /**
     * Returns null until the forNativeAd callback has run.
     */
    public NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public FsAdmobIntNatProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        this.format = "native";

        // Posted so the loader is built on the main thread; a load() after construction queues
        // behind it on the same looper and finds adLoader set.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.adLoader = new AdLoader.Builder(context, unit.getBlockId())
                    .forNativeAd(nativeAd -> {
                        this.nativeAd = nativeAd;
                        nativeAd.setOnPaidEventListener(this);

                        if (nativeAd.getResponseInfo() != null && nativeAd.getResponseInfo().getMediationAdapterClassName() != null) {
                            this.mNetwork = this.getNetworkName(nativeAd.getResponseInfo().getMediationAdapterClassName());
                        }

                        // LOADED is set only after nativeAd is stored, so the activity never
                        // receives a provider whose ad is null.
                        this.setStatus(ProviderStatus.LOADED);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            FsAdmobIntNatProvider.this.setStatus(ProviderStatus.CLOSED);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // Uses the constructor's ad and place as captured by the closure
                            // rather than the getters.
                            ad.writeLog(String.format("%s AdMob Native onAdFailedToLoad", place.getId()), String.format("Error Code: %s", loadAdError), FsAdmobIntNatProvider.this.getPlace());

                            setStatus(failWithStatus(loadAdError.getMessage(), loadAdError.getCode()));
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            setStatus(ProviderStatus.OPENED);
                        }

                        // Also sets LOADED, so LOADED may be reported twice for one ad.
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            setStatus(ProviderStatus.LOADED);
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            FsAdmobIntNatProvider.this.setStatus(ProviderStatus.CLICKED);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            // An impression is reported as REWARDED for this provider.
                            FsAdmobIntNatProvider.this.setStatus(ProviderStatus.REWARDED);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
        });
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Neighboring URLs from the place go with each request.
            this.adLoader.loadAd(new AdRequest.Builder()
                    .setNeighboringContentUrls(this.getPlace().getContentMappingUrls())
                    .build());
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        // Calls in any other state are ignored, so the activity is only handed a provider holding
        // an ad.
        if (getStatus() != ProviderStatus.LOADED) return;

        this.setStatus(ProviderStatus.OPENING);
        // Only OPENING is set here; showing the ad is left to the activity, and later statuses
        // come from the listener.
        activity.presentFeedAd(this.getPlace(), this.getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobNativeCard;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // nativeAd is null if no ad ever arrived, so only a delivered ad is destroyed.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.adLoader = null;
    }
}
