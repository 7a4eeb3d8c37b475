// Stand-in for the Unity Ads SDK 4.x (not served here): only what this app calls.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** Loads mark a placement ready; showing a ready placement reports start and completion and uses it up. */
public final class UnityAds {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Set<String> ready = new HashSet<>();

    private UnityAds() {
    }

    /** The stand-in needs no start-up, so it is initialised from the first moment. */
    public static boolean isInitialized() {
        return true;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        main.post(() -> {
            if (placementId == null || placementId.trim().isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement id is empty");
                return;
            }
            ready.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        main.post(() -> {
            if (!ready.remove(placementId)) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    public enum UnityAdsLoadError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
