/*
 * Loads one AdMob native ad for a place and unit and hands rendering to the hosting activity. The
 * constructor builds an AdLoader on the main looper with a forNativeAd callback that stores the ad
 * and an AdListener that turns SDK events into ProviderStatus values. load() posts loadAd to the
 * same looper, and since posts to one looper run in order, the loader is built before that request
 * runs. onDestroy destroys any stored ad and drops the loader.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.App;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.core.managers.FsAdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import javax.inject.Inject;

public class FsAdmobNativeProvider extends FsAdmobCommonProvider {

    /**
     * Set by the application component's inject call in the constructor.
     */
    @Inject
    FsAdManager fsAdManager;

    /**
     * Null until the constructor's posted task runs, and again after onDestroy.
     */
    private AdLoader adLoader;
    private NativeAd nativeAd;
    /**
     * True when the latest native ad came from the custom adapter, whose ads are never stored in
     * nativeAd.
     */
    private boolean ourNativeClass;

    public FsAdmobNativeProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);
        format = "native";
        ourNativeClass = false;

        // The lambda captures the constructor arguments, so the loader uses this context and unit
        // even though it is built after the constructor returns.
        new Handler(Looper.getMainLooper()).post(() ->
                adLoader = new AdLoader.Builder(context, unit.getBlockId())
                        .forNativeAd(nativeAd -> {
                            // A null response info or adapter class name counts as a regular ad.
                            if (nativeAd.getResponseInfo() != null && nativeAd.getResponseInfo().getMediationAdapterClassName() != null && nativeAd.getResponseInfo().getMediationAdapterClassName().contains("AdmobCustomNativeAdapter")) {
                                ourNativeClass = true;
                            } else {
                                ourNativeClass = false;
                                this.nativeAd = nativeAd;
                                // Paid events for the stored ad are reported to this provider.
                                this.nativeAd.setOnPaidEventListener(this);

                                if (nativeAd.getResponseInfo() != null && nativeAd.getResponseInfo().getMediationAdapterClassName() != null)
                                    mNetwork = getNetworkName(nativeAd.getResponseInfo().getMediationAdapterClassName());
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                setStatus(ProviderStatus.CLOSED);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // The failure is logged with the place id and the whole
                                // LoadAdError text before the status changes.
                                ad.writeLog(
                                        String.format("%s AdMob Native onAdFailedToLoad", place.getId()),
                                        String.format("Error Code: %s", loadAdError),
                                        getPlace());
                                setStatus(failWithStatus(loadAdError.getMessage(), loadAdError.getCode()));
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                setStatus(ProviderStatus.OPENED);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Uses the flag set in the forNativeAd callback. The flag is
                                // cleared when an ad from any other adapter is stored.
                                if (ourNativeClass) {
                                    setStatus(ProviderStatus.FAILED);
                                } else {
                                    setStatus(ProviderStatus.LOADED);
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                setStatus(ProviderStatus.CLICKED);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                // An impression is reported as REWARDED, as in the interstitial
                                // provider.
                                setStatus(ProviderStatus.REWARDED);
                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build());
    }

    /**
     * Null until an ad from a non-custom adapter has been received.
     */
    public NativeAd getNativeAd() {
        return nativeAd;
    }


    @Override
    public void load() {
        // Each call requests a new ad with the place's neighboring content URLs.
        new Handler(Looper.getMainLooper()).post(() -> adLoader.loadAd(new AdRequest.Builder().setNeighboringContentUrls(getPlace().getContentMappingUrls()).build()));
    }

    @Override
    public void present(FsAdActivity activity) {
        // Only a LOADED provider presents; OPENING is set before handing off, so a repeated call
        // returns early.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }
        setStatus(ProviderStatus.OPENING);
        // Rendering is done by the activity, which receives this provider and can read the ad
        // through getNativeAd.
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobNative;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No native ad is kept when loading failed or the custom adapter served it
        if (nativeAd != null)
            nativeAd.destroy();
        // load() must not be called after this, since it uses the loader.
        adLoader = null;
    }

}
