/*
 * Shows one preloaded Yandex native app-install ad full screen, with close and disable controls
 * that appear only after a three-second countdown. onCreate first runs the base class setup, which
 * reads the block id and preloader flag from the intent. It then injects the ad manager, binds the
 * views and fetches the ad for that block id. With no ad it finishes at once; otherwise bindAd
 * maps the layout's views onto the ad and registers this activity for ad events. The result code
 * is set later by the base class's close, disable or left-application handlers.
 */
package com.ixsania.activity.ad;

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
import com.ixsania.views.RatingView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import javax.inject.Inject;

public class YandexNativeAppInstallActivity extends YandexNativeBaseActivity {

    /**
     * Counts down the three seconds before the close and disable controls appear; cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Starts one above the "3" set in onCreate because each tick decrements before it displays, so
     * the first tick shows 3, then 2, then 1.
     */
    private int secondsUntilEnd = 4;

    /**
     * Null when the manager has no ad for blockId, in which case the activity finishes without
     * binding.
     */
    private NativeAd nativeAd;

    /**
     * Declared again here, so the base class's field of the same name is hidden; the members
     * injector fills both.
     */
    @Inject
    FsAdManager mAdManager;

    @BindView(R.id.llCloseWrapper)
    LinearLayout llCloseWrapper;
    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTimer)
    TextView tvTimer;

    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.nativeAdView)
    NativeAdView adView;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.mediaView)
    MediaView mediaView;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.ratingView)
    RatingView ratingView;
    @BindView(R.id.tvReviewCounter)
    TextView tvReviewCounter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBody)
    TextView tvBody;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    @BindView(R.id.btnCallToAction)
    Button btnCallToAction;
    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);

        setContentView(R.layout.activity_yandex_native_app_install);
        ButterKnife.bind(this);

        // blockId is set by super.onCreate, so this lookup must stay after that call.
        nativeAd = mAdManager.getYandexAdByPlacementId(blockId);

        tvDisable.setOnClickListener(view -> disableAd());
        ivClose.setOnClickListener(view -> closeAd());

        // Close and disable stay hidden until the timer's onFinish, so the user cannot leave
        // during the countdown.
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        tvTimer.setText("3");

        // 3000 ms total in 1000 ms steps; onFinish swaps the countdown text for the close and
        // disable controls.
        timer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                secondsUntilEnd--;
                runOnUiThread(() -> tvTimer.setText(String.format("%d", secondsUntilEnd)));
            }

            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
            }
        };
        timer.start();

        // If preloader was disabled, prevent misclick by temporarily disabling touches
        if (isPreloaderDisabled) {
            new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 300);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        // A missing ad ends the screen without setResult, so the caller gets the default cancelled
        // result.
        if (nativeAd == null) {
            finish();
        } else {
            bindAd();
        }
    }




    /**
     * Builds the view binder that hands each layout view to the SDK, then attaches the listener
     * and binds the ad.
     */
    private void bindAd(){
        NativeAdViewBinder viewBinder = new NativeAdViewBinder.Builder(adView)
                .setSponsoredView(tvSponsored)
                .setAgeView(tvAge)
                .setMediaView(mediaView)
                .setIconView(ivIcon)
                .setRatingView(ratingView)
                .setReviewCountView(tvReviewCounter)
                .setTitleView(tvTitle)
                .setBodyView(tvBody)
                .setWarningView(tvWarning)
                .setCallToActionView(btnCallToAction)
                .setFeedbackView(new ImageView(this))
                .build();


        // Taps on the background image are forwarded to the title view, so they reach whatever
        // click handling the SDK attached to the title.
        ivBackground.setOnClickListener(view -> tvTitle.performClick());

        // A binding failure is logged, and the screen finishes without setting a result.
        try {
            // The listener is set before binding so that events raised by the bound ad reach this
            // activity.
            nativeAd.setNativeAdEventListener(this);
            nativeAd.bindNativeAd(viewBinder);

        } catch (Throwable e) {
            Log.d("Error", String.valueOf(e.getLocalizedMessage()), e);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from changing views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The ad comes already loaded from the manager in onCreate, so the load callbacks do nothing
     * here.
     */
    @Override
    public void onAdLoaded(NativeAd nativeAd) {

    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {

    }

    /**
     * Clicks are not handled here; leaving the app is reported through the base class's
     * onLeftApplication, which sets the result.
     */
    @Override
    public void onAdClicked() {

    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(ImpressionData impressionData) {

    }

}
