// Stand-in for SafeDK's Logger (not served here): only what this app calls.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
