// Stand-in for the myTarget SDK 5.x (not served here): only what this app calls.
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.Collections;
import java.util.List;

/** Loads a stand-in promo banner; registered views report show once and a click each time. */
public class NativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int slotId;
    private NativeAdListener listener;
    private NativePromoBanner banner;
    private List<View> registered = Collections.emptyList();
    private boolean shown;

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            IAdLoadingError error = IAdLoadingError.forSlot(slotId);
            // Every successful load gives the same fixed test banner rather than a served ad.
            if (error == null) banner = new NativePromoBanner();
            if (listener == null) return;
            if (error != null) listener.onNoAd(error, this);
            else listener.onLoad(banner, this);
        });
    }

    public NativePromoBanner getBanner() {
        return banner;
    }

    public void registerView(View view) {
        registerView(view, Collections.singletonList(view));
    }

    public void registerView(View view, List<View> clickableViews) {
        unregisterView();
        registered = clickableViews;
        for (View v : registered) {
            v.setOnClickListener(c -> {
                if (listener != null) listener.onClick(this);
            });
        }
        // The show is reported right after registering, whether or not the view is on screen;
        // myTarget waits until the view is visible.
        main.post(() -> {
            if (shown || listener == null) return;
            shown = true;
            listener.onShow(this);
        });
    }

    public void unregisterView() {
        for (View v : registered) v.setOnClickListener(null);
        registered = Collections.emptyList();
    }

    public interface NativeAdListener {
        void onLoad(NativePromoBanner banner, NativeAd ad);

        void onNoAd(IAdLoadingError reason, NativeAd ad);

        void onClick(NativeAd ad);

        void onShow(NativeAd ad);

        void onVideoPlay(NativeAd ad);

        void onVideoPause(NativeAd ad);

        void onVideoComplete(NativeAd ad);
    }
}
