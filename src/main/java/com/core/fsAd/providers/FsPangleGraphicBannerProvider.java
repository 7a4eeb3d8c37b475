/*
 * Loads a Pangle graphic banner sized to the placement and inserts the SDK-rendered view into the
 * main screen's inline ad view. load posts the request to the main looper and keeps the banner on
 * success. present posts the insertion and then walks the status from OPENING through OPENED to
 * CLOSED in one call.
 */
package com.core.fsAd.providers;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;

public class FsPangleGraphicBannerProvider extends FsAdProvider {
    private PAGBannerAd pagBannerAd;

    public FsPangleGraphicBannerProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
    }

    @Override
    public void load() {

        setStatus(ProviderStatus.LOADING);
        new Handler(Looper.getMainLooper()).post(() -> {
            // The width comes from the place's screen width and the height from its inline height,
            // so 360 and 90 request a 360x90 banner.
            PAGBannerSize bannerSize = new PAGBannerSize(getPlace().getScreenWidth(), getPlace().getInlineHeight());
            PAGBannerRequest mPAGBannerRequest = new PAGBannerRequest(bannerSize);
            PAGBannerAd.loadAd(getUnit().getBlockId(), mPAGBannerRequest, new PAGBannerAdLoadListener() {
                @Override
                public void onError(int code, String error) {
                    setStatus(failWithStatus(error, code));
                }

                @Override
                public void onAdLoaded(PAGBannerAd bannerAd) {
                    setStatus(ProviderStatus.LOADED);
                    pagBannerAd = bannerAd;
                }
            });
        });

    }

    @Override
    public void present(FsAdActivity vc) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        try {
            // Only the posting is inside the try; anything thrown later inside the posted
            // insertion is not caught here.
            new Handler(Looper.getMainLooper()).post(() -> {
                // For any other activity the posted task does nothing, yet the status below still
                // becomes OPENED.
                if (vc instanceof MainActivity) ((ActivityMainBinding) ((MainActivity) vc).getBinding()).adInlineView.insertGraphicBanner(pagBannerAd.getBannerView());
            });
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable t) {
        }
        // CLOSED is set unconditionally, before the posted insertion has run.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        // This reports the same type as FsPangleBannerProvider.
        return ProviderType.PangleBanner;
    }

}
