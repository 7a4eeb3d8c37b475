// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    // Ads the stand-in serves itself come from its own network.
    public static ResponseInfo own() { return new ResponseInfo(AdMobAdapter.class.getName()); }

    public String getMediationAdapterClassName() { return adapterClassName; }
}
