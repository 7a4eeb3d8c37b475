/*
 * Loads one AdMob native ad and shows it as an inline banner inside MainActivity's adInlineView.
 * The constructor builds the AdLoader on the UI thread, and load() posts loadAd to the main
 * looper. When the forNativeAd callback delivers the ad, it is stored, gets this provider as its
 * paid-event listener, has its mediation adapter mapped to a network name, and only then is the
 * status set to LOADED. present() accepts only LOADED, builds the ad view with getView, and queues
 * its insertion. onDestroy releases the native ad and drops the loader.
 */
package com.core.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.R;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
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
import com.google.android.gms.ads.nativead.NativeAdView;

public class FsAdmobBannerProvider extends FsAdmobCommonProvider {
    /**
     * Assigned inside the UI-thread runnable, so it is null until that runnable has run.
     */
    private AdLoader adLoader;
    /**
     * Set only in the forNativeAd callback; getView relies on it being non-null, which the LOADED
     * check in present ensures.
     */
    private NativeAd nativeAd;

    public FsAdmobBannerProvider(Activity context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        this.format = "native";

        // runOnUiThread runs at once on the UI thread and otherwise queues on the main looper, the
        // same queue load() posts to, so a load() after construction finds the loader built.
        context.runOnUiThread(() -> {
            this.adLoader = new AdLoader.Builder(context, unit.getBlockId())
                    .forNativeAd(nativeAd -> {
                        this.nativeAd = nativeAd;
                        nativeAd.setOnPaidEventListener(this);

                        // Without mediation info, mNetwork keeps its earlier value.
                        if (nativeAd.getResponseInfo() != null && nativeAd.getResponseInfo().getMediationAdapterClassName() != null) {
                            this.mNetwork = this.getNetworkName(nativeAd.getResponseInfo().getMediationAdapterClassName());
                        }

                        // LOADED comes from here rather than from onAdLoaded, so it is only
                        // reached once nativeAd is set.
                        this.setStatus(ProviderStatus.LOADED);
                    })
                    .withAdListener(listener)
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
        });
    }
    /**
     * Field initializers run before the constructor body, so listener is already set when the
     * loader builder reads it.
     */
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            setStatus(ProviderStatus.CLOSED);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            getAd().writeLog(String.format("%s AdMob Native banner onAdFailedToLoad", getPlace().getId()), String.format("Error Code: %s", loadAdError), FsAdmobBannerProvider.this.getPlace());

            setStatus(failWithStatus(loadAdError.getMessage(), loadAdError.getCode()));
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            setStatus(ProviderStatus.OPENED);
        }

        // Left without a status change because the forNativeAd callback already sets LOADED.
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            FsAdmobBannerProvider.this.setStatus(ProviderStatus.CLICKED);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    };

    @Override
    public void load() {
        // LOADING is set right away on the calling thread, before the request is actually sent.
        this.setStatus(ProviderStatus.LOADING);

        new Handler(Looper.getMainLooper()).post(() -> {
            this.adLoader.loadAd(new AdRequest.Builder().build());
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        // Calls in any other state do nothing, which also keeps getView from running without an
        // ad.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);

        // For other activities nothing is shown and the status stays OPENING.
        if (activity instanceof MainActivity) {
            this.setStatus(ProviderStatus.OPENED);

            ((MainActivity) activity).getBinding();

            // Inflating and inserting run later on the main thread, so the view work happens on
            // the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                ((ActivityMainBinding) ((MainActivity) activity).getBinding()).adInlineView
                        .insertBanner(getView((MainActivity) activity));
            });

            // CLOSED is set right after posting, so the status goes OPENING, OPENED, CLOSED before
            // the banner is actually inserted.
            this.setStatus(ProviderStatus.CLOSED);
        }
    }

    /**
     * Inflates the inline layout, registers each asset view with the NativeAdView, fills in the
     * texts and media, then binds the ad.
     */
    private View getView(MainActivity rootActivity) {
        // attachToRoot false: the parent only supplies layout params, and insertBanner attaches
        // the view.
        View adView = LayoutInflater.from(rootActivity)
                .inflate(R.layout.view_ad_inline_admob_base, ((ActivityMainBinding) rootActivity.getBinding()).adInlineView, false);

        NativeAdView adContainer = adView.findViewById(R.id.nativeAdView);

        adContainer.setHeadlineView(adView.findViewById(R.id.tvTitle));
        adContainer.setBodyView(adView.findViewById(R.id.tvBody));
        adContainer.setImageView(adView.findViewById(R.id.ivImage));
        adContainer.setCallToActionView(adView.findViewById(R.id.btnCallToAction));
        adContainer.setIconView(adView.findViewById(R.id.ivInfo));
        adContainer.setMediaView(adView.findViewById(R.id.mediaViewAdmob));
        adContainer.setAdvertiserView(adView.findViewById(R.id.tvSponsored));

        // With media content, the media view is shown in place of the static image.
        if (this.nativeAd.getMediaContent() != null && adContainer.getMediaView() != null) {
            adContainer.getMediaView().setMediaContent(this.nativeAd.getMediaContent());

            adView.findViewById(R.id.mediaViewAdmob).setVisibility(View.VISIBLE);
            adView.findViewById(R.id.ivImage).setVisibility(View.GONE);
        }

        ((TextView) adContainer.getHeadlineView()).setText(this.nativeAd.getHeadline());
        ((TextView) adContainer.getBodyView()).setText(this.nativeAd.getBody());
        ((Button) adContainer.getCallToActionView()).setText(this.nativeAd.getCallToAction());

        // The icon drawable goes into the registered image view; without an icon, the media view
        // is shown in its place.
        if (this.nativeAd.getIcon() != null) {
            ((ImageView) adContainer.getImageView()).setImageDrawable(this.nativeAd.getIcon().getDrawable());
        } else {
            adView.findViewById(R.id.mediaViewAdmob).setVisibility(View.VISIBLE);
            adView.findViewById(R.id.ivImage).setVisibility(View.GONE);
        }

        // Called after all asset views are registered, so the SDK tracks clicks and impressions on
        // the views set above.
        adContainer.setNativeAd(this.nativeAd);

        return adView;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobBanner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // nativeAd stays null if no ad ever arrived, so the check avoids a null call.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.adLoader = null;
    }
}
