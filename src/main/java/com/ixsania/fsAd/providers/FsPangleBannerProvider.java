/*
 * Loads a Pangle native ad and, when presented in MainActivity, builds a banner view from the ad's
 * title, description, button text, logo and icon and inserts it into the activity's inline ad
 * view. load posts the SDK request to the main looper and keeps the delivered ad in pagNativeAd.
 * present and getView both read that field, so present only acts once status is LOADED. Status
 * moves LOADING to LOADED or FAILED, then OPENING, OPENED and CLOSED inside present, and to
 * CLICKED when the registered interaction listener reports a click.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.ixsania.R;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;

import java.util.ArrayList;
import java.util.List;

public class FsPangleBannerProvider extends FsAdProvider {
    /**
     * Assigned only in onAdLoaded and null until then; getView dereferences it through getBannerAd
     * without a null check, relying on present's LOADED guard.
     */
    PAGNativeAd pagNativeAd;

    public FsPangleBannerProvider(Activity activity, FsAd fsAd, FsAdPlace fsAdPlace, FsAdUnit unit) {
        super(fsAd, fsAdPlace, unit);

    }

    @Override
    public void load() {
        // Status is set synchronously, before the posted request runs, so callers see LOADING as
        // soon as load returns.
        setStatus(ProviderStatus.LOADING);
        Handler handler = new Handler(Looper.getMainLooper());
        // The request is posted to the main looper, so load may be called from any thread but the
        // SDK call always starts on the main thread.
        handler.post(()-> {
            PAGNativeRequest request = new PAGNativeRequest();
            PAGNativeAd.loadAd(getUnit().getBlockId(), request, new PAGNativeAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGNativeAd pagNativeAd) {
                    setStatus(ProviderStatus.LOADED);
                    FsPangleBannerProvider.this.pagNativeAd = pagNativeAd;
                }
            });
        });
    }

    @Override
    public void present(final FsAdActivity activity) {
        // Any status other than LOADED makes this a no-op; once status leaves LOADED, a second
        // call does nothing unless the ad is loaded again.
        if(getStatus() != ProviderStatus.LOADED) return;

        setStatus(ProviderStatus.OPENING);
        // Only MainActivity exposes mInlineAdView; for any other activity the status stays at
        // OPENING and nothing is shown.
        if (activity instanceof MainActivity) {
            setStatus(ProviderStatus.OPENED);
            // With a null inline view the status stays at OPENED and no view is built.
            if (((MainActivity)activity).mInlineAdView != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(()-> {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.mInlineAdView.insertBanner(getView(mainActivity));
                });
                // This runs right after posting, so status reaches CLOSED before getView and
                // insertBanner run on the main thread.
                setStatus(ProviderStatus.CLOSED);
            }
        }
    }

    private PAGNativeAd getBannerAd(){
        return this.pagNativeAd;
    }

    /**
     * Inflates the banner layout without attaching it to mInlineAdView (the false flag), so
     * insertBanner decides where it goes; each text field is set only when the ad's value is
     * non-empty, otherwise the layout's own text stays.
     */
    private View getView(MainActivity mainActivity) {
        LayoutInflater inflater = LayoutInflater.from(mainActivity);
        View bannerView = inflater.inflate(R.layout.view_ad_inline_pangle_base, mainActivity.mInlineAdView, false);
        ImageView ivImage = bannerView.findViewById(R.id.ivImage);
        TextView tvTitle = bannerView.findViewById(R.id.tvTitle);
        TextView tvBody = bannerView.findViewById(R.id.tvBody);
        TextView tvSocialContext = bannerView.findViewById(R.id.tvSocialContext);
        tvSocialContext.setVisibility(View.GONE);
        Button btnCallToAction = bannerView.findViewById(R.id.btnCallToAction);
        LinearLayout llParent = bannerView.findViewById(R.id.llParent);
        RelativeLayout iconView = bannerView.findViewById(R.id.iconView);
        // Clears the container so it ends up holding only the SDK's logo view, or nothing when the
        // ad has no logo.
        iconView.removeAllViews();
        if (getBannerAd().getNativeAdData().getAdLogoView() != null) {
            iconView.addView(getBannerAd().getNativeAdData().getAdLogoView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getTitle())) {
            tvTitle.setText(getBannerAd().getNativeAdData().getTitle());
        }
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getDescription())) {
            tvBody.setText(getBannerAd().getNativeAdData().getDescription());
        }
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getButtonText())) {
            btnCallToAction.setText(getBannerAd().getNativeAdData().getButtonText());
        }
        // The icon is loaded only when both the icon and its URL are present; any throwable from
        // Glide is swallowed and the image stays empty.
        if (getBannerAd().getNativeAdData().getIcon() != null && !TextUtils.isEmpty(getBannerAd().getNativeAdData().getIcon().getImageUrl())) {
            try {
                Glide.with(ivImage)
                        .load(getBannerAd().getNativeAdData().getIcon().getImageUrl())
                        .into(ivImage);
            } catch (Throwable th) {
            }
        }

        ivImage.setOnClickListener((view) -> {
            getBannerAd().showPrivacyActivity();
        });

        // Clicks on the button, the icon image or the whole llParent container are registered with
        // the SDK, while only the button is a creative view.
        List clickViews = new ArrayList();
        clickViews.add(btnCallToAction);
        clickViews.add(ivImage);
        clickViews.add(llParent);

        List creativeViews = new ArrayList();
        creativeViews.add(btnCallToAction);

        // llParent is the registered container; only the click callback changes status, while show
        // and dismiss are ignored.
        getBannerAd().registerViewForInteraction(llParent, clickViews, creativeViews, null, new PAGNativeAdInteractionListener() {
            public void onAdShowed() { }
            public void onAdClicked() {
                setStatus(ProviderStatus.CLICKED);
            }
            public void onAdDismissed() { }
        });
        return bannerView;
    }

    @Override
    public ProviderType getType() {
        // Shared with FsPangleGraphicBannerProvider, which returns the same type.
        return ProviderType.PangleBanner;
    }
}
