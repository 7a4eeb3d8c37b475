// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxNativeAdAdapter;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapters.CustomNetworks;

import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Map<String, Object> localExtras = new HashMap<>();
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setPlacement(String placement) {
        // placements only matter to the MAX dashboard
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void setLocalExtraParameter(String key, Object value) { localExtras.put(key, value); }

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // With no listener set the request is dropped, callbacks and all; the SDK loads
            // whether or not a listener is set.
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "Invalid ad unit id"));
                return;
            }
            if (CustomNetworks.has(adUnitId)) loadCustom(view);
            else deliver(view, new MaxAd(MaxAdFormat.NATIVE, adUnitId, "AppLovin", adUnitId), standInAd());
        });
    }

    // The app's own adapter serves the unit; a null native ad from it comes back as a null view.
    private void loadCustom(MaxNativeAdView view) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        MaxNativeAdAdapter adapter;
        try {
            adapter = CustomNetworks.create(adUnitId, activity, MaxNativeAdAdapter.class);
        } catch (ReflectiveOperationException | ClassCastException e) {
            listener.onNativeAdLoadFailed(adUnitId, MaxAdapterError.INTERNAL_ERROR);
            return;
        }
        MaxAd ad = CustomNetworks.ad(MaxAdFormat.NATIVE, adUnitId, adapter);
        adapter.loadNativeAd(CustomNetworks.parameters(adUnitId, localExtras), activity, new MaxNativeAdAdapterListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAd nativeAd, Bundle extraInfo) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener == null) return;
                    if (nativeAd == null) listener.onNativeAdLoaded(null, ad);
                    else deliver(view, ad, nativeAd);
                });
            }

            @Override
            public void onNativeAdLoadFailed(MaxAdapterError error) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) listener.onNativeAdLoadFailed(adUnitId, error);
                });
            }
        });
    }

    private void deliver(MaxNativeAdView view, MaxAd ad, MaxNativeAd nativeAd) {
        view.render(nativeAd, () -> {
            if (listener != null) listener.onNativeAdClicked(ad);
        }, () -> {
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
        listener.onNativeAdLoaded(view, ad);
    }

    private MaxNativeAd standInAd() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x2E, 0x7D, 0x32));
        ImageView media = new ImageView(context);
        media.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        media.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new MaxNativeAd.Builder()
                .setAdFormat(MaxAdFormat.NATIVE)
                .setTitle("Stand-in ad")
                .setBody("Native ad of unit " + adUnitId)
                .setAdvertiser("MAX stand-in")
                .setCallToAction("Open")
                .setIcon(new MaxNativeAd.MaxNativeAdImage(new BitmapDrawable(context.getResources(), bitmap)))
                .setMediaView(media)
                .build();
    }

    public void destroy(MaxAd ad) {
        // stand-in ads hold no resources
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
