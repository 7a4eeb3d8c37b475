// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.adapter;

import com.applovin.mediation.MaxError;

public class MaxAdapterError extends MaxError {
    public static final MaxAdapterError INVALID_CONFIGURATION = new MaxAdapterError(-5202, "Invalid configuration");
    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError(-5209, "Internal error");

    public MaxAdapterError(int code, String message) {
        super(code, message);
    }
}
