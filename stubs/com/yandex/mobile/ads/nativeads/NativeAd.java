// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.common.ImpressionData;

/** A content ad: binding fills the bound views, a click on one of them reports click and leaving the app. */
public class NativeAd {
    private final NativeAdRequestConfiguration configuration;
    private final NativeAdAssets assets = new NativeAdAssets();
    private NativeAdEventListener listener;
    private boolean impressed;

    NativeAd(NativeAdRequestConfiguration configuration) {
        this.configuration = configuration;
    }

    public NativeAdAssets getAdAssets() {
        return assets;
    }

    /**
     * Always CONTENT in this stub, whereas the SDK reports each ad's own type.
     */
    public NativeAdType getAdType() {
        return NativeAdType.CONTENT;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The price view is never filled in this stub, whereas the SDK shows a price on ads that have
     * one.
     */
    public void bindNativeAd(NativeAdViewBinder binder) {
        text(binder.title, assets.getTitle());
        text(binder.body, assets.getBody());
        text(binder.age, assets.age);
        text(binder.domain, assets.domain);
        text(binder.warning, assets.warning);
        text(binder.sponsored, assets.getSponsored());
        text(binder.callToAction, assets.getCallToAction());
        image(binder.icon, assets.icon.getBitmap());
        image(binder.favicon, assets.favicon.getBitmap());
        if (binder.media != null) binder.media.setBackground(new BitmapDrawable(binder.media.getResources(), assets.getImage().getBitmap()));
        if (binder.feedback != null) {
            String style = configuration.parameters == null ? null : configuration.parameters.get("feedback_image");
            Bitmap dots = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            dots.eraseColor(style != null && style.contains("light") ? Color.LTGRAY : Color.DKGRAY);
            binder.feedback.setImageBitmap(dots);
            if (style != null && style.endsWith("with_background")) binder.feedback.setBackgroundColor(Color.WHITE);
        }
        for (View v : new View[]{binder.title, binder.body, binder.domain, binder.sponsored, binder.callToAction, binder.icon, binder.media}) {
            if (v != null) v.setOnClickListener(this::click);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (impressed || listener == null) return;
            impressed = true;
            listener.onImpression(ImpressionData.of(configuration.adUnitId));
        });
    }

    private void click(View v) {
        if (listener == null) return;
        listener.onAdClicked();
        listener.onLeftApplication();
    }

    private static void text(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    private static void image(ImageView view, Bitmap bitmap) {
        if (view != null) view.setImageBitmap(bitmap);
    }
}
