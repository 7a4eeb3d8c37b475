/*
 * Full-screen native ad built on YandexNativeBaseActivity, whose onCreate has already looked up
 * nativeAd and may already have called finish(). It picks one of two layouts by the native ads
 * test value, finds its views, and shows the close and disable controls either at once or after 3
 * seconds, as the timer test decides. An overlay view covers the ad and is hidden after a delay.
 * bindAd then attaches the ad to the views and routes button and background taps through the title
 * view. Close and disable end the screen through the base class result codes.
 */
package com.core.activity.ad;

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

import com.core.App;
import com.core.R;
import com.core.managers.FsAdManager;
import com.core.tests.TimerTestValues;
import com.core.tests.YandexNativeAdsTest;
import com.core.tests.YandexNativeAdsTestValues;
import com.core.tests.YandexTimerAdsTest;
import com.core.utils.SharedPrefs;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.util.Locale;

import javax.inject.Inject;

public class YandexNativeContentActivity extends YandexNativeBaseActivity {

    /**
     * Hides the base class field of the same name; the members injector fills both, and code in
     * this class reads this one.
     */
    @Inject
    FsAdManager mAdManager;
    View preventMisclickOverlay;
    ImageView ivClose;
    ImageView ivBackground;
    LinearLayout llCloseWrapper;
    TextView tvDisable;
    private CountDownTimer timer;
    /**
     * Starts one above the 3 that is shown first, because CountDownTimer calls onTick right after
     * start. The label therefore reads 3, 2, 1 at about 0, 1 and 2 seconds, and onFinish hides it
     * at 3.
     */
    private int secondsUntilEnd = 4;
    TextView tvTimer;
    NativeAdView adView;
    ImageView ivFavicon;
    TextView tvTitle;
    TextView tvSponsored;
    TextView tvAge;
    MediaView mediaView;
    TextView tvDomain;
    TextView tvBody;
    Button btnCallToAction;
    ImageView ivFeedback;
    ImageView ivIcon;
    TextView tvPrice;
    TextView tvWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects again with the subclass type so the field declared here is set; the base
        // onCreate injected its own field before using it.
        App.getAppComponent().inject(this);
        // Both layouts must provide every view ID looked up below, because the findViewById
        // results are used without null checks.
        setContentView(new YandexNativeAdsTest().getValue() == YandexNativeAdsTestValues.Default ?
                R.layout.activity_yandex_native_content : R.layout.activity_yandex_native_content_less_clicks);

        llCloseWrapper = findViewById(R.id.llCloseWrapper);
        tvDisable = findViewById(R.id.tvDisable);
        ivClose = findViewById(R.id.ivClose);
        tvTimer = findViewById(R.id.tvTimer);
        ivBackground = findViewById(R.id.ivBackground);
        adView = findViewById(R.id.nativeAdView);
        tvSponsored = findViewById(R.id.tvSponsored);
        tvAge = findViewById(R.id.tvAge);
        mediaView = findViewById(R.id.mediaView);
        ivFavicon = findViewById(R.id.ivFavicon);
        tvDomain = findViewById(R.id.tvDomain);
        tvTitle = findViewById(R.id.tvTitle);
        tvBody = findViewById(R.id.tvBody);
        preventMisclickOverlay = findViewById(R.id.preventMisclickOverlay);
        tvPrice = findViewById(R.id.tvPrice);
        ivIcon = findViewById(R.id.ivIcon);
        ivFeedback = findViewById(R.id.ivFeedback);
        btnCallToAction = findViewById(R.id.btnCallToAction);
        tvWarning = findViewById(R.id.tvWarning);

        TimerTestValues testValue = new YandexTimerAdsTest().getValue();

        tvDisable.setOnClickListener(view -> disableAd());
        ivClose.setOnClickListener(view -> closeAd());

        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        // A test value with no case here leaves close and disable hidden, so only back, after the
        // base cooldown, closes the screen.
        switch (testValue) {
            case Default: {
                tvTimer.setText("3");

                timer = new CountDownTimer(3000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        secondsUntilEnd--;
                        runOnUiThread(() -> tvTimer.setText(String.format(Locale.getDefault(), "%d",
                                secondsUntilEnd)));
                    }

                    public void onFinish() {
                        tvTimer.setVisibility(View.GONE);
                        tvDisable.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                    }
                }.start();

                break;
            }
            // The same 3-second wait as Default, but with the countdown text hidden.
            case Hidden3SecTimer: {
                tvTimer.setVisibility(View.GONE);
                timer = new CountDownTimer(3000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        tvTimer.setVisibility(View.GONE);
                        tvDisable.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                    }
                }.start();
                break;
            }
            case NoTimer: {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                break;
            }
        }

        // The preference overrides both defaults unless it holds -1 or is absent. For example,
        // with no preference and the preloader extra missing, the overlay stays up for 1500 ms;
        // with the extra set to false, it stays up for 300 ms.
        long defaultOverlayDelay = isPreloaderDisabled ? 1500 : 300;
        long prefOverlayDelay = SharedPrefs.getAuthorizedPrefs().getLong("key_advert_ovelay_duration", -1L);
        long delay = prefOverlayDelay != -1 ? prefOverlayDelay : defaultOverlayDelay;
        new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), delay);

        // The base onCreate may already have called finish() for a missing ad; this check keeps
        // bindAd from using a null nativeAd.
        if (nativeAd == null) {
            finish();
        } else {
            bindAd();
        }
    }

    @Override
    void bindAd() {
        NativeAdViewBinder binderBuilder = new NativeAdViewBinder.Builder(adView)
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

        // Taps on the button are forwarded to the title view, which the binder above registered
        // with the ad.
        btnCallToAction.setOnClickListener(view -> tvTitle.performClick());

        // Background taps are forwarded as ad taps only in the Default layout variant.
        if(new YandexNativeAdsTest().getValue() == YandexNativeAdsTestValues.Default) {
            ivBackground.setOnClickListener(view -> {
                tvTitle.performClick();
            });
        }

        // Any failure while binding is logged, and the activity is closed rather than left open
        // with the unbound layout.
        try {
            // The base onDestroy clears this listener again.
            nativeAd.setNativeAdEventListener(this);
            nativeAd.bindNativeAd(binderBuilder);
        } catch (Throwable e) {
            Log.e("Error", "Failed to bind native ad", e);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onImpression(ImpressionData impressionData) {

    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {

    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from changing views after the screen is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
