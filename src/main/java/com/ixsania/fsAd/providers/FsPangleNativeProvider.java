/*
 * Loads a Pangle native ad and hands its display to the activity through presentNativeAd. load
 * sets LOADING, posts the request to the main looper, and on success stores the ad and sets
 * LOADED, or sets FAILED on error. present acts only on LOADED, sets OPENING and passes this
 * provider along with its place and unit. The class sets no status after OPENING, and the loaded
 * ad can be read through getNativeAd.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;

public class FsPangleNativeProvider extends FsAdProvider {
    PAGNativeAd pagNativeAd;
    /**
     * Returns null until onAdLoaded has stored an ad.
     */
    public PAGNativeAd getNativeAd() {
        return pagNativeAd;
    }

    public FsPangleNativeProvider(Activity activity, FsAd fsAd, FsAdPlace fsAdPlace, FsAdUnit unit) {
        super(fsAd, fsAdPlace, unit);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(()-> {
            PAGNativeRequest request = new PAGNativeRequest();
            PAGNativeAd.loadAd(getUnit().getBlockId(), request, new PAGNativeAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGNativeAd pagNativeAd) {
                    // LOADED is set just before the field is assigned; both happen within the same
                    // callback.
                    setStatus(ProviderStatus.LOADED);
                    FsPangleNativeProvider.this.pagNativeAd = pagNativeAd;
                }
            });
        });
    }

    @Override
    public void present(final FsAdActivity activity) {
        // Any other status makes presenting a no-op.
        if(getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        activity.presentNativeAd(getPlace(), getUnit(), FsPangleNativeProvider.this);
    }

    @Override
    public ProviderType getType() {
        // PangleNative here, while FsPangleIntNatProvider loads the same kind of ad but reports
        // PangleNativeCard.
        return ProviderType.PangleNative;
    }
}
