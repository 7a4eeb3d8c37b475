/*
 * Shows a Facebook native or native-banner ad inside the main screen's inline ad container. The
 * constructor creates one of the two SDK ad objects, chosen by its flag, and every later step
 * branches on which one exists. Status goes to LOADING in load, onAdLoaded starts the media
 * download, and onMediaDownloaded sets LOADED. present requires LOADED, builds the ad view on the
 * main looper and hands it to adInlineView. Errors from construction, loading or the SDK listener
 * set a failed status, and onDestroy releases whichever ad object was created.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.R;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class FsFacebookBannerProvider extends FsAdProvider implements NativeAdListener {

    private final Context context;
    /**
     * Set only when the constructor's isNativeBanner flag is true; otherwise nativeAd is set
     * instead.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAd nativeAd;

    /**
     * Works out the ad kind from which field is set instead of keeping the flag. It returns true
     * whenever nativeAd is null, which also covers a construction that threw and left neither ad
     * set.
     */
    private boolean isNativeBanner() {
        return nativeAd == null;
    }

    public FsFacebookBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit,boolean isNativeBanner) {
        super(ad, place, unit);
        this.context = context;

        // A failure in the SDK constructor leaves both ad fields null and the status FAILED
        // instead of propagating out of the constructor.
        try {
            if(isNativeBanner) {
                nativeBannerAd = new NativeBannerAd(context, unit.getBlockId());
            }
            else {
                nativeAd = new NativeAd(context, unit.getBlockId());
            }
        } catch (Throwable t) {
            this.setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void load() {
        try {
            // LOADING must be set before the request, because onMediaDownloaded only promotes from
            // LOADING to LOADED.
            this.setStatus(ProviderStatus.LOADING);
            if(!isNativeBanner()) {
                // This provider registers itself as the listener, so results come back through
                // onAdLoaded, onMediaDownloaded and onError below.
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
            } else {
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(this).build());
            }
        }

        catch (Throwable t) {
            this.setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        // Presenting anything but a loaded ad does nothing. A host that is not MainActivity leaves
        // the status at OPENING, because only MainActivity supplies the inline container.
        if(this.getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        if(activity instanceof MainActivity) {
            // The status passes through OPENED and reaches CLOSED before the posted block runs,
            // since the view is built and inserted later on the main looper.
            setStatus(ProviderStatus.OPENED);
            ((MainActivity) activity).getBinding();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // Picks the builder that matches the ad object that exists; each builder reads
                // text and registers clicks on its own SDK type.
                if (isNativeBanner()) {
                    ((ActivityMainBinding)((MainActivity) activity).getBinding()).adInlineView.insertBanner(getBannerView(((MainActivity) activity)));
                } else {
                    ((ActivityMainBinding)((MainActivity) activity).getBinding()).adInlineView.insertBanner(getView(((MainActivity) activity)));
                }
            });
            setStatus(ProviderStatus.CLOSED);
        }
    }

    /**
     * Inflates the shared inline layout against adInlineView without attaching it, so insertBanner
     * decides where it goes; the view is filled from nativeAd and its click targets are
     * registered.
     */
    private View getView(MainActivity activity) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.view_ad_inline_facebook_basic,
                ((ActivityMainBinding)activity.getBinding()).adInlineView, false);

        final NativeAdLayout adLayout = view.findViewById(R.id.inlineAdLayout);

        final RelativeLayout adChoicesContainer = view.findViewById(R.id.optionsContainer);
        // The options view is bound to this ad and its NativeAdLayout; the container is emptied
        // first so it holds only this one options view.
        final AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Set the Text.
        TextView nativeAdTitle = view.findViewById(R.id.tvTitle);
        TextView nativeAdBody = view.findViewById(R.id.tvBody);
        MediaView nativeAdIcon = view.findViewById(R.id.ivImage);
        TextView nativeAdSocialContext = view.findViewById(R.id.tvSocialContext);
        MediaView mediaView = view.findViewById(R.id.fbMediaView);
        TextView sponsoredLabel = view.findViewById(R.id.btnCallToAction);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // Register all ad views to listen for clicks.

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(mediaView);

        // The icon and media views are passed separately, and the six views in clickableViews all
        // route taps to the ad.
        nativeAd.registerViewForInteraction(
                adLayout,
                mediaView,
                nativeAdIcon,
                clickableViews);

        return view;
    }

    /**
     * Same layout and text binding as getView, but reads from nativeBannerAd. Its registration
     * call takes fbMediaView in the second position and has no separate icon argument.
     */
    private View getBannerView(MainActivity activity) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.view_ad_inline_facebook_basic,
                ((ActivityMainBinding)activity.getBinding()).adInlineView, false);

        final NativeAdLayout adLayout = view.findViewById(R.id.inlineAdLayout);

        final RelativeLayout adChoicesContainer = view.findViewById(R.id.optionsContainer);
        final AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Set the Text.
        TextView nativeAdTitle = view.findViewById(R.id.tvTitle);
        TextView nativeAdBody = view.findViewById(R.id.tvBody);
        MediaView nativeAdIcon = view.findViewById(R.id.ivImage);
        TextView nativeAdSocialContext = view.findViewById(R.id.tvSocialContext);
        MediaView mediaView = view.findViewById(R.id.fbMediaView);
        TextView sponsoredLabel = view.findViewById(R.id.btnCallToAction);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(nativeBannerAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Register all ad views to listen for clicks.

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(mediaView);

        nativeBannerAd.registerViewForInteraction(
                adLayout,
                mediaView,
                clickableViews);

        return view;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.FacebookBanner;
    }

    //region native ad interface
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Promotes only from LOADING, so a media callback that comes after an error or a later
        // status does not mark the ad ready again.
        if(getStatus() == ProviderStatus.LOADING) {
            setStatus(ProviderStatus.LOADED);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loaded ad data is not yet presentable: the media is downloaded next, and LOADED is set
        // only when onMediaDownloaded fires.
        if(isNativeBanner()) {
            nativeBannerAd.downloadMedia();
        } else {
            nativeAd.downloadMedia();
        }
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs under the place id, then stores whatever status failWithStatus derives from the SDK
        // message and code.
        getAd().writeLog(String.format("%s FB Native onError", getPlace().getId()), String.format("Error: %s", adError.getErrorMessage()), getPlace());
        this.setStatus(this.failWithStatus(adError.getErrorMessage(), adError.getErrorCode()));
    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
    @Override
    public void onAdClicked(Ad ad) {
        this.setStatus(ProviderStatus.CLICKED);
    }
    //endregion

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the SDK ad is destroyed; the null checks also cover a
        // constructor that threw before creating either ad.
        super.onDestroy();
        // Only one of the two ads is ever created.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
    }
}
