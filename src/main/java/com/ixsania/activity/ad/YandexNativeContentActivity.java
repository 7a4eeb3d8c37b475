/*
 * Shows one Yandex native ad full screen, with close and disable controls that appear either at
 * once or after a three second timer, as one A/B test decides. onCreate injects dependencies,
 * picks one of two layouts by a second test and binds the views. It then fetches the ad for
 * blockId from FsAdManager and passes the ad and its asset views to the ad SDK in bindAd. An
 * overlay blocks taps for a short delay after start. The timer is shared with onDestroy, which
 * cancels it so its callbacks cannot touch the views after the activity is gone.
 */
package com.ixsania.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.managers.FsAdManager;
import com.ixsania.tests.TimerTestValues;
import com.ixsania.tests.YandexNativeAdsTest;
import com.ixsania.tests.YandexNativeAdsTestValues;
import com.ixsania.tests.YandexTimerAdsTest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import javax.inject.Inject;

public class YandexNativeContentActivity extends YandexNativeBaseActivity {

    @BindView(R.id.llCloseWrapper) LinearLayout llCloseWrapper;
    @BindView(R.id.tvDisable) TextView tvDisable;
    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.tvTimer) TextView tvTimer;
    @BindView(R.id.ivBackground) ImageView ivBackground;
    // Views for native ad
    @BindView(R.id.nativeAdView) NativeAdView adView;
    @BindView(R.id.tvSponsored) TextView tvSponsored;
    @BindView(R.id.tvAge) TextView tvAge;
    @BindView(R.id.mediaView) MediaView mediaView;
    @BindView(R.id.ivFavicon) ImageView ivFavicon;
    @BindView(R.id.tvDomain) TextView tvDomain;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvBody) TextView tvBody;
    @BindView(R.id.tvWarning) TextView tvWarning;
    @BindView(R.id.btnCallToAction) Button btnCallToAction;
    @BindView(R.id.ivFeedback) ImageView ivFeedback;
    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvPrice) TextView tvPrice;
    /**
     * Covers the ad until the delayed task posted in onCreate hides it.
     */
    @BindView(R.id.preventMisclickOverlay) View preventMisclickOverlay;

    /**
     * Filled by App.getAppComponent().inject(this) in onCreate and null before that call, so the
     * ad lookup must come after it.
     */
    @Inject FsAdManager mAdManager;

    /**
     * Stays null in the NoTimer variant; onDestroy cancels it and clears it.
     */
    private CountDownTimer timer;
    /**
     * Starts one above the three seconds shown because onTick decrements before it writes the
     * label: a tick with 3000 ms left turns 4 into 3, the next tick into 2, and so on.
     */
    private int secondsUntilEnd = 4;
    /**
     * Null when the manager has no ad for blockId, in which case onCreate finishes without
     * binding.
     */
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);

        // Any test value other than Default selects the less-clicks layout; bindAd checks the same
        // value to decide whether the background takes clicks.
        if (new YandexNativeAdsTest().getValue() == YandexNativeAdsTestValues.Default) {
            setContentView(R.layout.activity_yandex_native_content);
        } else {
            setContentView(R.layout.activity_yandex_native_content_less_clicks);
        }

        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view and throws if a required one is absent.
        ButterKnife.bind(this);

        YandexTimerAdsTest timerAdsTest = new YandexTimerAdsTest();
        TimerTestValues value = timerAdsTest.getValue();

        nativeAd = mAdManager.getYandexAdByPlacementId(blockId);

        // The listeners are attached now, but the controls stay hidden until the chosen timer
        // variant shows them.
        tvDisable.setOnClickListener(v -> disableAd());
        ivClose.setOnClickListener(v -> closeAd());

        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        // Each handled variant ends with tvDisable and ivClose visible: NoTimer shows them at
        // once, and the other two show them when the three second timer finishes, with only
        // Default showing the countdown.
        switch (value) {
            case Hidden3SecTimer:
                tvTimer.setVisibility(View.GONE);
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        tvTimer.setVisibility(View.GONE);
                        tvDisable.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                    }
                };
                timer.start();
                break;
            case NoTimer:
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                break;
            case Default:
                // Set up front so the label reads 3 before the first tick arrives.
                tvTimer.setText("3");
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        secondsUntilEnd--;

                        runOnUiThread(() -> tvTimer.setText(String.format("%d", secondsUntilEnd)));
                    }

                    @Override
                    public void onFinish() {
                        tvTimer.setVisibility(View.GONE);
                        tvDisable.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                    }
                };
                timer.start();
                break;
        }

        // The overlay stays for 1500 ms when isPreloaderDisabled is true and for 300 ms otherwise.
        long delay = isPreloaderDisabled ? 1500 : 300;
        // the overlay swallows accidental taps until it is hidden
        new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), delay);

        // The timer and the overlay task are already started here; on the null path finish() leads
        // to onDestroy, which cancels the timer.
        if (nativeAd == null) {
            finish();
        } else {
            bindAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because the timer is null in the NoTimer variant; clearing it makes any later
        // pass skip the cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Registers this activity as the ad's event listener and hands the ad SDK the asset views. Any
     * failure is logged and the activity is closed.
     */
    private void bindAd() {
        // Populating the NativeAdViewBinder by views of the standard advertisement
        //noinspection ConstantConditions
        NativeAdViewBinder viewBinder = new NativeAdViewBinder.Builder(adView)
                .setTitleView(tvTitle)
                .setDomainView(tvDomain)
                .setWarningView(tvWarning)
                .setSponsoredView(tvSponsored)
                .setFeedbackView(ivFeedback)
                .setCallToActionView(btnCallToAction)
                .setMediaView(mediaView)
                .setIconView(ivIcon)
                .setPriceView(tvPrice)
                .setFaviconView(ivFavicon)
                .setAgeView(tvAge)
                .setBodyView(tvBody)
                .build();

        // A tap on the button is passed on as a click on the title view, so both go through the
        // same click handling.
        btnCallToAction.setOnClickListener(v -> tvTitle.performClick());

        // in the default layout a tap on the background counts as an ad click
        if (new YandexNativeAdsTest().getValue() == YandexNativeAdsTestValues.Default) {
            ivBackground.setOnClickListener(v -> tvTitle.performClick());
        }

        // Catches every Throwable, including errors, and closes the activity rather than leaving
        // it open with the ad unbound.
        try {
            // The listener is registered before the views are bound.
            nativeAd.setNativeAdEventListener(this);
            nativeAd.bindNativeAd(viewBinder);
        } catch (Throwable e) {
            Log.e("Error", "Failed to bind native ad", e);
            finish();
        }
    }

    //  ---------- not used scope ----------
    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) { }
    @Override
    public void onAdLoaded(NativeAd nativeAd) { }
    @Override
    public void onReturnedToApplication() { }
    @Override
    public void onImpression(ImpressionData impressionData) { }
    @Override
    public void onAdClicked() { }
    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    // ---------- end not used scope ----------

}
