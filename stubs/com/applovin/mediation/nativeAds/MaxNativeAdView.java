// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;
    private final List<View> clickable = new ArrayList<>();
    private Runnable onShown;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }

    public MaxNativeAdView(Context context) { this(context, null); }

    public MaxNativeAdView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MaxNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binder = null;
    }

    // Fills the binder's views; onClick runs when any of them is clicked, onShown once on screen.
    void render(MaxNativeAd ad, Runnable onClick, Runnable onShown) {
        recycle();
        // The options group (optionsId) is never filled here, unlike the AppLovin SDK, which
        // places the ad's options view in that group.
        if (binder != null) {
            text(binder.titleId, ad.getTitle());
            text(binder.bodyId, ad.getBody());
            text(binder.advertiserId, ad.getAdvertiser());
            text(binder.ctaId, ad.getCallToAction());
            View icon = find(binder.iconId);
            if (icon instanceof ImageView && ad.getIcon() != null) {
                ((ImageView) icon).setImageDrawable(ad.getIcon().getDrawable());
                clickable.add(icon);
            }
            View media = find(binder.mediaId);
            View mediaView = ad.getMediaView();
            if (media instanceof ViewGroup && mediaView != null) {
                if (mediaView.getParent() != null) ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                ((ViewGroup) media).removeAllViews();
                ((ViewGroup) media).addView(mediaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                clickable.add(mediaView);
            }
        }
        clickable.add(this);
        for (View v : clickable) v.setOnClickListener(x -> onClick.run());
        this.onShown = onShown;
        if (isAttachedToWindow()) shown();
    }

    public void recycle() {
        for (View v : clickable) v.setOnClickListener(null);
        clickable.clear();
        onShown = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onShown != null) shown();
    }

    private void shown() {
        Runnable r = onShown;
        onShown = null;
        post(r);
    }

    private View find(int id) {
        return id == 0 ? null : findViewById(id);
    }

    private void text(int id, String value) {
        View v = find(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(value);
            clickable.add(v);
        }
    }
}
