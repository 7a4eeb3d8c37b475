/*
 * Loads one Facebook native ad and inserts it into the main activity's inline ad view. The ad is
 * either a full NativeAd or a smaller NativeBannerAd, chosen when the provider is constructed.
 * load() starts the request with this object as listener. onAdLoaded then asks for media, and only
 * onMediaDownloaded moves LOADING to LOADED, so an ad whose media never arrives cannot be
 * presented. present() requires LOADED, builds the view on the main looper from one shared layout
 * for both formats, and steps the status through OPENING, OPENED and CLOSED, while init, load and
 * SDK errors end in FAILED.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsania.R;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

public class FsFacebookBannerProvider extends FsAdProvider implements NativeAdListener {


    /**
     * Set only when the constructor is asked for a full native ad; otherwise it stays null.
     */
    private NativeAd nativeAd;

    /**
     * Set only when the constructor is asked for a native banner; otherwise it stays null.
     */
    private NativeBannerAd nativeBannerAd;

    private Context context;
    /**
     * The format is read from which field is null, not from the constructor flag, so any case
     * without a NativeAd instance counts as a banner.
     */
    private boolean isNativeBanner() {return nativeAd == null;}
    public FsFacebookBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit, boolean isNativeBanner) {
        super(ad, place, unit);
        this.context = context;
        // A failure here is reported to AppMetrica and marks FAILED, but the object is still
        // returned to the caller.
        try {
            if (isNativeBanner) {
                nativeBannerAd = new NativeBannerAd(context, unit.getBlockId());

            }else {
                nativeAd = new NativeAd(context, unit.getBlockId());
            }
        } catch (Throwable t) {
            YandexMetrica.reportError("Facebook Native Init Error", t);
            setStatus(FsAdProvider.ProviderStatus.FAILED);
        }
    }

    @Override
    public void load() {
        try {
            setStatus(FsAdProvider.ProviderStatus.LOADING);
            // Registering this object as the listener lets the SDK callbacks below drive every
            // later status change.
            if (!isNativeBanner()) nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
            else nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(this).build());
        } catch (Throwable t) {
            YandexMetrica.reportError("Facebook Native Load Error", t);
            setStatus(FsAdProvider.ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        // Calls in any other state are ignored, so a second present() after CLOSED does not insert
        // the ad again.
        if (getStatus() != FsAdProvider.ProviderStatus.LOADED)
            return;
        setStatus(FsAdProvider.ProviderStatus.OPENING);
        // Only MainActivity has mInlineAdView; for other activities the status stays at OPENING.
        if (activity instanceof MainActivity){
            setStatus(FsAdProvider.ProviderStatus.OPENED);
            if (((MainActivity)activity).mInlineAdView != null) {

                // Views are built and inserted on the main thread. CLOSED is set right after
                // posting, so the status reads CLOSED before the posted task has run.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isNativeBanner()) ((MainActivity)activity).mInlineAdView.insertBanner(getBannerView((MainActivity)activity));
                    else ((MainActivity)activity).mInlineAdView.insertBanner(getView((MainActivity)activity));
                });
                setStatus(FsAdProvider.ProviderStatus.CLOSED);
            }
        }
    }
    private View getView(MainActivity activity) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // insertBanner attaches the view itself.
        View adView = LayoutInflater.from(context).inflate(R.layout.view_ad_inline_facebook_basic, activity.mInlineAdView, false);

        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.inlineAdLayout);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.optionsContainer);
        // The options view is tied to both the ad and its layout. The container is cleared first
        // so that it holds exactly one options view.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        TextView nativeAdTitle = adView.findViewById(R.id.tvTitle);
        TextView nativeAdBody = adView.findViewById(R.id.tvBody);
        MediaView nativeAdIcon = adView.findViewById(R.id.ivImage);
        TextView nativeAdSocialContext = adView.findViewById(R.id.tvSocialContext);
        MediaView nativeAdMedia = adView.findViewById(R.id.fbMediaView);
        TextView nativeAdCallToAction = adView.findViewById(R.id.btnCallToAction);
        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);

        // The media and icon views are handed to the SDK to fill, and every view in the list
        // becomes clickable. The call-to-action button receives no text in this method.
        nativeAd.registerViewForInteraction(
                nativeAdLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        return adView;
    }
    private View getBannerView(MainActivity activity) {
        View adView = LayoutInflater.from(context).inflate(R.layout.view_ad_inline_facebook_basic, activity.mInlineAdView, false);

        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.inlineAdLayout);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.optionsContainer);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        TextView nativeAdTitle = adView.findViewById(R.id.tvTitle);
        TextView nativeAdBody = adView.findViewById(R.id.tvBody);
        MediaView nativeAdIcon = adView.findViewById(R.id.ivImage);
        TextView nativeAdSocialContext = adView.findViewById(R.id.tvSocialContext);
        MediaView nativeAdMedia = adView.findViewById(R.id.fbMediaView);
        TextView nativeAdCallToAction = adView.findViewById(R.id.btnCallToAction);
        // Setting the Text
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(nativeBannerAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);

        // The banner variant passes no icon view, although nativeAdIcon is still in the clickable
        // list.
        nativeBannerAd.registerViewForInteraction(
                nativeAdLayout,
                nativeAdMedia,
                clickableViews);

        return adView;
    }

    @Override
    public FsAdProvider.ProviderType getType() {
        return ProviderType.FacebookBanner;
    }

    ///////////////////////////////////////////////////////////////////////////
    // AdListener

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Media that arrives after the provider has left LOADING, for example after FAILED, does
        // not revive it.
        if (getStatus() != FsAdProvider.ProviderStatus.LOADING)
            return;
        setStatus(FsAdProvider.ProviderStatus.LOADED);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The log title starts with the place id; for place 5 it reads "5 FB Native onError".
        getAd().writeLog(String.format("%s FB Native onError", getPlace().getId()),
                String.format("Error: %s", adError.getErrorMessage()),
                getPlace());
        setStatus(FsAdProvider.ProviderStatus.FAILED);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loading the ad only fetches its metadata. Media is requested here, and LOADED waits for
        // onMediaDownloaded.
        if (isNativeBanner()) nativeBannerAd.downloadMedia();
        else nativeAd.downloadMedia();
    }

    /**
     * Clicks and impressions do not change the status for this provider.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
