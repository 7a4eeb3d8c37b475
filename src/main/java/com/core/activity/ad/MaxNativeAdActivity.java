/*
 * Shows an AppLovin MAX native ad view full screen for the ad block named in the launching intent,
 * taking the loaded view from the provider the ad manager holds for that block. onCreate reads the
 * extras, resolves the ad, starts a three-second countdown that keeps the close and disable
 * controls hidden until it ends, and schedules removal of a misclick overlay. With no ad it
 * reports the provider id and finishes; otherwise bindAd attaches the view. Closing returns result
 * 65 and disabling returns 67, both carrying a copy of the launching intent.
 */
package com.core.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.core.App;
import com.core.activity.ViewBindingActivity;
import com.core.databinding.ActivityMaxNativeBaseBinding;
import com.core.fsAd.providers.FsMaxNativeProvider;
import com.core.managers.FsAdManager;
import com.core.utils.SharedPrefs;

import java.util.Locale;

import javax.inject.Inject;

public class MaxNativeAdActivity extends ViewBindingActivity<ActivityMaxNativeBaseBinding> {

    public static final String
            EXTRA_PROVIDER_ID = "PangleNativeAdActivity.EXTRA_PROVIDER_ID",
            EXTRA_BLOCK_ID = "PangleNativeAdActivity.EXTRA_BLOCK_ID",
            EXTRA_PLACEMENT_ID = "PangleNativeAdActivity.EXTRA_PLACEMENT_ID",
            EXTRA_PRELOADER_STATE = "extra_preloader_state";

    protected String blockId, placementId, providerId;
    private CountDownTimer timer;
    /**
     * Set only by the timer's onFinish; until then back presses are swallowed and the controls
     * stay hidden.
     */
    private boolean countDownIsOver = false;
    @Inject FsAdManager mAdManager;
    /**
     * Defaults to true when the extra is absent, which selects the longer 1500 ms overlay delay
     * below.
     */
    boolean isPreloaderDisabled = false;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    private MaxNativeAdView nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The provider registered for blockId must be an FsMaxNativeProvider or this cast throws
        // ClassCastException; a missing provider gives null and leads to the report-and-finish
        // path.
        FsMaxNativeProvider provider = (FsMaxNativeProvider) mAdManager.getProvider(blockId);

        if (provider!=null) nativeAd = provider.getNativeAd();
        else nativeAd = null;

        getBinding().tvDisable.setOnClickListener(view -> disableAd());
        getBinding().ivClose.setOnClickListener(view -> closeAd());

        getBinding().tvDisable.setVisibility(View.GONE);
        getBinding().ivClose.setVisibility(View.GONE);
        getBinding().tvTimer.setText("3");

        // Started before the null-ad check, so it also runs when the activity finishes at once;
        // onDestroy cancels it.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // secondsUntilEnd starts at 4, so the first tick shows 3, matching the text set
                // above.
                secondsUntilEnd--;
                runOnUiThread(() -> {
                    getBinding().tvTimer.setText(String.format(Locale.getDefault(), "%d", secondsUntilEnd));
                });
            }

            @Override
            public void onFinish() {
                getBinding().tvTimer.setVisibility(View.GONE);
                getBinding().tvDisable.setVisibility(View.VISIBLE);
                getBinding().ivClose.setVisibility(View.VISIBLE);
                countDownIsOver = true;
            }
        }.start();

        long preloaderDelay = isPreloaderDisabled ? 1500 : 300;

        // A stored overlay duration overrides the preloader-based default
        long prefsDelay = SharedPrefs.getAuthorizedPrefs().getLong("key_advert_ovelay_duration", -1);
        // -1 means nothing is stored, so any stored value, even 0, wins: a stored 800 hides the
        // overlay after 800 ms, otherwise it is 1500 ms with no preloader extra or 300 ms when the
        // extra is false.
        final long deletionDelay = prefsDelay!=-1 ? prefsDelay:preloaderDelay;

        new Handler().postDelayed(() ->
                getBinding().preventMisclickOverlay.setVisibility(View.GONE), deletionDelay);
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
         } else {
            bindAd();
        }
    }

    /**
     * Requires a non-null nativeAd; the view is sized to fill rlAds.
     */
    private void bindAd(){
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            nativeAd.setLayoutParams(params);

            getBinding().rlAds.addView(nativeAd);
        }

    }

    private int secondsUntilEnd = 4;

    /**
     * super is not called, so back does nothing at all until the countdown has finished.
     */
    @Override
    public void onBackPressed() {
        if (countDownIsOver) closeAd();
    }

    protected void closeAd(){
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd(){
        setResult(67, getResultIntent());
        finish();
    }

    /**
     * Returning a copy lets the caller read back the same block, placement and provider extras it
     * launched with.
     */
    protected Intent getResultIntent(){
        return (Intent) getIntent().clone();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from touching views after the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
