// Stand-in for the Pangle SDK PAG API (not served here): only what this app calls.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** A banner is a coloured view of the requested size. */
public class PAGBannerAd {
    private final View bannerView;

    private PAGBannerAd(Context context, PAGBannerSize size) {
        bannerView = new View(context);
        bannerView.setBackgroundColor(Color.rgb(37, 244, 238));
        float density = context.getResources().getDisplayMetrics().density;
        bannerView.setLayoutParams(new ViewGroup.LayoutParams((int) (size.widthDp * density), (int) (size.heightDp * density)));
    }

    /** Answers on the main looper: an error for an empty slot id or when no application runs, else a banner. */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context app = application();
            if (slotId == null || slotId.trim().isEmpty()) listener.onError(101, "Invalid ad slot id");
            else if (app == null) listener.onError(102, "No application context");
            else listener.onAdLoaded(new PAGBannerAd(app, request.size));
        });
    }

    /** The SDK is never initialised by this app, so the banner takes the running application's context. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public View getBannerView() {
        return bannerView;
    }
}
