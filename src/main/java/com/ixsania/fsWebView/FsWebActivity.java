/*
 * Host-screen callbacks for web view code; tabChanged and enableScreenshotProtection default to
 * doing nothing.
 */
package com.ixsania.fsWebView;

public interface FsWebActivity {

    public void showLoader();

    public void hideLoader();

    public void loadUrl(String url);

    public default void tabChanged(String tab) {
    }

    public void handleNoWayBack();

    public default void enableScreenshotProtection(Boolean isEnable) {
    }
}
