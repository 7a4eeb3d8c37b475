// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    // The stand-in has no geography to judge consent by.
    public ConsentDialogState getConsentDialogState() {
        return ConsentDialogState.UNKNOWN;
    }

    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }
}
