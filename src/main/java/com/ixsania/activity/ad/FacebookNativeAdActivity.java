/*
 * Shows, full screen, a Facebook native ad that the ad manager already holds. onCreate reads ids
 * from the launching intent, fetches the ad by block id and starts a three-second countdown. It
 * then either binds the ad, or reports the ad missing and finishes. The close and disable controls
 * appear only when the countdown ends, and back is ignored until then. Both controls return a copy
 * of the launching intent with a distinct result code, and onDestroy cancels the timer and removes
 * the ad from the manager.
 */
package com.ixsania.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.managers.FsAdManager;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FacebookNativeAdActivity extends AppCompatActivity {

    public static final String EXTRA_BLOCK_ID = "FacebookNativeAdActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PLACEMENT_ID = "FacebookNativeAdActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_PROVIDER_ID = "FacebookNativeAdActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    @Inject
    FsAdManager mAdManager;

    @BindView(R.id.nativeAdView)
    NativeAdLayout adView;
    @BindView(R.id.llAdChoises)
    LinearLayout llAdChoises;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
    @BindView(R.id.mediaView)
    MediaView mediaView;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBody)
    TextView tvBody;
    @BindView(R.id.tvSosicalContext)
    TextView tvSosicalContext;
    @BindView(R.id.btnCallToAction)
    Button btnCallToAction;

    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;

    protected String blockId;
    protected String placementId;
    protected String providerId;

    private NativeAd nativeAd;

    private CountDownTimer timer;
    private boolean countDownIsOver = false;
    /**
     * Starts one above the preset "3" because CountDownTimer calls onTick as soon as the timer
     * starts, which takes the value to 3 at once.
     */
    private int secondsUntilEnd = 4;
    private boolean isPreloaderDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_facebook_native);
        ButterKnife.bind(this);

        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        // Defaults to true when the extra is absent, which selects the delayed overlay removal
        // below.
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The ad is fetched by blockId. A null result means the manager has none, and that case is
        // handled after the UI setup below.
        nativeAd = mAdManager.getFacebookAdByPlacementId(blockId);

        tvDisable.setOnClickListener(v -> disableAd());
        ivClose.setOnClickListener(v -> closeAd());

        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        tvTimer.setText("3");
        // Runs 3000 ms with 1000 ms ticks; each tick lowers the shown number by one, and onFinish
        // swaps the timer for the close and disable controls.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                secondsUntilEnd--;
                runOnUiThread(() -> tvTimer.setText(String.format("%d", secondsUntilEnd)));
            }

            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                // Until this flag is set, onBackPressed does nothing, so back cannot leave the
                // screen before the controls appear.
                countDownIsOver = true;
            }
        }.start();

        if (isPreloaderDisabled) {
            // In this branch the overlay covers the ad for 1500 ms; in the other branch it is
            // hidden at once.
            new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 1500);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        // This check runs after the timer has started, so a missing ad still leaves a running
        // timer; onDestroy cancels it.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops a pending onFinish from touching views after the activity is
        // destroyed.
        if (timer != null) timer.cancel();
        // Drops the cached ad for blockId when the screen goes away.
        if (mAdManager.getFacebookAdByPlacementId(blockId) != null) {
            mAdManager.removeFacebookAdByPlacementId(blockId);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (countDownIsOver) {
            closeAd();
        }
    }

    private void bindAd() {
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adView);

        // Clearing first leaves only this AdOptionsView in the container.
        llAdChoises.removeAllViews();
        llAdChoises.addView(adOptionsView);

        tvTitle.setText(nativeAd.getAdvertiserName());
        tvBody.setText(nativeAd.getAdBodyText());
        tvSosicalContext.setText(nativeAd.getAdSocialContext());
        tvSponsored.setText(nativeAd.getSponsoredTranslation());
        // When the ad has no call to action, the button keeps the text from the layout.
        if (nativeAd.hasCallToAction()) btnCallToAction.setText(nativeAd.getAdCallToAction());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(tvTitle);
        clickableViews.add(tvBody);
        clickableViews.add(tvSosicalContext);
        clickableViews.add(btnCallToAction);
        clickableViews.add(ivIcon);
        clickableViews.add(mediaView);

        // adView is the container, and mediaView and ivIcon receive the ad's media and icon. Only
        // the listed views react to clicks; tvSponsored and the close controls are left out.
        nativeAd.registerViewForInteraction(adView, mediaView, ivIcon, clickableViews);
    }

    protected void closeAd() {
        // Callers tell the two exits apart by the result code, 65 for close and 67 for disable.
        // Both return the launching intent's extras.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        // Intent.clone returns a new Intent with the same action, data and extras, so the result
        // can change without touching getIntent().
        return (Intent)getIntent().clone();
    }
}
