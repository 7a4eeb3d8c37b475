// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class BannerAdView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private boolean loaded;
    private boolean impressed;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The request argument is ignored and nothing is fetched, unlike the SDK, which loads a real
     * banner over the network; this stub paints a solid yellow panel as tall as the ad size
     * instead.
     */
    public void loadAd(AdRequest request) {
        main.post(() -> {
            AdRequestError error = AdRequestError.forAdUnitId(adUnitId);
            if (error == null && adSize == null) error = new AdRequestError(AdRequestError.INVALID_REQUEST, "Invalid request: no ad size");
            if (error != null) {
                if (listener != null) listener.onAdFailedToLoad(error);
                return;
            }
            setBackgroundColor(Color.rgb(255, 204, 0));
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.heightDp, getResources().getDisplayMetrics()));
            setOnClickListener(v -> {
                if (listener == null) return;
                listener.onAdClicked();
                listener.onLeftApplication();
            });
            loaded = true;
            impressed = false;
            if (listener != null) listener.onAdLoaded();
            if (isAttachedToWindow()) impress();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) main.post(this::impress);
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }

    private void impress() {
        if (impressed || listener == null) return;
        impressed = true;
        listener.onImpression(ImpressionData.of(adUnitId));
    }
}
