// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapters.CustomNetworks;

import java.util.HashMap;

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
        // Views inflated from XML get no ad unit id here, so every load fails as invalid; the SDK
        // reads the id from the layout attributes.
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
        main(() -> {
            // With no listener the load is skipped entirely; the SDK loads whether or not one is
            // set.
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "Invalid ad unit id"));
                return;
            }
            if (CustomNetworks.has(adUnitId)) {
                loadCustom();
                return;
            }
            // Unmapped units always fill with a local text view, never failing for lack of fill as
            // the SDK can.
            MaxAd ad = new MaxAd(MaxAdFormat.BANNER, adUnitId, "AppLovin", adUnitId);
            TextView content = new TextView(getContext());
            content.setText("Stand-in banner");
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
            content.setTextColor(Color.WHITE);
            show(content, ad);
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(ad);
            });
        });
    }

    private void show(View content, MaxAd ad) {
        removeAllViews();
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pendingImpression = ad;
        listener.onAdLoaded(ad);
        if (isAttachedToWindow()) impression();
    }

    // The app's own adapter serves the unit and hands over the view to show.
    private void loadCustom() {
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        MaxAdViewAdapter adapter;
        setOnClickListener(null);
        try {
            adapter = CustomNetworks.create(adUnitId, activity, MaxAdViewAdapter.class);
        } catch (ReflectiveOperationException | ClassCastException e) {
            listener.onAdLoadFailed(adUnitId, MaxAdapterError.INTERNAL_ERROR);
            return;
        }
        MaxAd ad = CustomNetworks.ad(MaxAdFormat.BANNER, adUnitId, adapter);
        // The adapter always gets an empty local-extras map, as this stub has no
        // setLocalExtraParameter; the SDK's MaxAdView has one and passes those values on.
        adapter.loadAdViewAd(CustomNetworks.parameters(adUnitId, new HashMap<>()), MaxAdFormat.BANNER, activity,
                new MaxAdViewAdapterListener() {
                    @Override
                    public void onAdViewAdLoaded(View adView) {
                        main(() -> {
                            if (listener != null) show(adView, ad);
                        });
                    }

                    @Override
                    public void onAdViewAdLoadFailed(MaxAdapterError error) {
                        main(() -> {
                            if (listener != null) listener.onAdLoadFailed(adUnitId, error);
                        });
                    }

                    @Override
                    public void onAdViewAdClicked() {
                        main(() -> {
                            if (listener != null) listener.onAdClicked(ad);
                        });
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingImpression != null) post(this::impression);
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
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
