// Stand-in for the ironSource SDK 7.x (not served here): only what this app calls.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One interstitial at a time: a load makes it ready, showing reports opened, shown, impression, closed. */
public final class IronSource {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final List<ImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();
    private static volatile LevelPlayInterstitialListener listener;
    private static AdInfo ready;

    private IronSource() {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void addImpressionDataListener(ImpressionDataListener impressionListener) {
        impressionListeners.add(impressionListener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener impressionListener) {
        impressionListeners.remove(impressionListener);
    }

    /**
     * This always ends in onAdReady, whereas the ironSource SDK loads over the network and can
     * report onAdLoadFailed instead.
     */
    public static void loadInterstitial() {
        main.post(() -> {
            ready = new AdInfo();
            if (listener != null) listener.onAdReady(ready);
        });
    }

    public static void showInterstitial(Activity activity) {
        // Nothing is displayed, and closed is reported at once, whereas the ironSource SDK waits
        // for the user to dismiss the ad.
        main.post(() -> {
            AdInfo adInfo = ready;
            ready = null;
            if (adInfo == null) {
                if (listener != null) listener.onAdShowFailed(new IronSourceError(509, "No ads to show"), null);
                return;
            }
            if (listener != null) {
                listener.onAdOpened(adInfo);
                listener.onAdShowSucceeded(adInfo);
            }
            ImpressionData data = new ImpressionData("ironSource", "0", "estimated", 0d);
            for (ImpressionDataListener l : impressionListeners) l.onImpressionSuccess(data);
            if (listener != null) listener.onAdClosed(adInfo);
        });
    }
}
