/*
 * Builds the app's user-agent string. setUserAgent appends a fixed suffix to the given agent, and
 * until then getUserAgent returns a fixed default.
 */
package com.core.fsWebView;

/**
 * Методы получения и установки параметров WebView.
 */
public class FsWebViewUtils {

    private static String mUserAgent;

    public static void setUserAgent(final String originalUserAgent) {
        mUserAgent = originalUserAgent + " IxsaniaApp/1.2.51 Vendor/Android Version/1.2.51";
    }

    public static String getUserAgent() {
        return mUserAgent != null ? mUserAgent : "Android IxsaniaApp/1.2.51 Vendor/Android Version/1.2.51";
    }
}
