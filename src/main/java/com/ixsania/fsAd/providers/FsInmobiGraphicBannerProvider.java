/*
 * Wraps an InMobi banner as an ad provider that reports its progress through the inherited status
 * field: the constructor builds the banner and listener, load() sizes and requests it, and the SDK
 * callbacks move the status to LOADED or FAILED. present() then hands a loaded banner to the
 * inline ad view of a MainActivity on the main thread. Injection in the constructor must finish
 * before load() or present() run, because both can fire analytics events.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixsania.App;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.managers.AnalyticsManager;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import javax.inject.Inject;

import org.json.JSONObject;

public class FsInmobiGraphicBannerProvider extends FsAdProvider {

    @Inject
    AnalyticsManager analyticsManager;

    private InMobiBanner bannerAd;

    private Activity mActivity;

    public FsInmobiGraphicBannerProvider(Activity context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        App.getAppComponent().inject(this);
        this.mActivity = context;

        // The block id is parsed as a numeric placement id, so a non-numeric id throws
        // NumberFormatException here, before the listener is attached.
        bannerAd = new InMobiBanner(context, Long.parseLong(unit.getBlockId()));
        bannerAd.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);

        // With auto refresh off, a new ad is fetched only when load() is called again.
        bannerAd.setEnableAutoRefresh(false);

        bannerAd.setListener(new BannerAdEventListener() {
            @Override
            public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus status) {
                // Fetch and load failures are handled the same way: log the error against the
                // place and mark the provider FAILED.
                super.onAdFetchFailed(inMobiBanner, status);

                getAd().writeLog(
                        String.format("%s Inmobi banner load onError", getPlace().getId()),
                        String.format("Error: %s", status.getMessage()), getPlace()
                );

                setStatus(ProviderStatus.FAILED);
            }

            @Override
            public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo info) {
                super.onAdLoadSucceeded(inMobiBanner, info);
                setStatus(ProviderStatus.LOADED);
            }

            @Override
            public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus status) {
                super.onAdLoadFailed(inMobiBanner, status);

                getAd().writeLog(
                        String.format("%s Inmobi banner load onError", getPlace().getId()),
                        String.format("Error: %s", status.getMessage()), getPlace()
                );

                setStatus(ProviderStatus.FAILED);
            }
        });
    }

    @Override
    public void load() {
        // Loading before the InMobi SDK is initialized fails at once and records an analytics
        // event instead of requesting an ad.
        if (!InMobiSdk.isSDKInitialized()) {
            setStatus(ProviderStatus.FAILED);
            analyticsManager.firebaseEvent("ads_inmobi_banner_load_not_initialized" , new JSONObject());
            return;
        }

        setStatus(ProviderStatus.LOADING);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The fixed 320x50 dp banner size is converted to pixels, e.g. density 2.0 gives 640x100
        // px and density 1.5 gives 480x75 px.
        bannerAd.setLayoutParams(new LinearLayout.LayoutParams(Math.round(320 * dm.density), Math.round(50 * dm.density)));
        bannerAd.load();
    }

    @Override
    public void present(FsAdActivity activity) {

        // Only a banner that has reached LOADED goes on to be shown.
        if (getStatus() != ProviderStatus.LOADED && bannerAd != null) {
            return;
        }

        setStatus(ProviderStatus.OPENING);


        // Only a MainActivity can host the banner; for any other activity the status stays
        // OPENING.
        if(activity instanceof MainActivity){

            setStatus(ProviderStatus.OPENED);

            if(((MainActivity)activity).mInlineAdView != null){

                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The view is inserted on the main looper because view hierarchy changes must run
                // on the UI thread.
                mainHandler.post(() -> {
                    if(bannerAd != null){
                        ((MainActivity)activity).mInlineAdView.insertBanner(bannerAd);
                    }else{
                        setStatus(ProviderStatus.FAILED);
                        JSONObject params = new JSONObject();
                        analyticsManager.firebaseEvent("ads_inmobi_banner_present_failed", params);

                    }
                });

                // This runs right after posting, so the status is CLOSED before the posted
                // insertion has executed.
                setStatus(ProviderStatus.CLOSED);
            }
        }

    }



    @Override
    public ProviderType getType() {
        return ProviderType.InmobiGraphicBanner;
    }

}
