// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

import android.os.SystemClock;

/** What the ads share: an hour of life from loading, and the interaction listener. */
public abstract class Ad {
    private static final long LIFETIME_MS = 60 * 60 * 1000L;

    private final long loadedAt = SystemClock.elapsedRealtime();
    AdInteractionListener listener;
    private boolean destroyed;

    public boolean isExpired() {
        return destroyed || SystemClock.elapsedRealtime() - loadedAt > LIFETIME_MS;
    }

    public AdInteractionListener getAdInteractionListener() {
        return listener;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    void clicked() {
        if (listener != null) listener.onAdClicked();
    }
}
