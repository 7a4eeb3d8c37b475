/*
 * Loads an AdMob native ad and renders it as an inline banner inside MainActivity's mInlineAdView.
 * The constructor builds the AdLoader on the UI thread and load posts the request to the main
 * looper. The forNativeAd callback stores the ad and marks the provider LOADED. present then
 * inflates and binds a layout from that ad and queues its insertion, while the shared listener
 * turns load failures into a logged FAILED status. The expected order is constructor, load, wait
 * for LOADED, then present.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsania.R;
import com.ixsania.activity.MainActivity;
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
import com.google.android.gms.ads.nativead.NativeAdView;

public class FsAdmobBannerProvider extends FsAdProvider {
    private Context context;
    private NativeAd nativeAd;
    private AdLoader adLoader;

    public FsAdmobBannerProvider(Activity context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        this.context = context;

        // adLoader is assigned only inside this block. When the constructor runs off the UI
        // thread, the block is queued on the main thread and a later load posts behind it, so the
        // loader exists before loadAd is called.
        context.runOnUiThread(() -> {
            adLoader = new AdLoader.Builder(
                    this.context,
                    unit.getBlockId()
            ).forNativeAd(nativeAd -> {
                // This callback, not onAdLoaded in the listener, moves the status to LOADED and
                // makes the ad available to getView.
                this.nativeAd = nativeAd;
                setStatus(ProviderStatus.LOADED);
            }).withAdListener(listener).withNativeAdOptions(
                    new NativeAdOptions.Builder().build()
            ).build();
        });
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobBanner;
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);

        new Handler(Looper.getMainLooper()).post(() ->
                adLoader.loadAd(new AdRequest.Builder().build()));
    }

    @Override
    public void present(FsAdActivity activity) {
        // Only a LOADED ad is shown. For an activity that is not a MainActivity, the status is
        // left at OPENING.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);

        if (activity instanceof MainActivity) {
            setStatus(ProviderStatus.OPENED);

            final MainActivity mainActivity = (MainActivity)activity;
            if (mainActivity.mInlineAdView != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    ((MainActivity)activity).mInlineAdView.insertBanner(
                            getView(mainActivity)
                    );
                });

                // CLOSED is set right after posting, so the status reaches CLOSED before the
                // posted task inflates and inserts the banner. If mInlineAdView is null, the
                // status stays OPENED.
                setStatus(ProviderStatus.CLOSED);
            }
        }
    }

    /**
     * Builds a fresh view from the stored nativeAd on each call. Inflating with attachToRoot false
     * uses mInlineAdView only for layout parameters and returns the unattached root.
     */
    private View getView(MainActivity activity) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_ad_inline_admob_base,
                activity.mInlineAdView,
                false
        );

        NativeAdView nativeAdView = view.findViewById(R.id.nativeAdView);
        nativeAdView.setHeadlineView(view.findViewById(R.id.tvTitle));
        nativeAdView.setBodyView(view.findViewById(R.id.tvBody));
        nativeAdView.setImageView(view.findViewById(R.id.ivImage));
        nativeAdView.setCallToActionView(view.findViewById(R.id.btnCallToAction));
        nativeAdView.setIconView(view.findViewById(R.id.ivInfo));

        ((TextView)nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView)nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button)nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() != null) {
            ((ImageView)nativeAdView.getImageView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable()
            );
        }

        // setNativeAd comes after the asset views are registered and filled, so the SDK can
        // associate the ad with those views.
        nativeAdView.setNativeAd(nativeAd);

        return view;
    }

    /**
     * As a field initializer this runs before the constructor body, so listener is already set
     * when the AdLoader is built.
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
                    String.format("%s AdMob Native banner onAdFailedToLoad", getPlace().getId()),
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

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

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
