/*
 * Runs the registration entry screen: a native gender choice with a rules checkbox, plus a web
 * view holding the registration page, which slides in from the right edge. onCreate loads the page
 * while the web view is parked off-screen, wires up the buttons, and makes four analytics calls
 * for the registration start. Picking a gender while the rules box is ticked stores the choice in
 * RegistrationManager, logs the step and slides the web view in. Back presses either step the page
 * back through the JS bridge or slide the view out and reload it. Five quick taps on the greeting
 * open the settings screen.
 */
package com.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.core.App;
import com.core.R;
import com.core.databinding.ActivityAuthBinding;
import com.core.managers.AnalyticsManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AuthActivity extends BaseWebViewActivity<ActivityAuthBinding> {

    @Inject
    FsRoutingManager mRoutingManager;
    @Inject
    RegistrationManager mRegistrationManager;
    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Starts as true so that the first toggleWebView(false, ...) in onCreate is not skipped by its
     * same-state check. After that it tracks the web view's position.
     */
    private boolean mWebViewIsVisible = true;
    /**
     * Starts ticked, so the gender buttons work until the user unticks the rules box.
     */
    private boolean mRulesIsChecked = true;
    /**
     * Counts taps on tvHello inside the current 3-second window. It is reset by the timer, or when
     * it reaches five.
     */
    private int secretClickCount = 0;
    private Timer secretTimer;
    /**
     * Counts back presses that each came within 1000 ms of the one before.
     */
    private int mLastBackCounter;
    private long mLastBackTime = 0;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWebView(getBinding().webView);
        // Hides the web view at once, with no animation and no reload, before the page starts
        // loading.
        toggleWebView(false, false, false);
        // The t parameter carries the current time, so every load requests a different URL.
        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());

        getBinding().btnMen.setOnClickListener(v -> {
            if (!mRulesIsChecked) return;
            proceedWithGender("m");
        });

        getBinding().btnWomen.setOnClickListener(v -> {
            if (!mRulesIsChecked) return;
            proceedWithGender("w");
        });

        getBinding().llCheckbox.setOnClickListener(v -> {
            mRulesIsChecked = !mRulesIsChecked;
            updateStyleWithRules();
        });

        getBinding().tvHello.setOnClickListener(v -> secretClick());

        getBinding().tvRules.setMovementMethod(LinkMovementMethod.getInstance());

        updateStyleWithRules();

        mAnalyticsManager.statisticsReportUserProperty("registration_type", "regless");
        mAnalyticsManager.statisticsEvent("registration_start", null);
        mAnalyticsManager.firebaseEvent("registration_start", null);
        mAnalyticsManager.pndEvent("ap_registration_start", null);

        // Trace of the back handling: a press more than 1 s after the last one resets the count to
        // 1 and navigates. A second press within 1 s only shows the exit hint, and a third within
        // 1 s of the second finishes the activity. The gap is measured from the previous press, so
        // presses 0.8 s apart keep counting up.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long currentMillis = System.currentTimeMillis();
                if (currentMillis - mLastBackTime > 1000) {
                    mLastBackTime = currentMillis;
                    mLastBackCounter = 1;
                } else {
                    mLastBackTime = currentMillis;
                    mLastBackCounter++;

                    if (mLastBackCounter == 2) {
                        showToast(getString(R.string.press_back_to_exit));
                        return;
                    } else if (mLastBackCounter == 3) {
                        finish();
                        return;
                    }
                }

                // If the page has no history and the view is on screen, slide it out and reload
                // it. Otherwise the back step goes to the page script, including when the view is
                // hidden.
                if (!getBinding().webView.canGoBack() && mWebViewIsVisible) {
                    toggleWebView(false, true, true);
                } else {
                    mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
                }
            }
        });
    }

    /**
     * When the box is unticked, dims the rules text and drops both gender buttons to half opacity.
     * This matches the click listeners, which ignore the buttons in that state.
     */
    private void updateStyleWithRules() {
        if (mRulesIsChecked) {
            getBinding().tvRules.setLinkTextColor(getResources().getColor(R.color.black));
            getBinding().tvRules.setTextColor(getResources().getColor(R.color.black));
        } else {
            getBinding().tvRules.setLinkTextColor(getResources().getColor(R.color.black_20));
            getBinding().tvRules.setTextColor(getResources().getColor(R.color.black_20));
        }
        getBinding().ivCheckboxChecked.setVisibility(mRulesIsChecked ? View.VISIBLE : View.GONE);
        getBinding().ivCheckboxEmpty.setVisibility(mRulesIsChecked ? View.GONE : View.VISIBLE);
        getBinding().btnWomen.setAlpha(mRulesIsChecked ? 1f : 0.5f);
        getBinding().btnMen.setAlpha(mRulesIsChecked ? 1f : 0.5f);
    }

    /**
     * gender is "m" or "w" from the two buttons. The web view slides in with animation but is not
     * reloaded, so the page loaded earlier stays as it is.
     */
    private void proceedWithGender(String gender) {
        mRegistrationManager.setSelectedGender(gender);

        mAnalyticsManager.statisticsEvent("registration_step_sex_complete", null);
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null);

        HashMap<String, Object> extraParams = new HashMap<>();
        extraParams.put("ap_step", "Sex");
        mAnalyticsManager.pndEvent("ap_registration_step_complete", extraParams);

        toggleWebView(true, true, false);
    }


    /**
     * The first tap starts a one-shot 3000 ms timer that clears the count and itself; later taps
     * do not restart it. Example: taps 3 and 4 show 2 and 1 remaining, and the fifth opens
     * SettingsActivity and resets the count while the timer keeps running.
     */
    private void secretClick() {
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
            safedk_AuthActivity_startActivity_93d228ba4a7bd411a69d28fe6e46023d(this, new Intent(this, SettingsActivity.class));
            secretClickCount = 0;
        } else if (secretClickCount > 2) {
            showToast("Осталось: " + (5 - secretClickCount));
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns early if the view is already in the requested state, which also stops a repeated
     * hide from reloading the page. Shown means translationX 0. Hidden means shifted by the
     * display width in pixels, off the right edge. load only applies when hiding.
     */
    private void toggleWebView(boolean show, boolean animate, boolean load) {
        if (mWebViewIsVisible == show) return;
        mWebViewIsVisible = show;

        float x;
        if (show) {
            x = 0;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            x = displayMetrics.widthPixels;
            if (load) {
                loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
            }
        }

        // Without animation the view jumps into place; with animation it slides over 200 ms.
        if (!animate) {
            getBinding().webView.setTranslationX(x);
        } else {
            getBinding().webView.animate().translationX(x).setDuration(200).start();
        }
    }

    @Override
    public void handleNoWayBack() {
        toggleWebView(false, true, false);
    }

    /**
     * Logs the call, returns without doing anything on a null intent, and otherwise starts the
     * activity from the given AuthActivity.
     */
    public static void safedk_AuthActivity_startActivity_93d228ba4a7bd411a69d28fe6e46023d(AuthActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/core/activity/AuthActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
