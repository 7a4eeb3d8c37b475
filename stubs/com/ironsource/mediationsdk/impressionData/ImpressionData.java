// Stand-in for the ironSource SDK 7.x (not served here): only what this app calls.
package com.ironsource.mediationsdk.impressionData;

/**
 * Holds four fields only; the real class also has ad unit and country.
 */
public class ImpressionData {
    private final String adNetwork;
    private final String instanceId;
    private final String precision;
    private final Double revenue;

    public ImpressionData(String adNetwork, String instanceId, String precision, Double revenue) {
        this.adNetwork = adNetwork;
        this.instanceId = instanceId;
        this.precision = precision;
        this.revenue = revenue;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getPrecision() {
        return precision;
    }

    public Double getRevenue() {
        return revenue;
    }
}
