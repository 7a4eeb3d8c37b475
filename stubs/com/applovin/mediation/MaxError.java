// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation;

public class MaxError {
    public static final int INVALID_AD_UNIT_ID = -5603, FULLSCREEN_AD_NOT_READY = -24;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getAdLoadFailureInfo() { return code + ": " + message; }
}
