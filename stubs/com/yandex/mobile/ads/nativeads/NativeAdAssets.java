// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Color;

/** The texts and pictures of a stand-in content ad. */
public class NativeAdAssets {
    final String age = "18+";
    final String domain = "example.com";
    final String warning = "Test ad: nothing is advertised";
    final NativeAdImage icon = new NativeAdImage(64, 64, Color.rgb(255, 204, 0));
    final NativeAdImage favicon = new NativeAdImage(16, 16, Color.RED);
    private final NativeAdImage image = new NativeAdImage(320, 180, Color.rgb(72, 120, 200));

    public String getTitle() {
        return "Test ad";
    }

    public String getBody() {
        return "A native ad from the Yandex Mobile Ads stand-in.";
    }

    public String getSponsored() {
        return "Ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public NativeAdImage getImage() {
        return image;
    }

    public NativeAdImage getIcon() {
        return icon;
    }
}
