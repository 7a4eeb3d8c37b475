// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.ads.mediation.admob;

// The SDK's own network; the app names it only as a class.
public final class AdMobAdapter {
}
