// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.nativeads;

import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    TextView title, body, age, domain, warning, sponsored, callToAction, price;
    ImageView feedback, icon, favicon;
    MediaView media;

    private NativeAdViewBinder(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public static final class Builder {
        private final NativeAdViewBinder b;

        public Builder(NativeAdView nativeAdView) {
            b = new NativeAdViewBinder(nativeAdView);
        }

        public Builder setTitleView(TextView v) { b.title = v; return this; }

        public Builder setBodyView(TextView v) { b.body = v; return this; }

        public Builder setAgeView(TextView v) { b.age = v; return this; }

        public Builder setDomainView(TextView v) { b.domain = v; return this; }

        public Builder setWarningView(TextView v) { b.warning = v; return this; }

        public Builder setSponsoredView(TextView v) { b.sponsored = v; return this; }

        public Builder setCallToActionView(TextView v) { b.callToAction = v; return this; }

        public Builder setPriceView(TextView v) { b.price = v; return this; }

        public Builder setFeedbackView(ImageView v) { b.feedback = v; return this; }

        public Builder setIconView(ImageView v) { b.icon = v; return this; }

        public Builder setFaviconView(ImageView v) { b.favicon = v; return this; }

        public Builder setMediaView(MediaView v) { b.media = v; return this; }

        public NativeAdViewBinder build() {
            return b;
        }
    }
}
