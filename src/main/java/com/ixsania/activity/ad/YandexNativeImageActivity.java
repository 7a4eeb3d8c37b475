/*
 * Shows a Yandex native ad full screen, fetched from the injected ad manager by the inherited
 * blockId. It binds the ad's sponsored, age and media views into the layout's NativeAdView. It
 * gates dismissal behind a three second countdown that then reveals the close and disable
 * controls, and briefly covers the ad with an overlay that blocks misclicks. The activity finishes
 * at once when the manager has no ad or binding throws.
 */
package com.ixsania.activity.ad;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.managers.FsAdManager;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import javax.inject.Inject;

public class YandexNativeImageActivity extends YandexNativeBaseActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.llCloseWrapper)
    LinearLayout llCloseWrapper;
    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.nativeAdView)
    NativeAdView adView;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
    @BindView(R.id.mediaView)
    MediaView mediaView;
    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;
    @BindView(R.id.tvAge)
    TextView tvAge;

    private CountDownTimer timer;
    private NativeAd nativeAd;
    /**
     * Set by the app component in onCreate; it must be injected before the ad lookup a few lines
     * later or that lookup would hit a null manager.
     */
    @Inject
    FsAdManager mAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_yandex_native_image);
        ButterKnife.bind(this);

        nativeAd = mAdManager.getYandexAdByPlacementId(blockId);

        tvDisable.setOnClickListener(v -> disableAd());

        ivClose.setOnClickListener(v -> closeAd());

        // Both exits stay hidden until the countdown's onFinish shows them, so the ad can't be
        // dismissed during the first three seconds.
        tvDisable.setVisibility(View.GONE);

        ivClose.setVisibility(View.GONE);

        // Set before start because the first onTick is not guaranteed to show 3 immediately.
        tvTimer.setText("3");

        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounding up keeps the label from reading 0 too early: 2999 ms left gives 2.999,
                // which shows 3, and 1999 ms shows 2.
                int seconds = (int) Math.ceil(millisUntilFinished / 1000d);
                tvTimer.setText(String.format("%d", seconds));
            }

            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
            }
        };
        timer.start();

        // With the preloader disabled, the overlay swallows taps for 300 ms on the main thread's
        // handler; otherwise it is removed immediately.
        if (isPreloaderDisabled) {
            Handler handler = new Handler();
            handler.postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 300);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        // The timer is already running here, so a finish on a null ad relies on onDestroy to
        // cancel it.
        if (nativeAd == null) {
            finish();
        } else {
            bindAd();
        }
    }

    private void bindAd() {
        NativeAdViewBinder viewBinder = new NativeAdViewBinder.Builder(adView)
                .setSponsoredView(tvSponsored)
                .setAgeView(tvAge)
                .setMediaView(mediaView)
                .setFeedbackView(new ImageView(this))
                .build();

        // Any failure from the SDK is logged and the activity finishes.
        try {
            nativeAd.setNativeAdEventListener(this);
            nativeAd.bindNativeAd(viewBinder);
        } catch (Throwable e) {
            Log.d("Error", "Failed to bind native ad", e);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick or onFinish from touching views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * These listener callbacks do nothing, because the ad already comes loaded from the manager.
     */
    @Override
    public void onAdLoaded(NativeAd nativeAd) { }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) { }

    @Override
    public void onReturnedToApplication() { }

    @Override
    public void onImpression(ImpressionData impressionData) { }

    @Override
    public void onAdClicked() { }
}
