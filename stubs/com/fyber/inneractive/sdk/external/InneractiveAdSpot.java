// Stand-in for the Fyber (DT Exchange) SDK 8.x (not served here): only what this app calls.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

/** A request with a spot id readies the added unit controller; showing uses it up. */
public class InneractiveAdSpot {
    private InneractiveUnitController controller;
    private RequestListener requestListener;
    private boolean ready;

    InneractiveAdSpot() {
    }

    public void addUnitController(InneractiveUnitController controller) {
        this.controller = controller;
        if (controller instanceof InneractiveFullscreenUnitController) ((InneractiveFullscreenUnitController) controller).spot = this;
    }

    public RequestListener getRequestListener() {
        return requestListener;
    }

    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void requestAd(InneractiveAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Ready just on a non-blank spot id plus an added controller, with INVALID_INPUT the
            // only failure; the real SDK fetches an ad and can fail for other reasons.
            ready = request.spotId != null && !request.spotId.trim().isEmpty() && controller != null;
            if (requestListener == null) return;
            if (ready) requestListener.onInneractiveSuccessfulAdRequest(this);
            else requestListener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.INVALID_INPUT);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return ready ? controller : null;
    }

    public void destroy() {
        ready = false;
        controller = null;
        requestListener = null;
    }

    void shown() {
        ready = false;
    }

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }
}
