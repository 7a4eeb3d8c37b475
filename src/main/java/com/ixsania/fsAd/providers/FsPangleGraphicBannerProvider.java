/*
 * Loads a Pangle banner ad sized from the place's screen width and inline height, then inserts the
 * SDK's ready-made banner view into MainActivity's inline ad view. load sets LOADING, posts the
 * request to the main looper and stores the delivered ad in pagBannerAd. present acts only on
 * LOADED and steps status through OPENING, OPENED and CLOSED in one call.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;

public class FsPangleGraphicBannerProvider extends FsAdProvider {
    PAGBannerAd pagBannerAd;
    public FsPangleGraphicBannerProvider(Activity activity, FsAd fsAd, FsAdPlace fsAdPlace, FsAdUnit unit) {
        super(fsAd, fsAdPlace, unit);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(()-> {

            // The size is taken directly from the place, in whatever units it returns: for
            // example, a screen width of 360 and an inline height of 60 request a 360 by 60
            // banner.
            PAGBannerSize pAGBannerSize = new PAGBannerSize(getPlace().getScreenWidth(), getPlace().getInlineHeight());
            PAGBannerRequest request = new PAGBannerRequest(pAGBannerSize);
            PAGBannerAd.loadAd(getUnit().getBlockId(), request, new PAGBannerAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGBannerAd pagBannerAd) {
                    setStatus(ProviderStatus.LOADED);
                    FsPangleGraphicBannerProvider.this.pagBannerAd = pagBannerAd;
                }
            });
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        if(getStatus() != ProviderStatus.LOADED) return;

        setStatus(ProviderStatus.OPENING);
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            // The cast and the insertion run inside the posted runnable, so a non-MainActivity
            // activity or a null inline view throws there and is swallowed, leaving nothing shown.
            handler.post(() -> {
                try {
                    ((MainActivity) activity).mInlineAdView.insertGraphicBanner(pagBannerAd.getBannerView());
                } catch (Throwable th) {
                }
            });
            // OPENED and then CLOSED are set before the posted insertion runs; CLOSED is set even
            // if the outer try block throws.
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable th) {
        }
        setStatus(ProviderStatus.CLOSED);

    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleBanner;
    }
}
