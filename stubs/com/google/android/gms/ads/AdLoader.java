// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder b;

    private AdLoader(Builder b) {
        this.b = b;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = b.adListener != null ? b.adListener : new AdListener() {};
            if (b.adUnitId == null || b.adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(LoadAdError.invalidAdUnit());
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0xF5, 0x7C, 0x00));
            // Any non-empty unit id gets this fixed ad; the SDK instead requests one and may
            // report no fill.
            NativeAd ad = new NativeAd("Stand-in ad", "Native ad of unit " + b.adUnitId, "Open", "Mobile Ads stand-in",
                    new BitmapDrawable(b.context.getResources(), bitmap), ResponseInfo.own(), listener);
            if (b.nativeListener != null) b.nativeListener.onNativeAdLoaded(ad);
            listener.onAdLoaded();
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeListener = listener; return this; }

        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }

        /**
         * The SDK applies these options to the native ads it loads; this stub ignores them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
