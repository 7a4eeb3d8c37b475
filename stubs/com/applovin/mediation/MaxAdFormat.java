// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 50);
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", 0);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", 0);
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", 0);

    private final String label;
    private final int heightDp;

    private MaxAdFormat(String label, int heightDp) {
        this.label = label;
        this.heightDp = heightDp;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Height is the format's fixed dp value; the SDK derives an adaptive height instead.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        android.util.DisplayMetrics m = activity.getResources().getDisplayMetrics();
        return new AppLovinSdkUtils.Size(Math.round(m.widthPixels / m.density), heightDp);
    }
}
