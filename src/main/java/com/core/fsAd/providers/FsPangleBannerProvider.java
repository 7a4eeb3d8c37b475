/*
 * Loads a Pangle native ad and renders it as an inline banner inside the main screen's ad view.
 * load posts the request to the main looper and stores the ad when the SDK reports success.
 * present acts only on a MainActivity: it builds the banner from the stored ad through getView and
 * inserts it on the main thread. getView fills an inflated layout from the ad's data and registers
 * its views for interaction, and clicks are reported as CLICKED.
 */
package com.core.fsAd.providers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.core.R;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;

import java.util.ArrayList;
import java.util.List;

public class FsPangleBannerProvider extends FsAdProvider {
    @SuppressWarnings("rawtypes")
    private PAGNativeAd pagNativeAd;

    public FsPangleBannerProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
    }

    @Override
    public void load() {

        setStatus(ProviderStatus.LOADING);
        // The SDK request is posted to the main thread, so load returns with status LOADING before
        // the request begins, and both outcomes arrive later through the listener.
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGNativeRequest mPAGBannerRequest = new PAGNativeRequest();
            PAGNativeAd.loadAd(getUnit().getBlockId(), mPAGBannerRequest, new PAGNativeAdLoadListener() {
                @Override
                public void onError(int code, String error) {
                    setStatus(failWithStatus(error, code));
                }

                @Override
                public void onAdLoaded(PAGNativeAd nativeAd) {
                    setStatus(ProviderStatus.LOADED);
                    pagNativeAd = nativeAd;
                }
            });
        });

    }

    @Override
    public void present(FsAdActivity vc) {
        // Only a LOADED provider presents; a second call finds CLOSED and returns.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // For any other activity type the status stays OPENING and nothing is shown.
        if (vc instanceof MainActivity) {
            // OPENED and CLOSED are both set synchronously before the posted insertion runs, so
            // the status already reads CLOSED when the banner is actually added.
            setStatus(ProviderStatus.OPENED);
            new Handler(Looper.getMainLooper()).post(() -> ((ActivityMainBinding) ((MainActivity) vc).getBinding()).adInlineView.insertBanner(getView((MainActivity) vc)));
            setStatus(ProviderStatus.CLOSED);
        }
    }

    @SuppressWarnings("rawtypes")
    private PAGNativeAd getBannerAd() {
        return pagNativeAd;
    }

    private View getView(MainActivity vc) {
        // Inflating with the ad view as parent but attachToRoot false gives the root matching
        // layout params, while insertBanner does the actual insertion.
        View v = LayoutInflater.from(vc).inflate(R.layout.view_ad_inline_pangle_base, ((ActivityMainBinding) vc.getBinding()).adInlineView, false);
        ImageView iv = v.findViewById(R.id.ivImage);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        TextView tvBody = v.findViewById(R.id.tvBody);
        TextView tvSC = v.findViewById(R.id.tvSocialContext);
        tvSC.setVisibility(View.GONE);
        Button btnCTA = v.findViewById(R.id.btnCallToAction);

        LinearLayout llParent = v.findViewById(R.id.llParent);

        RelativeLayout pangleAdmobLogo;
        pangleAdmobLogo = v.findViewById(R.id.iconView);
        // The container is cleared first so the SDK's logo view is its only child, and that view
        // is added only when the ad supplies one.
        pangleAdmobLogo.removeAllViews();

        if (getBannerAd().getNativeAdData().getAdLogoView() != null)
            pangleAdmobLogo.addView(getBannerAd().getNativeAdData().getAdLogoView(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Each text is set only when non-empty, so empty ad fields keep whatever the layout
        // defines.
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getTitle())) tvTitle.setText(getBannerAd().getNativeAdData().getTitle());
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getDescription())) tvBody.setText(getBannerAd().getNativeAdData().getDescription());
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getButtonText())) btnCTA.setText(getBannerAd().getNativeAdData().getButtonText());
        if (getBannerAd().getNativeAdData().getIcon() != null && !TextUtils.isEmpty(getBannerAd().getNativeAdData().getIcon().getImageUrl()))
            try {
                // Any failure while loading the icon is swallowed, which leaves the image blank
                // while the rest of the banner still renders.
                Glide.with(iv).load(getBannerAd().getNativeAdData().getIcon().getImageUrl()).into(iv);
            } catch (Throwable t) {
            }

        // Tapping the icon opens the SDK's privacy screen.
        iv.setOnClickListener(view -> getBannerAd().showPrivacyActivity());

        // Привязываем View и AdData (rendered)
        List<View> clickViewList = new ArrayList<>();
        // The button, the icon and the whole container all count as click areas, but only the
        // button is passed as the creative view.
        clickViewList.add(btnCTA);
        clickViewList.add(iv);
        clickViewList.add(llParent);

        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(btnCTA);

        getBannerAd().registerViewForInteraction(llParent, clickViewList, creativeViewList, null, new PAGNativeAdInteractionListener() {
            @Override
            public void onAdClicked() {
                // Clicks are the only interaction that changes status; the shown and dismissed
                // events are ignored.
                setStatus(ProviderStatus.CLICKED);
            }

            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdDismissed() {

            }
        });
        return v;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleBanner;
    }
}
