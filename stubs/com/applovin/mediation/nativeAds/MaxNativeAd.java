// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;

public class MaxNativeAd {
    private final Builder b;

    /**
     * The built ad reads the builder's fields live, so setters called on the builder after build()
     * change it; the SDK copies them at build time.
     */
    private MaxNativeAd(Builder b) {
        this.b = b;
    }

    public MaxAdFormat getFormat() { return b.format; }

    public String getTitle() { return b.title; }

    public String getAdvertiser() { return b.advertiser; }

    public String getBody() { return b.body; }

    public String getCallToAction() { return b.callToAction; }

    public MaxNativeAdImage getIcon() { return b.icon; }

    public View getMediaView() { return b.mediaView; }

    public static class Builder {
        private MaxAdFormat format;
        private String title, advertiser, body, callToAction;
        private MaxNativeAdImage icon;
        private View mediaView;

        public Builder setAdFormat(MaxAdFormat format) { this.format = format; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setAdvertiser(String advertiser) { this.advertiser = advertiser; return this; }

        public Builder setBody(String body) { this.body = body; return this; }

        public Builder setCallToAction(String callToAction) { this.callToAction = callToAction; return this; }

        public Builder setIcon(MaxNativeAdImage icon) { this.icon = icon; return this; }

        public Builder setMediaView(View mediaView) { this.mediaView = mediaView; return this; }

        public MaxNativeAd build() { return new MaxNativeAd(this); }
    }

    public static class MaxNativeAdImage {
        private final Drawable drawable;

        public MaxNativeAdImage(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return drawable; }
    }
}
