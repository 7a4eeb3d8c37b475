// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String headline, body, callToAction, advertiser;
    private final Image icon;
    private final MediaContent mediaContent;
    private final ResponseInfo responseInfo;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private boolean impressionRecorded;

    // Built by AdLoader; the stand-in's ads have no price, store or rating.
    public NativeAd(String headline, String body, String callToAction, String advertiser, Drawable image,
                    ResponseInfo responseInfo, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        // One drawable serves as the icon, the only listed image and the media content, whereas
        // SDK ads can carry these as separate assets.
        this.icon = new Image(image);
        this.mediaContent = new MediaContent(image);
        this.responseInfo = responseInfo;
        this.adListener = adListener;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public String getAdvertiser() { return advertiser; }

    public Image getIcon() { return icon; }

    public List<Image> getImages() { return Collections.singletonList(icon); }

    public MediaContent getMediaContent() { return mediaContent; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public Double getStarRating() { return null; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { paidListener = listener; }

    public void destroy() {
        adListener = null;
        paidListener = null;
    }

    void recordClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    void recordImpression() {
        if (impressionRecorded || adListener == null) return;
        impressionRecorded = true;
        adListener.onAdImpression();
        // The paid event always carries a zero value, unlike the SDK, which reports the estimated
        // earnings of the impression.
        if (paidListener != null) paidListener.onPaidEvent(AdValue.zero());
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return drawable; }
    }
}
