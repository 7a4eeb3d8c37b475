/*
 * Shows a Facebook Audience Network native ad that was loaded earlier and kept by the provider
 * registered under the block id from the launching intent. onCreate reads the extras, starts a
 * three-second countdown that keeps close and disable hidden, and schedules the removal of an
 * overlay that blocks early taps. It then either reports a missing ad and finishes or binds the
 * ad. Back presses go through a dispatcher callback that closes only once the countdown is over.
 * Both exits return a copy of the launching intent, distinguished by result code.
 */
package com.core.activity.ad;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.core.App;
import com.core.activity.ViewBindingActivity;
import com.core.databinding.ActivityFacebookNativeBinding;
import com.core.fsAd.providers.FsFacebookNativeProvider;
import com.core.managers.FsAdManager;
import com.core.utils.SharedPrefs;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FacebookNativeAdActivity extends ViewBindingActivity<ActivityFacebookNativeBinding> {

    public static final String EXTRA_PROVIDER_ID = "FacebookNativeAdActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_BLOCK_ID = "FacebookNativeAdActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PLACEMENT_ID = "FacebookNativeAdActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";
    @Inject
    FsAdManager mAdManager;
    protected String providerId;
    protected String blockId;
    protected String placementId;
    private NativeAd nativeAd;
    private CountDownTimer timer;
    private boolean countDownIsOver = false;
    /**
     * One above the first shown value: the timer's immediate first tick turns it into 3, then
     * later ticks into 2 and 1.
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
        // An absent extra counts as disabled, which selects the longer 1500 ms overlay default
        // below.
        boolean isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // Cast without a check, so the provider under blockId must be a FsFacebookNativeProvider;
        // no provider means no ad and the finish path.
        FsFacebookNativeProvider provider = (FsFacebookNativeProvider) mAdManager.getProvider(blockId);

        if (provider != null) {
            nativeAd = provider.getNativeAd();
        } else
            nativeAd = null;

        getBinding().tvDisable.setOnClickListener(view -> {
            disableAd();
        });
        getBinding().ivClose.setOnClickListener(view -> {
            closeAd();
        });

        // Revealed only in the countdown's onFinish, about three seconds later.
        getBinding().tvDisable.setVisibility(View.GONE);
        getBinding().ivClose.setVisibility(View.GONE);

        getBinding().tvTimer.setText("3");
        timer = new CountDownTimer(3000, 1000) {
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
                // Lets the back callback registered below close the ad.
                countDownIsOver = true;
            }
        }.start();

        long defaultTimeoutMs;
        // A stored key_advert_ovelay_duration wins unless it is the -1 returned for an absent key;
        // e.g. no stored value and preloader enabled gives 300 ms.
        defaultTimeoutMs = isPreloaderDisabled ? 1500L : 300L;
        SharedPrefs sharedPrefs = SharedPrefs.getAuthorizedPrefs();
        long overlayDuration = sharedPrefs.getLong("key_advert_ovelay_duration", -1);
        long timeoutMs = overlayDuration != -1 ? overlayDuration : defaultTimeoutMs;
        new Handler().postDelayed(
                () -> getBinding().preventMisclickOverlay.setVisibility(View.GONE),
                timeoutMs);

        // The missing-ad report carries the provider id extra, read again from the intent.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd();
        }
        // Registered enabled, so every back press is consumed; before the countdown ends it does
        // nothing, after it acts as close. It is added even when the branch above has already
        // called finish.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (countDownIsOver) {
                    closeAd();
                }
            }
        });
    }

    private void bindAd() {
        // The options view is built against nativeAdView; clearing the container first keeps a
        // single instance if bindAd runs again.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, getBinding().nativeAdView);
        getBinding().llAdChoises.removeAllViews();
        getBinding().llAdChoises.addView(adOptionsView);

        getBinding().tvTitle.setText(nativeAd.getAdvertiserName());
        getBinding().tvBody.setText(nativeAd.getAdBodyText());
        getBinding().tvSosicalContext.setText(nativeAd.getAdSocialContext());
        getBinding().tvSponsored.setText(nativeAd.getSponsoredTranslation());
        // Without a call-to-action the button keeps the text from its layout.
        if (nativeAd.hasCallToAction()) {
            getBinding().btnCallToAction.setText(nativeAd.getAdCallToAction());
        }

        // Six views, icon and media included, respond to taps as ad clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(getBinding().tvTitle);
        clickableViews.add(getBinding().tvBody);
        clickableViews.add(getBinding().tvSosicalContext);
        clickableViews.add(getBinding().btnCallToAction);
        clickableViews.add(getBinding().ivIcon);
        clickableViews.add(getBinding().mediaView);

        nativeAd.registerViewForInteraction(
                getBinding().nativeAdView,
                getBinding().mediaView,
                getBinding().ivIcon,
                clickableViews);
    }

    protected void closeAd() {
        // RESULT_FIRST_USER + 64 gives 65 for close; disable below gives 67.
        setResult(RESULT_FIRST_USER + 64, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(RESULT_FIRST_USER + 66, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        // The same extras as the launch intent go back with either result.
        Intent intent = (Intent) getIntent().clone();
        return intent;
    }

    @Override
    protected void onDestroy() {
        // Cancelled so onTick and onFinish cannot run against the views of a destroyed activity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
