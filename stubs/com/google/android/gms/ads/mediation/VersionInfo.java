// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads.mediation;

public class VersionInfo {
    public VersionInfo(int major, int minor, int micro) {
        // nothing in the stand-in reads adapter versions
    }
}
