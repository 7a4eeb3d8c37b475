/*
 * Shows an AdMob adaptive graphic banner inline in MainActivity. The AdView is created and
 * configured in the constructor, with its size from the place's screen width and inline height.
 * load() posts the request to the main looper, and onAdLoaded maps the mediation network and sets
 * LOADED. present() accepts only LOADED and queues insertion of the same AdView into adInlineView.
 * onDestroy destroys the AdView.
 */
package com.core.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdUnit;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class FsAdmobGraphicBannerProvider extends FsAdmobCommonProvider {
    private final AdView adView;

    public FsAdmobGraphicBannerProvider(Activity context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        this.format = "banner";

        this.adView = new AdView(context);
        // Adaptive inline size: the width is fixed by the place, and the returned ad may be up to
        // getInlineHeight tall.
        this.adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(place.getScreenWidth(), place.getInlineHeight()));
        this.adView.setAdUnitId(unit.getBlockId());
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                FsAdmobGraphicBannerProvider.this.setStatus(ProviderStatus.CLOSED);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                getAd().writeLog(String.format("%s AdMob graphic banner onAdFailedToLoad", getPlace().getId()), String.format("Error Code: %s", loadAdError), FsAdmobGraphicBannerProvider.this.getPlace());
                setStatus(failWithStatus(loadAdError.getMessage(), loadAdError.getCode()));
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Without mediation info, mNetwork keeps its previous value.
                if (adView.getResponseInfo() != null && adView.getResponseInfo().getMediationAdapterClassName() != null) {
                    mNetwork = getNetworkName(adView.getResponseInfo().getMediationAdapterClassName());
                }

                FsAdmobGraphicBannerProvider.this.setStatus(ProviderStatus.LOADED);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                FsAdmobGraphicBannerProvider.this.setStatus(ProviderStatus.CLICKED);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
        // Paid events from the banner go to the inherited onPaidEvent, which reports revenue.
        this.adView.setOnPaidEventListener(FsAdmobGraphicBannerProvider.this);
    }

    @Override
    public void load() {
        // The catch covers setting the status and posting; loadAd itself runs later on the main
        // thread, outside this try.
        try {
            this.setStatus(ProviderStatus.LOADING);

            new Handler(Looper.getMainLooper()).post(() -> {
                this.adView.loadAd(new AdRequest.Builder().build());
            });
        } catch (Throwable e) { setStatus(ProviderStatus.FAILED); }
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);

        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The type check is inside the posted runnable, so for other activities nothing is
                // inserted, yet the status below still ends at CLOSED.
                if (!(activity instanceof MainActivity)) return;
                ActivityMainBinding binding = (ActivityMainBinding) ((MainActivity) activity).getBinding();
                binding.adInlineView.insertGraphicBanner(this.adView);
            });

            // Set right after posting, before the banner is actually inserted.
            this.setStatus(ProviderStatus.OPENED);
        } catch (Throwable ignored) { }
        // Reached whether or not posting threw, so each present on a LOADED provider ends at
        // CLOSED.
        this.setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobGraphicBanner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is final and set in the constructor, so it needs no null check here.
        adView.destroy();
    }
}
