/*
 * Keeps one static user agent; setUserAgent appends the app suffix, and getUserAgent falls back to
 * a fixed string until set.
 */
package com.ixsania.fsWebView;

public class FsWebViewUtils {

    private static String mUserAgent;

    public static void setUserAgent(String userAgent) {
        mUserAgent = userAgent + " IxsaniaApp/1.1.115 Vendor/Android Version/1.1.115";
    }

    public static String getUserAgent() {
        return mUserAgent == null ? "Android IxsaniaApp/1.1.115 Vendor/Android Version/1.1.115" : mUserAgent;
    }
}
