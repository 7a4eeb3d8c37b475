// Stand-in for the Pangle SDK PAG API (not served here): only what this app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Registered views report showed once and a click each; the dislike view dismisses the ad. */
public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData();
    private boolean showed;

    private PAGNativeAd() {
    }

    /** Answers on the main looper: an error for an empty slot id, else an ad. */
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.trim().isEmpty()) listener.onError(101, "Invalid ad slot id");
            else listener.onAdLoaded(new PAGNativeAd());
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener) {
        for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked());
        for (View v : creativeViews) v.setOnClickListener(c -> listener.onAdClicked());
        if (dislikeView != null) dislikeView.setOnClickListener(c -> listener.onAdDismissed());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showed) return;
            showed = true;
            listener.onAdShowed();
        });
    }

    /** The stand-in ad has no privacy page to open. */
    public void showPrivacyActivity() {
    }
}
