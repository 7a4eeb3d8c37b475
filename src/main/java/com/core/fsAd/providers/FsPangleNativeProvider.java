/*
 * Loads a Pangle native ad and hands its presentation to the activity as a native placement. load
 * posts the request to the main looper and keeps the ad on success. present passes this provider
 * to presentNativeAd, and the ad can be read back from it through getNativeAd.
 */
package com.core.fsAd.providers;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;

public class FsPangleNativeProvider extends FsAdProvider {
    @SuppressWarnings("rawtypes")
    private PAGNativeAd pagNativeAd;

    public FsPangleNativeProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
    }

    @SuppressWarnings("rawtypes")
    public PAGNativeAd getNativeAd() {
        // This is null until a load succeeds.
        return pagNativeAd;
    }

    @Override
    public void load() {

        setStatus(ProviderStatus.LOADING);
        // The request is posted to the main thread, so load returns at LOADING before the request
        // starts, and the listener reports the outcome later.
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGNativeRequest mPAGNativeRequest = new PAGNativeRequest();
            PAGNativeAd.loadAd(getUnit().getBlockId(), mPAGNativeRequest, new PAGNativeAdLoadListener() {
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
        // Presenting requires LOADED, so a repeat call after OPENING returns without effect.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // After OPENING this class sets no further status itself; any later change is up to the
        // activity.
        vc.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleNative;
    }
}
