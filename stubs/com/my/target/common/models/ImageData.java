// Stand-in for the myTarget SDK 5.x (not served here): only what this app calls.
package com.my.target.common.models;

import android.graphics.Bitmap;

public class ImageData {
    private final Bitmap bitmap;

    /** A solid-colour picture of the given size. */
    public ImageData(int width, int height, int color) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
