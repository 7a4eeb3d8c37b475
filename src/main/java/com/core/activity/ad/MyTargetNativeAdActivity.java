/*
 * Shows a myTarget native promo banner full screen for the ad block named in the launching intent,
 * copying the banner's title, description, icon, domain, image and label into the layout and
 * registering the clickable views with the SDK. onCreate resolves the ad through the ad manager,
 * reports and finishes when none exists, schedules removal of a misclick overlay, and starts a
 * three-second countdown that keeps the close and disable controls hidden. A dispatcher callback
 * handles back presses and closes only after the countdown. Closing returns result 65 and
 * disabling 67, each with a copy of the launching intent.
 */
package com.core.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.core.App;
import com.core.activity.ViewBindingActivity;
import com.core.databinding.ActivityMytargetNativeBinding;
import com.core.fsAd.providers.FsMyTargetNativeProvider;
import com.core.managers.FsAdManager;
import com.core.utils.SharedPrefs;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class MyTargetNativeAdActivity extends ViewBindingActivity<ActivityMytargetNativeBinding> {

    public static final String
            EXTRA_PROVIDER_ID = "MyTargetNativeAdActivity.EXTRA_PROVIDER_ID",
            EXTRA_BLOCK_ID = "MyTargetNativeAdActivity.EXTRA_BLOCK_ID",
            EXTRA_PLACEMENT_ID = "MyTargetNativeAdActivity.EXTRA_PLACEMENT_ID",
            EXTRA_PRELOADER_STATE = "extra_preloader_state";

    protected String blockId, placementId;
    private CountDownTimer timer;
    /**
     * Set only in the timer's onFinish; the back callback checks it.
     */
    private boolean countDownIsOver = false;
    @Inject FsAdManager mAdManager;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        // Defaults to true when the extra is absent, which selects the 1500 ms overlay delay.
        boolean isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The provider for blockId must be an FsMyTargetNativeProvider or this cast throws; a
        // missing provider gives null and the report-and-finish path.
        FsMyTargetNativeProvider provider = (FsMyTargetNativeProvider) mAdManager.getProvider(blockId);

        if (provider!=null) nativeAd = provider.getMyTargetAd();
        else nativeAd = null;

        getBinding().tvDisable.setOnClickListener(view -> disableAd());
        getBinding().ivClose.setOnClickListener(view -> closeAd());

        getBinding().tvDisable.setVisibility(View.GONE);
        getBinding().ivClose.setVisibility(View.GONE);

        long preloaderDelay = isPreloaderDisabled ? 1500 : 300;

        // A stored overlay duration overrides the preloader-based default
        long prefsDelay = SharedPrefs.getAuthorizedPrefs().getLong("key_advert_ovelay_duration", -1);
        // -1 means nothing is stored, so any stored value, 0 included, overrides the 1500 ms or
        // 300 ms default.
        final long deletionDelay = prefsDelay!=-1 ? prefsDelay:preloaderDelay;

        new Handler().postDelayed(() ->
                getBinding().preventMisclickOverlay.setVisibility(View.GONE), deletionDelay);
        if (nativeAd == null) {
            // The provider id is read from the extras only here, for the report; it is not kept in
            // a field.
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
         } else {
            // The banner supplies all the text and images bindAd places in the layout.
            bindAd(nativeAd.getBanner());
        }

        // Started after the null check, so it runs even once finish() has been called; onDestroy
        // cancels it.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // secondsUntilEnd starts at 4, so the first tick shows 3.
                secondsUntilEnd--;
                runOnUiThread(() -> getBinding().tvTimer.setText(String.format(Locale.getDefault(), "%d", secondsUntilEnd)));
            }

            @Override
            public void onFinish() {
                getBinding().tvTimer.setVisibility(View.GONE);
                getBinding().tvDisable.setVisibility(View.VISIBLE);
                getBinding().ivClose.setVisibility(View.VISIBLE);
                countDownIsOver = true;
            }
        }.start();
        // The callback is always enabled, so every back press is consumed; before countDownIsOver
        // is set it does nothing.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (countDownIsOver) closeAd();
            }
        });
    }


    /**
     * Requires the nativeAd field to be set, since registration below goes through it.
     */
    private void bindAd(NativePromoBanner promoBanner){
        getBinding().tvTitle.setText(promoBanner.getTitle());
        getBinding().tvBody.setText(promoBanner.getDescription());
        // The icon and main image are set only when both the image object and its bitmap are
        // non-null; otherwise the views keep whatever the layout gave them.
        if (promoBanner.getIcon()!=null && promoBanner.getIcon().getBitmap()!=null) getBinding().ivIcon.setImageBitmap(promoBanner.getIcon().getBitmap());
        getBinding().tvUrl.setText(promoBanner.getDomain());
        if (promoBanner.getImage()!=null && promoBanner.getImage().getBitmap()!=null) getBinding().ivBackground.setImageBitmap((promoBanner.getImage().getBitmap()));
        getBinding().tvSponsored.setText(promoBanner.getAdvertisingLabel());

        // Only these five views are handed to the SDK as clickable; the domain and sponsored texts
        // are not in the list.
        ArrayList<View> clikableViews = new ArrayList<>();
        clikableViews.add(getBinding().btnCallToAction);
        clikableViews.add(getBinding().ivBackground);
        clikableViews.add(getBinding().tvTitle);
        clikableViews.add(getBinding().tvBody);
        clikableViews.add(getBinding().ivIcon);


        nativeAd.registerView(getBinding().nativeAdView, clikableViews);
    }

    private int secondsUntilEnd = 4;

    protected void closeAd(){
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd(){
        setResult(67, getResultIntent());
        finish();
    }

    /**
     * A copy of the launching intent, so the caller gets back the same extras with the result
     * code.
     */
    protected Intent getResultIntent(){
        return (Intent) getIntent().clone();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from touching views after destruction.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
