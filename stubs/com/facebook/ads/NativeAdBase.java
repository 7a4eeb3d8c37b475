// Stand-in for the Facebook Audience Network SDK 6.x (not served here): only what this app calls.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/** A stand-in native ad: fixed texts, solid-colour media and icon, clicks on the registered views. */
public abstract class NativeAdBase implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private NativeAdListener listener;
    private boolean impressed;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        config.load(this, placementId, null);
    }

    public void downloadMedia() {
        main.post(() -> {
            if (listener != null) listener.onMediaDownloaded(this);
        });
    }

    /**
     * Gives fixed text whatever was loaded; in the Audience Network SDK this and the getters below
     * return the loaded ad's own content.
     */
    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "A native ad from the Audience Network stand-in.";
    }

    public String getAdSocialContext() {
        return "example.com";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    @Override
    public void destroy() {
        listener = null;
    }

    void register(MediaView mediaView, View iconView, List<View> clickableViews) {
        // Media and icon get solid-colour bitmaps instead of the ad's creative that the real SDK
        // shows in them.
        if (mediaView != null) mediaView.setBackground(new BitmapDrawable(mediaView.getResources(), picture(320, 180, Color.rgb(66, 103, 178))));
        if (iconView instanceof ImageView) ((ImageView) iconView).setImageBitmap(picture(64, 64, Color.rgb(24, 119, 242)));
        else if (iconView != null) iconView.setBackground(new BitmapDrawable(iconView.getResources(), picture(64, 64, Color.rgb(24, 119, 242))));
        for (View v : clickableViews) {
            v.setOnClickListener(c -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        main.post(() -> {
            if (impressed || listener == null) return;
            impressed = true;
            listener.onLoggingImpression(this);
        });
    }

    private static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
