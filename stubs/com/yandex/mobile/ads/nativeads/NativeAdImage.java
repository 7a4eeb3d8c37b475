// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;

public class NativeAdImage {
    private final Bitmap bitmap;

    /** A solid-colour picture of the given size. */
    NativeAdImage(int width, int height, int color) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
