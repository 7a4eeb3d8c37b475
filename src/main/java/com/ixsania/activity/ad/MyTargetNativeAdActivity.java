/*
 * Shows one preloaded myTarget native ad full screen and reports how the user left it. onCreate
 * fetches the ad from the injected FsAdManager by the block id extra. It fills the layout through
 * bindAd and starts a three-second countdown. Until the countdown ends, the close and disable
 * controls are hidden and Back does nothing. Either control finishes the activity with a result
 * code and a copy of the launching intent, and onDestroy stops the timer and drops the ad from the
 * manager.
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
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.MediaAdView;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyTargetNativeAdActivity extends AppCompatActivity {

    public static final String EXTRA_BLOCK_ID = "MyTargetNativeAdActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PROVIDER_ID = "MyTargetNativeAdActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_PLACEMENT_ID = "MyTargetNativeAdActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    /**
     * Key used both to fetch the ad from the manager and to remove it in onDestroy; it is null
     * when the extra is missing.
     */
    protected String blockId;
    protected String placementId;

    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.nativeAdView)
    LinearLayout adView;
    @BindView(R.id.llAdChoises)
    LinearLayout llAdChoises;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
    @BindView(R.id.mediaView)
    MediaAdView mediaView;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBody)
    TextView tvBody;
    @BindView(R.id.btnCallToAction)
    Button btnCallToAction;
    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;
    @BindView(R.id.tvUrl)
    TextView tvUrl;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    private NativeAd nativeAd;
    private CountDownTimer timer;

    private boolean countDownIsOver = false;
    /**
     * Starts one above the three-second span because onTick decrements before displaying, so the
     * first tick shows 3, then 2, then 1.
     */
    private int secondsUntilEnd = 4;
    /**
     * Read from the intent with a default of true, so a missing extra takes the delayed-overlay
     * path.
     */
    private boolean isPreloaderDisabled = false;

    @Inject
    FsAdManager mAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getMyTargetAd below, which uses mAdManager.
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_mytarget_native);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);
        nativeAd = mAdManager.getMyTargetAd(blockId);

        tvDisable.setOnClickListener((v) -> disableAd());
        ivClose.setOnClickListener((v) -> closeAd());
        // Both exit controls stay hidden until the countdown's onFinish shows them.
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        // With the flag set, the overlay stays visible for 300 ms after creation; otherwise it is
        // hidden at once.
        if (isPreloaderDisabled) {
            new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 300);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        // A missing ad is reported with the provider id and the activity finishes; the countdown
        // below is still created and started in that case.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd(nativeAd.getBanner());
        }

        // Counts 3000 ms in 1000 ms steps; onFinish reveals the exit controls and sets
        // countDownIsOver, which onBackPressed checks.
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                secondsUntilEnd--;
                runOnUiThread(() -> tvTimer.setText(String.format("%d", secondsUntilEnd)));

            }

            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                countDownIsOver = true;

            }
        }.start();
    }

    /**
     * Заполняет разметку данными нативного баннера и регистрирует кликабельные view
     */
    private void bindAd(NativePromoBanner banner) {
        tvTitle.setText(banner.getTitle());
        tvBody.setText(banner.getDescription());

        // Icon and background are set only when the banner carries a loaded bitmap, so a missing
        // image leaves the layout's default in place.
        if (banner.getIcon() != null && banner.getIcon().getBitmap() != null)
            ivIcon.setImageBitmap(banner.getIcon().getBitmap());

        tvUrl.setText(banner.getDomain());

        if (banner.getImage() != null && banner.getImage().getBitmap() != null)
            ivBackground.setImageBitmap(banner.getImage().getBitmap());

        tvSponsored.setText(banner.getAdvertisingLabel());

        // These five views are handed to the SDK as click targets, with adView as the container
        // registered alongside them.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(btnCallToAction);
        clickableViews.add(ivBackground);
        clickableViews.add(tvTitle);
        clickableViews.add(tvBody);
        clickableViews.add(ivIcon);
        nativeAd.registerView(adView, clickableViews);
    }

    @Override
    protected void onDestroy() {
        // The timer may already have finished; cancelling it anyway stops any remaining tick from
        // touching views after destruction.
        if (timer != null) {
            timer.cancel();
        }
        // Removes only when the manager still holds an ad under the block id.
        if(mAdManager.getMyTargetAd(blockId)!=null) {
            mAdManager.removeMyTargetAdByPlace(blockId);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the countdown runs; afterwards it behaves exactly like the close
        // icon.
        if (countDownIsOver) {
            closeAd();
        }
    }

    protected void closeAd() {
        // Result 65 is set on close and 67 on disable, each with a copy of the launching intent,
        // so the caller gets the original extras back.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        // Intent.clone returns a new Intent with the same action, data and extras, so the result
        // does not share the activity's own intent object.
        return (Intent) getIntent().clone();
    }
}
