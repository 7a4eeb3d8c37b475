// Stand-in for the Pangle SDK PAG API (not served here): only what this app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/** The texts of a stand-in ad and its icon as a PNG data URL; it comes with no media or logo view. */
public class PAGNativeAdData {
    private final PAGImageItem icon;

    PAGNativeAdData() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(254, 44, 85));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        icon = new PAGImageItem("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
    }

    public String getTitle() {
        return "Test ad";
    }

    public String getDescription() {
        return "A native ad from the Pangle stand-in.";
    }

    public String getButtonText() {
        return "Download";
    }

    public PAGImageItem getIcon() {
        return icon;
    }

    public PAGMediaView getMediaView() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }
}
