// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;
    private boolean impressionPending;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(AdSize size) {
        setMinimumHeight(Math.round(size.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { paidListener = listener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without a listener this stub loads nothing at all, whereas the SDK loads the banner
            // either way.
            if (adListener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(LoadAdError.invalidAdUnit());
                return;
            }
            TextView content = new TextView(getContext());
            content.setText("Stand-in banner");
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(Color.rgb(0x43, 0xA0, 0x47));
            content.setTextColor(Color.WHITE);
            removeAllViews();
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnClickListener(v -> {
                if (adListener != null) adListener.onAdClicked();
            });
            responseInfo = ResponseInfo.own();
            impressionPending = true;
            adListener.onAdLoaded();
            if (isAttachedToWindow()) impression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (impressionPending) post(this::impression);
    }

    private void impression() {
        if (!impressionPending || adListener == null) return;
        impressionPending = false;
        adListener.onAdImpression();
        // The paid event always carries a zero value, where the SDK reports what the impression
        // earned.
        if (paidListener != null) paidListener.onPaidEvent(AdValue.zero());
    }

    public void destroy() {
        adListener = null;
        paidListener = null;
        impressionPending = false;
        setOnClickListener(null);
        removeAllViews();
    }
}
