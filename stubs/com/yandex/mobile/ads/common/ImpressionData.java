// Stand-in for the Yandex Mobile Ads SDK 6.x (not served here): only what this app calls.
package com.yandex.mobile.ads.common;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionData {
    private final String rawData;

    private ImpressionData(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }

    /** The impression of a stand-in ad: no revenue, network named after the SDK. */
    public static ImpressionData of(String adUnitId) {
        try {
            JSONObject network = new JSONObject().put("name", "Yandex").put("ad_unit_id", adUnitId);
            return new ImpressionData(new JSONObject().put("precision", "estimated").put("revenueUSD", "0")
                    .put("network", network).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
