/*
 * Shows a Bigo native ad that was loaded earlier, found through the ad manager by the block id in
 * the launching intent. onCreate reads the intent extras, looks up the ad, and starts a
 * three-second countdown that keeps close and disable hidden until it ends. It also schedules the
 * removal of an overlay that covers the ad against early taps. If no ad is available it reports
 * this and finishes; otherwise bindAd fills the views and registers them with the SDK. Closing and
 * disabling both finish with a copy of the launching intent, told apart only by result code.
 */
package com.core.activity.ad;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.core.App;
import com.core.R;
import com.core.activity.ViewBindingActivity;
import com.core.databinding.ActivityBigoNativeBinding;
import com.core.fsAd.providers.FsBigoNativeProvider;
import com.core.managers.FsAdManager;
import com.core.utils.SharedPrefs;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Locale;

import javax.inject.Inject;

import sg.bigo.ads.api.NativeAd;

public class BigoNativeAdActivity extends ViewBindingActivity<ActivityBigoNativeBinding> {

    /**
     * The launcher must put the block, placement and provider ids under exactly these key strings
     * for onCreate to read them.
     */
    public static final String EXTRA_PROVIDER_ID = "PangleNativeAdActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_BLOCK_ID = "PangleNativeAdActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PLACEMENT_ID = "PangleNativeAdActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";
    @Inject
    FsAdManager mAdManager;
    /**
     * Read from the intent in onCreate; it only selects the default overlay timeout.
     */
    boolean isPreloaderDisabled = false;
    protected String providerId;
    protected String blockId;
    protected String placementId;
    private NativeAd nativeAd;
    private CountDownTimer timer;
    private boolean countDownIsOver = false;
    /**
     * Starts one above the first shown value because CountDownTimer calls onTick once right at
     * start, so that first tick brings it to 3 and later ticks to 2 and 1.
     */
    private int secondsUntilEnd = 4;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The provider under blockId must be a FsBigoNativeProvider, since it is cast without a
        // type check; a missing provider leaves nativeAd null and leads to the finish branch
        // below.
        FsBigoNativeProvider provider = (FsBigoNativeProvider) mAdManager.getProvider(blockId);

        if (provider!=null) {
            nativeAd = provider.getNativeAd();
        }
        else
            nativeAd = null;

        getBinding().tvDisable.setOnClickListener(view -> {
            disableAd();
        });
        getBinding().ivClose.setOnClickListener(view -> {
            closeAd();
        });

        // Hidden until the countdown's onFinish, so the user cannot leave during roughly the first
        // three seconds.
        getBinding().tvDisable.setVisibility(View.GONE);
        getBinding().ivClose.setVisibility(View.GONE);

        getBinding().tvTimer.setText("3");
        timer = new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long l) {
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
                // Unlocks the back handling in onBackPressed.
                countDownIsOver = true;
            }
        }.start();

        long defaultTimeoutMs;
        // Example: with no preloader extra the flag is true, giving 1500 ms; a stored overlay
        // duration such as 800 replaces either default, while the -1 returned for an absent key
        // keeps it.
        defaultTimeoutMs = isPreloaderDisabled ? 1500L : 300L;
        SharedPrefs sharedPrefs = SharedPrefs.getAuthorizedPrefs();
        long overlayDuration = sharedPrefs.getLong("key_advert_ovelay_duration", -1);
        long timeoutMs = overlayDuration != -1 ? overlayDuration : defaultTimeoutMs;
        new Handler().postDelayed(
                () -> getBinding().preventMisclickOverlay.setVisibility(View.GONE),
                timeoutMs);

        // Reached after the timer and overlay are scheduled; the ad manager is given the provider
        // id whose ad was missing before the activity finishes.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd();
        }
    }

    private void bindAd() {
        getBinding().adHeadline.setTag(2);
        getBinding().adHeadline.setText(nativeAd.getTitle());

        getBinding().adBody.setTag(6);
        getBinding().adBody.setText(nativeAd.getDescription());

        getBinding().adCallToAction.setTag(7);
        getBinding().adCallToAction.setText(nativeAd.getCallToAction());

        // An empty call-to-action from the SDK is replaced by the app's btn_go text so the button
        // is never blank.
        if (nativeAd.getCallToAction().isEmpty()) {
            getBinding().adCallToAction.setText(getString(R.string.btn_go));
        }

        getBinding().adPrice.setTag(8);
        getBinding().adPrice.setText(nativeAd.getWarning());

        getBinding().adAdvertiser.setText(nativeAd.getAdvertiser());

        // Headline, body and call-to-action are passed as the clickable views; the root, media,
        // icon and options views are handed over as separate arguments.
        nativeAd.registerViewForInteraction(getBinding().nativeAdView, getBinding().nativeMediaView, getBinding().adAppIcon, getBinding().nativeOptionView, CollectionUtils.listOf(getBinding().adHeadline, getBinding().adBody, getBinding().adCallToAction));
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed until the countdown ends and afterwards acts like the close button;
        // super is not called, so back never finishes the activity by itself.
        if (countDownIsOver) {
            closeAd();
        }
    }

    protected void closeAd() {
        // RESULT_FIRST_USER is 1, so closing returns 65 and disabling returns 67.
        setResult(RESULT_FIRST_USER + 64, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(RESULT_FIRST_USER + 66, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        // A clone of the launching intent, so either result carries the same block, placement,
        // provider and preloader extras back.
        Intent intent = (Intent) getIntent().clone();
        return intent;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not touch views after the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
