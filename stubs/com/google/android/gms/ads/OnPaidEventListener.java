// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
