/*
 * Shows a preloaded AdMob native ad full-screen and reports to its caller how the user left.
 * onCreate picks the design from FsAdPlace.admob_native_ads_ih_design and hides the other one. It
 * fetches the ad from the FsAdManager provider named by the block id and starts the countdown and
 * a delayed removal of the misclick overlay. Then it either binds the ad or reports the missing ad
 * and finishes. The timer's onFinish sets countDownIsOver, which gates back presses, and closeAd
 * and disableAd finish with their result codes.
 */
package com.core.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.App;
import com.core.R;
import com.core.activity.ViewBindingActivity;
import com.core.databinding.ActivityAdmobNativeBaseBinding;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.providers.FsAdmobNativeProvider;
import com.core.managers.FsAdManager;
import com.core.tests.AdmobClosePaddingTest;
import com.core.utils.SharedPrefs;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Full-screen host for a preloaded AdMob native ad, in the em or ih design. Close and disable stay
 * hidden until a three-second countdown ends.
 */
public class AdmobNativeAdActivity extends ViewBindingActivity<ActivityAdmobNativeBaseBinding> {

    public static final String
            EXTRA_PROVIDER_ID = "AdmobNativeAdActivity.EXTRA_PROVIDER_ID",
            EXTRA_BLOCK_ID = "AdmobNativeAdActivity.EXTRA_BLOCK_ID",
            EXTRA_PRELOADER_STATE = "extra_preloader_state";

    @Inject FsAdManager mAdManager;
    private CountDownTimer timer;
    private boolean countDownIsOver = false;
    /**
     * Starts one above the shown 3 because each tick decrements before displaying, so the first
     * tick shows 3.
     */
    private int secondsUntilEnd = 4;
    private View design;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        // A missing extra counts as disabled, which selects the 1500 ms overlay delay below.
        boolean isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The static flag is read once here, and the chosen root is the only place later view
        // lookups search.
        boolean ihDesign = FsAdPlace.admob_native_ads_ih_design;
        design = ihDesign ? getBinding().ihDesign.getRoot() : getBinding().emDesign.getRoot();
        (ihDesign ? getBinding().emDesign.getRoot() : getBinding().ihDesign.getRoot()).setVisibility(View.GONE);

        // The provider for the block must be an FsAdmobNativeProvider or absent; an absent one
        // leads to the null-ad path below, and any other type throws ClassCastException.
        FsAdmobNativeProvider provider = (FsAdmobNativeProvider) mAdManager.getProvider(blockId);
        NativeAd nativeAd = provider != null ? provider.getNativeAd() : null;

        TextView tvDisable = design.findViewById(R.id.tvDisable);
        ImageView ivClose = design.findViewById(R.id.ivClose);
        TextView tvTimer = design.findViewById(R.id.tvTimer);
        tvDisable.setOnClickListener(view -> disableAd());
        ivClose.setOnClickListener(view -> closeAd());
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        tvTimer.setText("3");
        if (new AdmobClosePaddingTest().getValue()) {
            // This is 16 dp in pixels: at density 2.0 it is 32 px on every side.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            ivClose.setPadding(padding, padding, padding, padding);
        }

        // Runs 3000 ms in 1000 ms steps; only onFinish reveals close and disable, and only it sets
        // countDownIsOver.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                secondsUntilEnd--;
                tvTimer.setText(String.format(Locale.getDefault(), "%d", secondsUntilEnd));
            }

            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                countDownIsOver = true;
            }
        }.start();

        // A stored overlay duration overrides the preloader-based default (-1: nothing stored).
        long prefsDelay = SharedPrefs.getAuthorizedPrefs().getLong("key_advert_ovelay_duration", -1);
        // With nothing stored, a disabled preloader gives 1500 ms and an enabled one gives 300 ms;
        // a stored 0 still wins over both.
        long deletionDelay = prefsDelay != -1 ? prefsDelay : isPreloaderDisabled ? 1500 : 300;
        // The Handler uses the looper of the thread running onCreate, so the overlay is hidden on
        // the UI thread.
        new Handler().postDelayed(() ->
                design.findViewById(R.id.preventMisclickOverlay).setVisibility(View.GONE), deletionDelay);

        if (nativeAd == null) {
            // The report names the provider id extra, not the block id used for the lookup; the
            // timer started above is cancelled in onDestroy.
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd(nativeAd);
        }
    }

    /**
     * Each asset view is registered with the NativeAdView and filled before setNativeAd is called
     * as the last step.
     */
    private void bindAd(NativeAd nativeAd) {
        NativeAdView adView = design.findViewById(R.id.nativeAdView);
        TextView tvTitle = design.findViewById(R.id.tvTitle);
        TextView tvBody = design.findViewById(R.id.tvBody);
        TextView tvSponsored = design.findViewById(R.id.tvSponsored);
        Button btnCallToAction = design.findViewById(R.id.btnCallToAction);
        ImageView ivIcon = design.findViewById(R.id.ivIcon);
        MediaView mediaView = design.findViewById(R.id.mediaViewAdmob);

        adView.setHeadlineView(tvTitle);
        adView.setBodyView(tvBody);
        adView.setAdvertiserView(tvSponsored);
        adView.setCallToActionView(btnCallToAction);
        adView.setIconView(ivIcon);
        adView.setMediaView(mediaView);

        tvTitle.setText(nativeAd.getHeadline());
        tvBody.setText(nativeAd.getBody());
        tvSponsored.setText(nativeAd.getAdvertiser());
        btnCallToAction.setText(nativeAd.getCallToAction());
        ivIcon.setVisibility(nativeAd.getIcon() != null ? View.VISIBLE : View.GONE);
        // The icon view is hidden and left empty when the ad has no icon.
        if (nativeAd.getIcon() != null) ivIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        mediaView.setMediaContent(nativeAd.getMediaContent());
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until the countdown finishes.
        if (countDownIsOver) closeAd();
    }

    /**
     * Result code 65 reports a close and 67 a disable, each with a copy of the launch intent.
     */
    protected void closeAd() {
        setResult(65, (Intent) getIntent().clone());
        finish();
    }

    protected void disableAd() {
        setResult(67, (Intent) getIntent().clone());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish no longer runs against the views of a destroyed
        // activity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
