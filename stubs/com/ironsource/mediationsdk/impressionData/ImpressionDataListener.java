// Stand-in for the ironSource SDK 7.x (not served here): only what this app calls.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
