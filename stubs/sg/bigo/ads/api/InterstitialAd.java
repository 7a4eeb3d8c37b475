// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

/** Shows nothing of its own: show() reports opened, impression and closed; an expired or shown ad fails. */
public class InterstitialAd extends Ad {
    private boolean shown;

    InterstitialAd() {
    }

    public void show() {
        boolean usable = !shown && !isExpired();
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!usable) {
                listener.onAdError(new AdError(1002, "Ad expired or already shown"));
                return;
            }
            listener.onAdOpened();
            listener.onAdImpression();
            listener.onAdClosed();
        });
    }
}
