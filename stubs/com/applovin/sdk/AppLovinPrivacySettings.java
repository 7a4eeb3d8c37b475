// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean consent, Context context) {
        // no ad is personalised by the stand-in, so consent changes nothing
    }
}
