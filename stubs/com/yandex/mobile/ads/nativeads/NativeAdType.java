// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.nativeads;

public enum NativeAdType {
    CONTENT, APP_INSTALL
}
