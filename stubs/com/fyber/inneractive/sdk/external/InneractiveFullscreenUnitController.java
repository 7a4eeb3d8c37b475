// Stand-in for the Fyber (DT Exchange) SDK 8.x (not served here): only what this app calls.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Shows nothing of its own: show() reports impression then dismissal, or an error when the spot is not ready. */
public class InneractiveFullscreenUnitController implements InneractiveUnitController {
    InneractiveAdSpot spot;
    private InneractiveFullscreenAdEventsListener eventsListener;

    /** The stand-in plays no video, so the content controller has nothing to drive. */
    public void addContentController(InneractiveFullscreenVideoContentController contentController) {
    }

    public InneractiveFullscreenAdEventsListener getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public void show(Activity activity) {
        InneractiveAdSpot shownSpot = spot;
        boolean ready = shownSpot != null && shownSpot.isReady();
        if (ready) shownSpot.shown();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventsListener == null) return;
            if (!ready) {
                eventsListener.onAdEnteredErrorState(shownSpot, new AdDisplayError("The spot has no ad ready"));
                return;
            }
            eventsListener.onAdImpression(shownSpot);
            eventsListener.onAdDismissed(shownSpot);
        });
    }
}
