// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    final int widthDp;
    final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A sticky banner spans the given width; phones get 50dp of height, wider screens 90dp. */
    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
