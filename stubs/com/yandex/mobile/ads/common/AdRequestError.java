// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    /** Answered when the ad unit id is empty. */
    public static final int INVALID_REQUEST = 2;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** Fails a load whose ad unit id is empty, as the SDK does; null when the id is usable. */
    public static AdRequestError forAdUnitId(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty()
                ? new AdRequestError(INVALID_REQUEST, "Invalid request: empty ad unit id") : null;
    }
}
