/*
 * Shows a Pangle native ad full screen for the ad block named in the launching intent, copying its
 * title, description, button text and icon into the layout and placing the SDK's media and ad-logo
 * views in their containers. onCreate resolves the ad through the ad manager, starts a
 * three-second countdown that keeps the close and disable controls hidden, and posts removal of a
 * misclick overlay on a handler held as a field so onDestroy can drop it. With no ad it reports
 * the provider id and finishes; back presses close only after the countdown. Closing returns
 * result 65 and disabling 67, each with a copy of the launching intent.
 */
package com.core.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.core.App;
import com.core.activity.ViewBindingActivity;
import com.core.databinding.ActivityPangleNativeBinding;
import com.core.fsAd.providers.FsPangleNativeProvider;
import com.core.managers.FsAdManager;
import com.core.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PangleNativeAdActivity extends ViewBindingActivity<ActivityPangleNativeBinding> {

    public static final String
            EXTRA_PROVIDER_ID = "PangleNativeAdActivity.EXTRA_PROVIDER_ID",
            EXTRA_BLOCK_ID = "PangleNativeAdActivity.EXTRA_BLOCK_ID",
            EXTRA_PLACEMENT_ID = "PangleNativeAdActivity.EXTRA_PLACEMENT_ID",
            EXTRA_PRELOADER_STATE = "extra_preloader_state";

    protected String blockId, placementId, providerId;
    private CountDownTimer timer;
    /**
     * Kept as a field so onDestroy can remove the pending overlay runnable if the activity ends
     * before the delay runs.
     */
    private final Handler handler = new Handler();
    private boolean countDownIsOver = false;
    @Inject FsAdManager mAdManager;
    /**
     * Defaults to true when the extra is absent, which gives the 1500 ms overlay delay.
     */
    boolean isPreloaderDisabled = false;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    private PAGNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The provider for blockId must be an FsPangleNativeProvider or this cast throws; a
        // missing provider gives null and the report-and-finish path.
        FsPangleNativeProvider provider = (FsPangleNativeProvider) mAdManager.getProvider(blockId);

        if (provider!=null) nativeAd = provider.getNativeAd();
        else nativeAd = null;

        getBinding().tvDisable.setOnClickListener(view -> disableAd());
        getBinding().ivClose.setOnClickListener(view -> closeAd());

        getBinding().tvDisable.setVisibility(View.GONE);
        getBinding().ivClose.setVisibility(View.GONE);
        getBinding().tvTimer.setText("3");

        // Started before the null check, so it runs briefly even when the activity finishes at
        // once; onDestroy cancels it.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // secondsUntilEnd starts at 4, so the first tick shows 3, matching the text set
                // above.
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

        long preloaderDelay = isPreloaderDisabled ? 1500 : 300;

        // A stored overlay duration overrides the preloader-based default
        long prefsDelay = SharedPrefs.getAuthorizedPrefs().getLong("key_advert_ovelay_duration", -1);
        // -1 means nothing is stored, so any stored value, even 0, wins: a stored 800 hides the
        // overlay after 800 ms, otherwise 1500 ms with no preloader extra or 300 ms when the extra
        // is false.
        final long deletionDelay = prefsDelay!=-1 ? prefsDelay:preloaderDelay;

        handler.postDelayed(() ->
                getBinding().preventMisclickOverlay.setVisibility(View.GONE), deletionDelay);
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
         } else {
            bindAd();
        }
        // The callback is always enabled, so every back press is consumed; before the countdown
        // ends it does nothing.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (countDownIsOver) closeAd();
            }
        });
    }

    /**
     * Requires a non-null nativeAd. Empty or null texts are skipped, so those views keep their
     * layout text instead of being cleared.
     */
    private void bindAd(){
        PAGNativeAdData pagNativeData = nativeAd.getNativeAdData();

        if (!TextUtils.isEmpty(pagNativeData.getTitle())) {
            getBinding().tvTitle.setText(pagNativeData.getTitle());
        }

        if (!TextUtils.isEmpty(pagNativeData.getDescription())) {
            getBinding().tvBody.setText(pagNativeData.getDescription());
        }

        if (!TextUtils.isEmpty(pagNativeData.getButtonText())) {
            getBinding().btnCallToAction.setText(pagNativeData.getButtonText());
        }

        // Glide loads the icon from its URL only when the icon and its URL are both present.
        if (pagNativeData.getIcon() != null && !TextUtils.isEmpty(pagNativeData.getIcon().getImageUrl())) {
            Glide.with(getBinding().ivIcon)
                    .load(pagNativeData.getIcon().getImageUrl())
                    .into(getBinding().ivIcon);
        }

        // Tapping the icon opens the ad's privacy screen through the SDK.
        getBinding().ivIcon.setOnClickListener(v -> nativeAd.showPrivacyActivity());

        // Both containers are emptied before adding, so binding again never leaves two SDK views
        // in one container.
        getBinding().mediaView.removeAllViews();
        if (pagNativeData.getMediaView() != null) {
            PAGMediaView mediaView = pagNativeData.getMediaView();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            getBinding().mediaView.addView(mediaView, layoutParams);
        }

        getBinding().iconView.removeAllViews();
        // The logo keeps its own size through WRAP_CONTENT, unlike the media view, which fills its
        // container.
        if (pagNativeData.getAdLogoView() != null) {
            View adLogoView = pagNativeData.getAdLogoView();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            getBinding().iconView.addView(adLogoView, layoutParams);
        }

        // Three views react to clicks, while only the call-to-action button is also passed in the
        // creative list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(getBinding().btnCallToAction);
        clickableViews.add(getBinding().ivBackground);
        clickableViews.add(getBinding().ivIcon);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(getBinding().btnCallToAction);


        // rlParent is registered as the ad's container together with both view lists.
        nativeAd.registerViewForInteraction(getBinding().rlParent, clickableViews, creativeViews, null, new PAGNativeAdInteractionListener() {
            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {

            }
        });
    }

    /**
     * Read by the timer ticks; starting at 4 makes the first tick display 3.
     */
    private int secondsUntilEnd = 4;

    protected void closeAd(){
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd(){
        setResult(67, getResultIntent());
        finish();
    }

    protected Intent getResultIntent(){
        return (Intent) getIntent().clone();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        // Passing null removes every pending callback, including the overlay runnable, so it
        // cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
