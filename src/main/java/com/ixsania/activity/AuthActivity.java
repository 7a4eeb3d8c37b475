/*
 * Drives the registration screen: the user accepts the rules checkbox and picks a gender, and then
 * a web view holding the registration page slides in over the native buttons. The web view is
 * shown or hidden by shifting it one screen width sideways, tracked in mWebViewIsVisible. Back
 * presses go to the page's script while it can navigate and otherwise slide the page out and
 * reload it. Quick repeated presses show a hint or close the screen, and five taps on the greeting
 * open settings.
 */
package com.ixsania.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.RegistrationManager;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AuthActivity extends BaseWebViewActivity {

    @BindView(R.id.btnWomen)
    TextView btnWomen;
    @BindView(R.id.btnMen)
    TextView btnMen;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.llCheckbox)
    LinearLayout llCheckbox;
    @BindView(R.id.ivCheckboxChecked)
    ImageView ivCheckboxChecked;
    @BindView(R.id.ivCheckboxEmpty)
    ImageView ivCheckboxEmpty;
    @BindView(R.id.tvHello)
    TextView tvHello;

    @BindView(R.id.webView)
    WebView webView;

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    FsRoutingManager mRoutingManager;
    @Inject
    RegistrationManager mRegistrationManager;

    /**
     * Starts true so that the toggleWebView(false, ...) call in onCreate passes its same-state
     * check and really moves the page off screen.
     */
    private boolean mWebViewIsVisible = true;
    /**
     * Starts true, so the gender buttons work until the checkbox is first tapped.
     */
    private boolean mRulesIsChecked = true;
    private int secretClickCount = 0;
    private Timer secretTimer;

    private long mLastBackTime = 0L;
    private int mLastBackCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before any injected manager is used below.
        App.getAppComponent().inject(this);

        setContentView(R.layout.activity_auth);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initWebView(webView);
        toggleWebView(false, false, false);
        // The current time in milliseconds makes each requested URL different.
        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());

        btnMen.setOnClickListener(view -> {
            // Taps are ignored while the rules checkbox is cleared.
            if (mRulesIsChecked) proceedWithGender("m");
        });

        btnWomen.setOnClickListener(view -> {
            if (mRulesIsChecked) proceedWithGender("w");
        });

        llCheckbox.setOnClickListener(view -> {
            mRulesIsChecked = !mRulesIsChecked;
            updateStyleWithRules();
        });

        tvHello.setOnClickListener(view -> secretClick());
        tvRules.setMovementMethod(LinkMovementMethod.getInstance());

        updateStyleWithRules();

        mAnalyticsManager.metricaReportUserProperty("registration_type", "regless");
        mAnalyticsManager.metricaEvent("registration_start", null);
        mAnalyticsManager.firebaseEvent("registration_start", null);
        mAnalyticsManager.pndEvent("ap_registration_start", null);
    }

    /**
     * Applies mRulesIsChecked to the views: black text and fully opaque buttons when checked,
     * black_20 text and half-opaque buttons when not, with one of the two checkbox images visible.
     */
    private void updateStyleWithRules() {
        if (mRulesIsChecked) {
            tvRules.setLinkTextColor(getResources().getColor(R.color.black));
            tvRules.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvRules.setLinkTextColor(getResources().getColor(R.color.black_20));
            tvRules.setTextColor(getResources().getColor(R.color.black_20));
        }

        ivCheckboxChecked.setVisibility(mRulesIsChecked ? View.VISIBLE : View.GONE);
        ivCheckboxEmpty.setVisibility(mRulesIsChecked ? View.GONE : View.VISIBLE);

        btnWomen.setAlpha(mRulesIsChecked ? 1f : 0.5f);
        btnMen.setAlpha(mRulesIsChecked ? 1f : 0.5f);
    }

    private void proceedWithGender(String gender) {
        // Stores the gender code, m or w, then reports the step and slides the page in with
        // animation.
        mRegistrationManager.setSelectedGender(gender);

        mAnalyticsManager.metricaEvent("registration_step_sex_complete", null);
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null);
        HashMap<String, Object> pndParams = new HashMap<>();
        pndParams.put("ap_step", "Sex");
        mAnalyticsManager.pndEvent("ap_registration_step_complete", pndParams);

        toggleWebView(true, true, false);

    }

    // Five taps on the greeting open the settings screen
    private void secretClick() {

        // The first tap of a burst starts a 3000 ms timer that resets the count and clears itself,
        // so all five taps must land within three seconds of the first one.
        if (secretTimer == null) {
            secretTimer = new Timer();
            secretTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    secretClickCount = 0;
                    secretTimer.cancel();
                    secretTimer = null;
                }
            }, 3000);
        }

        secretClickCount++;
        if (secretClickCount >= 5) {
            startActivity(new Intent(this, SettingsActivity.class));
            secretClickCount = 0;
        } else if (secretClickCount > 2) {
            showToast("Осталось: " + (5 - secretClickCount));
        }
    }

    // Quick repeated presses: the second shows a hint, the third closes the screen
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();

        // A press more than 1000 ms after the previous one starts a new run at 1 and goes on to
        // navigate. Every press moves the window's start, so presses at 0, 600 and 1100 ms
        // navigate, show the hint, then finish.
        if (currentTime - mLastBackTime > 1000) {
            mLastBackTime = currentTime;
            mLastBackCounter = 1;
        } else {
            mLastBackCounter++;
            mLastBackTime = currentTime;
            if (mLastBackCounter == 2) {
                showToast(getString(R.string.press_back_to_exit));
                return;
            } else if (mLastBackCounter == 3) {
                finish();
                return;
            }
        }

        // While the page has history, or the web view is hidden, the page's script handles back;
        // otherwise the visible page is slid out and reloaded.
        if (webView.canGoBack() || !mWebViewIsVisible) {
            mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
        } else {
            toggleWebView(false, true, true);
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void toggleWebView(boolean makeVisible, boolean withAnimation, boolean reload) {
        // Returns early when the view is already in the requested state, so repeated calls neither
        // animate nor reload.
        if (mWebViewIsVisible == makeVisible)
            return;

        mWebViewIsVisible = makeVisible;

        float translationX = 0f;
        if (!makeVisible) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Hidden means shifted right by the full display width; visible is an offset of 0.
            translationX = metrics.widthPixels;

            // The reload flag counts only when hiding; showing never loads a URL.
            if (reload) {
                loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
            }
        }

        if (!withAnimation) {
            webView.setTranslationX(translationX);
        } else {
            webView.animate()
                    .translationX(translationX)
                    .setDuration(200)
                    .start();
        }
    }

    @Override
    public void handleNoWayBack() {
        // Slides the page out with animation but, unlike the back-button path, keeps its current
        // content.
        toggleWebView(false, true, false);
    }
}
