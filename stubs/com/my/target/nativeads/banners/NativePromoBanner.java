// Stand-in for the myTarget SDK 5.x (not served here): only what this app calls.
package com.my.target.nativeads.banners;

import android.graphics.Color;

import com.my.target.common.models.ImageData;

/** The texts and pictures of a stand-in promo ad. */
public class NativePromoBanner {
    private final ImageData icon = new ImageData(64, 64, Color.rgb(255, 68, 0));
    private final ImageData image = new ImageData(320, 180, Color.rgb(0, 95, 249));

    public String getTitle() {
        return "Test ad";
    }

    public String getDescription() {
        return "A native ad from the myTarget stand-in.";
    }

    public String getDomain() {
        return "example.com";
    }

    public String getDisclaimer() {
        return "Test ad: nothing is advertised";
    }

    public String getCtaText() {
        return "Open";
    }

    public String getAgeRestrictions() {
        return "18+";
    }

    public String getAdvertisingLabel() {
        return "Advertising";
    }

    public ImageData getIcon() {
        return icon;
    }

    public ImageData getImage() {
        return image;
    }
}
