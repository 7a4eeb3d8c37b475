/*
 * Shows one preloaded Pangle native ad full screen and returns how the user left it. onCreate
 * takes the ad from the injected FsAdManager by block id and starts a three-second countdown that
 * reveals the close and disable controls. It delays hiding an overlay, then binds the ad, or
 * reports its absence and finishes. bindAd fills text and images from the ad and registers views
 * with the SDK. onDestroy stops the shared timer and handler and removes the ad from the manager.
 */
package com.ixsania.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.managers.FsAdManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PangleNativeAdActivity extends AppCompatActivity {

    public static final String EXTRA_BLOCK_ID = "PangleNativeAdActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PLACEMENT_ID = "PangleNativeAdActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_PROVIDER_ID = "PangleNativeAdActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    protected String blockId;
    protected String placementId;
    /**
     * Stored from the intent, though the null-ad report below reads the extra again rather than
     * using this field.
     */
    protected String providerId;

    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.llAdChoises)
    LinearLayout llAdChoises;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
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

    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;
    private TTNativeAd nativeAd;
    private CountDownTimer timer;
    /**
     * Kept in a field so onDestroy can drop the pending overlay-hide callback.
     */
    private final Handler handler = new Handler();

    private boolean countDownIsOver = false;
    boolean isPreloaderDisabled = false;
    /**
     * Starts at 4 because onTick decrements before showing, so the first tick shows 3, matching
     * the initial text.
     */
    private int secondsUntilEnd = 4;

    @Inject
    FsAdManager mAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_pangle_native);
        ButterKnife.bind(this);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        // Defaults to true, so a missing extra keeps the overlay up for 1500 ms.
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);
        nativeAd = mAdManager.getPangleAd(blockId);

        tvDisable.setOnClickListener((v) -> disableAd());
        ivClose.setOnClickListener((v) -> closeAd());
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        // Sets the starting digit directly, the same value the first tick will display.
        tvTimer.setText("3");
        // Started before the ad is checked, so it runs even when the activity finishes right away
        // for a null ad.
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

        // With the flag set, the overlay is hidden 1500 ms later through the shared handler;
        // otherwise it is hidden immediately.
        if (isPreloaderDisabled) {
            handler.postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 1500);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        if(nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd();
        }
    }

    /**
     * Заполняет разметку данными нативного баннера и регистрирует кликабельные view
     */
    private void bindAd() {

        // Each text field is overwritten only when the SDK value is non-empty; otherwise the
        // layout's own text stays.
        if(!TextUtils.isEmpty(nativeAd.getTitle())) {
            tvTitle.setText(nativeAd.getTitle());
        }
        if(!TextUtils.isEmpty(nativeAd.getDescription())) {
            tvBody.setText(nativeAd.getDescription());
        }
        if(!TextUtils.isEmpty(nativeAd.getSource())) {
            tvSponsored.setText(nativeAd.getSource());
        }
        if(!TextUtils.isEmpty(nativeAd.getButtonText())) {
            btnCallToAction.setText(nativeAd.getButtonText());
        }

        // Icon and main image are loaded by URL through Glide, so they appear asynchronously after
        // binding.
        if(nativeAd.getIcon() !=null &&!TextUtils.isEmpty(nativeAd.getIcon().getImageUrl())) {
            Glide.with(ivIcon).load(nativeAd.getIcon().getImageUrl()).into(ivIcon);
        }

        // The first image in the list is used; with a null or empty list, the ad's logo bitmap
        // fills the background instead.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) {
            Glide.with(ivBackground).load(nativeAd.getImageList().get(0).getImageUrl()).into(ivBackground);
        } else if (nativeAd.getAdLogo() != null) {
            ivBackground.setImageBitmap(nativeAd.getAdLogo());
        }

        // A tap on the icon opens the SDK's privacy screen; the icon is also passed to the SDK as
        // a click view below.
        ivIcon.setOnClickListener(v->nativeAd.showPrivacyActivity());

        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(btnCallToAction);
        clickViewList.add(ivBackground);
        clickViewList.add(ivIcon);
        // Only the call-to-action button is registered as a creative view; the other two are plain
        // click views, and rlParent is the container.
        List<View> creativeViewsList = new ArrayList<>();
        creativeViewsList.add(btnCallToAction);
        nativeAd.registerViewForInteraction(rlParent, clickViewList, creativeViewsList, new TTNativeAd.AdInteractionListener() {
            // These callbacks only write empty log lines; no state changes on click or show.
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("", "");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("", "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // timer is assigned in onCreate before the null-ad check, so it exists even when that path
        // finished the activity.
        timer.cancel();
        // Passing null removes every pending callback, including the overlay-hide runnable, so it
        // cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        // Removes only when the manager still has an ad under the block id.
        if(mAdManager.getPangleAd(blockId)!=null) {
            mAdManager.removePangleAdByPlace(blockId);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed until the countdown finishes, then acts like the close icon.
        if (countDownIsOver) {
            closeAd();
        }
    }

    protected void closeAd() {
        // Result 65 on close and 67 on disable, each with a copy of the launching intent, so the
        // caller gets the block, placement and provider extras back.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        // Returns a separate Intent copy, so the result does not share the activity's own intent
        // object.
        return (Intent) getIntent().clone();
    }
}
