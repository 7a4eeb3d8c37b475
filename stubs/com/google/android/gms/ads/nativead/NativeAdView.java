// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, advertiserView, iconView, imageView, priceView,
            storeView, starRatingView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View v) { bodyView = v; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View v) { advertiserView = v; }

    public View getIconView() { return iconView; }

    public void setIconView(View v) { iconView = v; }

    public View getImageView() { return imageView; }

    public void setImageView(View v) { imageView = v; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView v) { mediaView = v; }

    public View getPriceView() { return priceView; }

    public void setPriceView(View v) { priceView = v; }

    public View getStoreView() { return storeView; }

    public void setStoreView(View v) { storeView = v; }

    public View getStarRatingView() { return starRatingView; }

    public void setStarRatingView(View v) { starRatingView = v; }

    // Clicks on the registered asset views go to the ad; the impression counts once it is on screen.
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        View.OnClickListener click = v -> ad.recordClick();
        for (View v : new View[]{headlineView, bodyView, callToActionView, advertiserView, iconView, imageView,
                mediaView, priceView, storeView, starRatingView}) {
            if (v != null) v.setOnClickListener(click);
        }
        if (isAttachedToWindow()) post(ad::recordImpression);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NativeAd ad = nativeAd;
        // The impression is recorded once the view is attached, with no visibility check, unlike
        // the SDK, which measures how much of the ad is on screen.
        if (ad != null) post(ad::recordImpression);
    }
}
