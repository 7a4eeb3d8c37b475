// Stand-in for the Facebook Audience Network SDK 6.x (not served here): only what this app calls.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.FrameLayout;

/** A banner: once loaded it is a coloured strip of the size's height that reports impression and clicks. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;
    private boolean loaded;
    private boolean impressed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        listener = config.listener;
        config.load(this, placementId, () -> {
            setBackgroundColor(Color.rgb(66, 103, 178));
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.heightDp, getResources().getDisplayMetrics()));
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
            loaded = true;
            if (isAttachedToWindow()) post(this::impress);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) post(this::impress);
    }

    private void impress() {
        if (impressed || listener == null) return;
        impressed = true;
        listener.onLoggingImpression(this);
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
