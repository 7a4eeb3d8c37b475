// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation;

public class MaxAd {
    private final MaxAdFormat format;
    private final String adUnitId, networkName, networkPlacement;

    public MaxAd(MaxAdFormat format, String adUnitId, String networkName, String networkPlacement) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.networkPlacement = networkPlacement;
    }

    public MaxAdFormat getFormat() { return format; }

    public String getAdUnitId() { return adUnitId; }

    public String getNetworkName() { return networkName; }

    public String getNetworkPlacement() { return networkPlacement; }

    // Nothing is earned from a stand-in ad.
    public double getRevenue() { return 0; }

    public String getRevenuePrecision() { return "undefined"; }
}
