/*
 * Contract a WebView host implements; FsWebViewClient calls its loadUrl, and both default methods
 * do nothing unless overridden.
 */
package com.core.fsWebView;

public interface FsWebActivity {
    void loadUrl(String url);
    void hideLoader();
    void showLoader();
    void handleNoWayBack();

    default void enableScreenshotProtection(Boolean enableProtection) { }
    default void tabChanged(String tabId) { }
}
