// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd pendingImpression;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public MaxAdView(Context context) { this(context, null); }

    public MaxAdView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MaxAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adUnitId = null;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void setExtraParameter(String key, String value) {
        // server-side extras have no effect on the stand-in
    }

    public void setPlacement(String placement) {
        // placements only matter to the MAX dashboard
    }

    public void startAutoRefresh() {
        // refresh is not simulated: each loadAd() shows one ad
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "Invalid ad unit id"));
                return;
            }
            MaxAd ad = new MaxAd(MaxAdFormat.BANNER, adUnitId, "AppLovin", adUnitId);
            TextView content = new TextView(getContext());
            content.setText("Stand-in banner");
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
            content.setTextColor(Color.WHITE);
            removeAllViews();
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(ad);
            });
            pendingImpression = ad;
            listener.onAdLoaded(ad);
            if (isAttachedToWindow()) impression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingImpression != null) post(this::impression);
    }

    private void impression() {
        MaxAd ad = pendingImpression;
        pendingImpression = null;
        if (ad != null && revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        pendingImpression = null;
        setOnClickListener(null);
        removeAllViews();
    }
}
