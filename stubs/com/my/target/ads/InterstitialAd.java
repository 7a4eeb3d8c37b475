// Stand-in for the myTarget SDK 5.x (not served here): only what this app calls.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.my.target.common.models.IAdLoadingError;

/** Shows nothing of its own: show() reports display, the creative played to its end, and dismiss. */
public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int slotId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            IAdLoadingError error = IAdLoadingError.forSlot(slotId);
            loaded = error == null;
            if (listener == null) return;
            if (error != null) listener.onNoAd(error, this);
            else listener.onLoad(this);
        });
    }

    /**
     * No full-screen ad appears: display, video completion and dismiss all follow at once, whereas
     * myTarget waits for the user to close the ad.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener == null) return;
            listener.onDisplay(this);
            listener.onVideoCompleted(this);
            listener.onDismiss(this);
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(IAdLoadingError reason, InterstitialAd ad);

        void onClick(InterstitialAd ad);

        void onDisplay(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        void onVideoCompleted(InterstitialAd ad);
    }
}
