/*
 * Runs the registration entry screen, which offers two ways in: choosing a gender directly, or
 * Google sign-in followed by a gender choice when no profile exists. A registration web view is
 * loaded at start but kept off-screen; choosing a gender stores it in the registration manager and
 * slides the web view into view. Google sign-in sends the ID token to the login API. An existing
 * profile gets analytics, tokens, API domain and cookies set before the main screen opens, while a
 * missing profile reloads the registration page and shows the gender selector. Each screen step
 * also reports the same event to three analytics sinks, each with its own key layout.
 */
package com.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.R;
import com.core.databinding.ActivityMultipleAuthBinding;
import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;
import com.core.network.pojo.response.LoginResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleAuthActivity extends BaseWebViewActivity<ActivityMultipleAuthBinding> {

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    RegistrationManager mRegistrationManager;

    @Inject
    FsAuthManager mAuthManager;

    @Inject
    FsRoutingManager mRoutingManager;

    @Inject
    AppApi appApi;

    @Inject
    CookieManagerWrapper cookieManagerWrapper;

    /**
     * Request code for the Google sign-in intent; onActivityResult only handles results that carry
     * this code.
     */
    private static final int REQUEST_CODE_GSI = 1000;

    /**
     * Exists only during a three-second tap window opened by the first secretClick; its task
     * clears the count and nulls this field.
     */
    private Timer secretTimer;

    /**
     * Starts true so that the first toggleWebView(false, ...) in onCreate is not skipped by the
     * early return and really moves the web view off-screen.
     */
    private boolean mWebViewIsVisible = true;

    /**
     * Gates btnMen and btnWomen; when false their clicks do nothing and updateStyleWithRules greys
     * them out.
     */
    private boolean mRulesIsChecked = true;

    /**
     * Separate consent flag for the Google sign-in panel; while false, gsiButton clicks return
     * before any analytics or sign-in.
     */
    private boolean mRulesIsCheckedGsi = true;

    /**
     * Time of the last back press, compared with the next press to find presses less than 1000 ms
     * apart.
     */
    private long mLastBackTime = 0L;

    /**
     * Count of back presses in the current fast run; reset to 1 whenever more than a second passes
     * between presses.
     */
    private int mLastBackCounter;

    /**
     * Taps on tvHello inside the current three-second window; five open the settings screen.
     */
    private int secretClickCount = 0;

    /**
     * Gender picked in the post-sign-in selector, "m" or "w"; stays empty until one of the two
     * buttons there is tapped.
     */
    private String selectedGender = "";

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view must be set up before toggleWebView moves it and loadUrl fills it.
        initWebView(getBinding().webView);
        // скрыть webview
        toggleWebView(false, false, false);
        // The timestamp query value makes each request URL unique; the page loads while the view
        // is still off-screen.
        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());

        // The Google button is created only to borrow its label; if it has several TextView
        // children, the last one's text ends up in tvGSI.
        final SignInButton signInButton = new SignInButton(this);
        signInButton.setSize(0); // 0 - standard size

        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);
            if (v instanceof TextView) {
                getBinding().tvGSI.setText(((TextView) v).getText());
            }
        }

        getBinding().btnMen.setOnClickListener(view -> {
            // Unchecked rules make the gender buttons inert; updateStyleWithRules shows this by
            // greying them.
            if (!mRulesIsChecked) return;
            proceedWithGender("m");
        });

        getBinding().btnWomen.setOnClickListener(view -> {
            if (!mRulesIsChecked) return;
            proceedWithGender("w");
        });

        getBinding().llCheckbox.setOnClickListener(view -> {
            mRulesIsChecked = !mRulesIsChecked;
            updateStyleWithRules();
        });

        getBinding().llCheckboxGsi.setOnClickListener(view -> {
            mRulesIsCheckedGsi = !mRulesIsCheckedGsi;
            getBinding().ivCheckboxCheckedGsi.setVisibility(mRulesIsCheckedGsi ? View.VISIBLE : View.GONE);
            getBinding().ivCheckboxEmptyGsi.setVisibility(mRulesIsCheckedGsi ? View.GONE : View.VISIBLE);
        });

        // Not gated by the rules checkbox; selectedGender comes from btnMenGsi or btnWomenGsi,
        // which also enable this button.
        getBinding().btnProceed.setOnClickListener(view -> proceedWithGender(selectedGender));

        getBinding().llBack.setOnClickListener(view -> {
            // Clears both gender highlights and hides the selector; selectedGender and the enabled
            // state of btnProceed are left as they are.
            getBinding().btnMenGsi.setActivated(false);
            getBinding().btnWomenGsi.setActivated(false);
            getBinding().rlGenderSelector.setVisibility(View.GONE);
        });
        getBinding().tvHello.setOnClickListener(view -> secretClick());
        getBinding().tvRules.setMovementMethod(LinkMovementMethod.getInstance());

        updateStyleWithRules();

        // отправка события в аналитику
        mAnalyticsManager.statisticsEvent("registration_start", null);
        mAnalyticsManager.firebaseEvent("registration_start", null);
        // The PND sink takes an "ap_"-prefixed event name, unlike the other two sinks.
        mAnalyticsManager.pndEvent("ap_registration_start", null);
        try {
            JSONObject details = new JSONObject();
            details.put("screen", "Registration Sex");
            details.put("action", "View");
            mAnalyticsManager.firebaseEvent("item_action", details);

            details = new JSONObject();
            details.put("Registration Sex", "View");
            mAnalyticsManager.statisticsEvent("item_action", details);

            HashMap<String, Object> pndDetails = new HashMap<>();
            pndDetails.put("fs_cont_type", "Registration Sex");
            pndDetails.put("ap_action", "View");
            mAnalyticsManager.pndAction(pndDetails);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Presses within a second of each other form a run: the 2nd shows a toast and
                // stops, the 3rd closes the screen, and the 1st and 4th onward fall through to
                // navigation. Example: presses at 0, 500 and 900 ms give counters 1, 2 and 3.
                long currentTs = System.currentTimeMillis();
                if (currentTs - mLastBackTime > 1000) {
                    mLastBackTime = currentTs;
                    mLastBackCounter = 1;
                } else {
                    mLastBackTime = currentTs;
                    mLastBackCounter++;
                    if (mLastBackCounter == 2) {
                        showToast(getString(R.string.press_back_to_exit));
                        return;
                    } else if (mLastBackCounter == 3) {
                        finish();
                        return;
                    }
                }
                // Navigation is delegated to the page script when the web view has history, or
                // when it is hidden. Otherwise a visible web view at its first page slides out,
                // and the registration page reloads.
                if (getBinding().webView.canGoBack() || !mWebViewIsVisible) {
                    mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
                } else {
                    toggleWebView(false, true, true);
                }
            }
        });

        getBinding().btnMenGsi.setOnClickListener(view -> {
            getBinding().btnWomenGsi.setActivated(false);
            getBinding().btnMenGsi.setActivated(true);
            getBinding().btnProceed.setEnabled(true);
            selectedGender = "m";
        });

        getBinding().btnWomenGsi.setOnClickListener(view -> {
            getBinding().btnWomenGsi.setActivated(true);
            getBinding().btnMenGsi.setActivated(false);
            getBinding().btnProceed.setEnabled(true);
            selectedGender = "w";
        });

        getBinding().gsiButton.setOnClickListener(view -> {
            if (!mRulesIsCheckedGsi) return;
            try {
                JSONObject details = new JSONObject();
                details.put("screen", "Registration Start");
                details.put("action", "Begin Google Sign-In");
                mAnalyticsManager.firebaseEvent("item_action", details);

                details = new JSONObject();
                details.put("Registration Start", "Begin Google Sign-In");
                mAnalyticsManager.statisticsEvent("item_action", details);

                HashMap<String, Object> pndDetails = new HashMap<>();
                pndDetails.put("fs_cont_type", "Registration Start");
                pndDetails.put("ap_action", "Begin Google Sign-In");
                mAnalyticsManager.pndAction(pndDetails);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this,
                    new GoogleSignInOptions
                            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(getString(R.string.google_sign_in_server_id))
                            .requestEmail()
                            .build()
            );

            // Signing out first drops any cached account, so the account picker is shown again
            // rather than reusing the last choice.
            googleSignInClient.signOut();
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, REQUEST_CODE_GSI);
        });

        getBinding().btnGoToGsi.setOnClickListener(view -> {
            // Only opens the sign-in panel; the actual sign-in starts from gsiButton inside it.
            getBinding().llGsi.setVisibility(View.VISIBLE);
            try {
                JSONObject details = new JSONObject();
                details.put("screen", "Registration Start");
                details.put("action", "Open Google Sign-In popup");
                mAnalyticsManager.firebaseEvent("item_action", details);

                details = new JSONObject();
                details.put("Registration Start", "Open Google Sign-In popup");
                mAnalyticsManager.statisticsEvent("item_action", details);

                HashMap<String, Object> pndDetails = new HashMap<>();
                pndDetails.put("fs_cont_type", "Registration Start");
                pndDetails.put("ap_action", "Open Google Sign-In popup");
                mAnalyticsManager.pndAction(pndDetails);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        getBinding().llGsiBack.setOnClickListener(view -> {
            getBinding().llGsi.setVisibility(View.GONE);
            try {
                JSONObject details = new JSONObject();
                details.put("screen", "Registration Start");
                details.put("action", "Close Google Sign-In popup");
                mAnalyticsManager.firebaseEvent("item_action", details);

                details = new JSONObject();
                details.put("Registration Start", "Close Google Sign-In popup");
                mAnalyticsManager.statisticsEvent("item_action", details);

                HashMap<String, Object> pndDetails = new HashMap<>();
                pndDetails.put("fs_cont_type", "Registration Start");
                pndDetails.put("ap_action", "Close Google Sign-In popup");
                mAnalyticsManager.pndAction(pndDetails);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    private void secretClick() {
        if (secretTimer == null) {
            // The task runs on the Timer's own thread three seconds after the first tap, whatever
            // number of taps came in between.
            secretTimer = new Timer();
            secretTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    secretClickCount = 0;
                    secretTimer.cancel();
                    secretTimer = null;
                }
            }, 3000L);
        }

        secretClickCount++;
        // Taps three and four show the taps left (2, then 1); the fifth opens settings and resets
        // the count, while the running timer still fires later.
        if (secretClickCount >= 5) {
            startActivity(new Intent(this, SettingsActivity.class));
            secretClickCount = 0;
        } else if (secretClickCount > 2) {
            showToast("Осталось: " + (5 - secretClickCount));
        }
    }

    private void updateStyleWithRules() {
        // Unchecked rules switch the text and link colours to the 20% black shade.
        if (mRulesIsChecked) {
            getBinding().tvRules.setLinkTextColor(getResources().getColor(R.color.black));
            getBinding().tvRules.setTextColor(getResources().getColor(R.color.black));
        } else {
            getBinding().tvRules.setLinkTextColor(getResources().getColor(R.color.black_20));
            getBinding().tvRules.setTextColor(getResources().getColor(R.color.black_20));
        }

        getBinding().ivCheckboxChecked.setVisibility(mRulesIsChecked ? View.VISIBLE : View.GONE);
        getBinding().ivCheckboxEmpty.setVisibility(mRulesIsChecked ? View.GONE : View.VISIBLE);
        // Both gender buttons use alpha 1 when the rules are accepted and 0.5 otherwise.
        getBinding().btnWomen.setAlpha(mRulesIsChecked ? 1f : 0.5f);

        getBinding().btnMen.setAlpha(!mRulesIsChecked ? 0.5f : 1f);
    }

    private void proceedWithGender(String gender) {
        // Отправка REPORT_USER_PROPERTY (registration_type regless)
        mAnalyticsManager.statisticsReportUserProperty("registration_type", "regless");

        // Stored before the analytics events and before the web view is revealed, so the
        // registration page can use it once shown.
        mRegistrationManager.setSelectedGender(gender);

        // отправка события в аналитику
        mAnalyticsManager.statisticsEvent("registration_step_sex_complete", null);
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null);
        HashMap<String, Object> pndDetails = new HashMap<>();
        pndDetails.put("ap_step", "Sex");
        mAnalyticsManager.pndEvent("ap_registration_step_complete", pndDetails);

        // Slides the already-loaded page in with animation; there is no reload because needLoadUrl
        // is false.
        toggleWebView(true, true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GSI) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            showLoader();
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; that path hides
            // the loader and logs the status code.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                // The same ID token is kept in the registration manager and sent to the login API.
                mRegistrationManager.setGoogleId(account.getIdToken());
                mAnalyticsManager.statisticsEvent("registration_step_auth_complete", null);
                mAnalyticsManager.firebaseEvent("registration_step_auth_complete", null);
                mAnalyticsManager.pndEvent("registration_step_auth_complete", null);
                logIn(account.getIdToken());
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            hideLoader();
            Log.w("", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void logIn(String token) {
        // Logs in with provider "google", the Google ID token and the PND device id. The callback
        // splits on the response: a body with data means the account exists, a body without data
        // means registration, and no body means an error.
        appApi.login("google", token, PNDTracker.getInstance().getDeviceId()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        // есть профиль
                        mAnalyticsManager.statisticsEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.firebaseEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.pndEvent("registration_abort_user_exists", null);

                        mAnalyticsManager.setUserId(response.body().getData().getId());
                        mAnalyticsManager.statisticsReportUserProperty("registration_type", "google");

                        HashMap<String, Object> pndProps = new HashMap<>();
                        pndProps.put("fs_age", response.body().getData().getAge());
                        // Any gender other than "m" is reported as "f".
                        pndProps.put("fs_gender", response.body().getData().getGender().equals("m") ? "m" : "f");
                        // Photo is reported as 1 unless the server sends the literal string
                        // "false".
                        pndProps.put("fs_photo", !response.body().getData().getPhoto().equals("false") ? 1 : 0);
                        pndProps.put("fs_region", response.body().getData().getRegion());
                        mAnalyticsManager.pndReportProperty(pndProps);

                        PNDTracker.getInstance().logSignIn(response.body().getData().getId());
                        mAnalyticsManager.statisticsEvent("sign_in", null);
                        mAnalyticsManager.firebaseEvent("sign_in", null);

                        // auth starts the main screen and finishes this one; hideLoader below
                        // still runs afterwards.
                        auth(
                                response.body().getData().getAccess_token(),
                                response.body().getData().getId(),
                                response.body().getData().getHost(),
                                response.body().getData().getRl_password()
                        );
                    } else {
                        // нет профиля - регистрация
                        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
                        // Shows the gender selector for a Google user with no profile; btnProceed
                        // then finishes registration through proceedWithGender.
                        getBinding().rlGenderSelector.setVisibility(View.VISIBLE);
                        try {
                            JSONObject details = new JSONObject();
                            details.put("screen", "Registration Sex");
                            details.put("action", "View");
                            mAnalyticsManager.firebaseEvent("item_action", details);

                            details = new JSONObject();
                            details.put("Registration Sex", "View");
                            mAnalyticsManager.statisticsEvent("item_action", details);

                            HashMap<String, Object> pndDetails = new HashMap<>();
                            pndDetails.put("fs_cont_type", "Registration Sex");
                            pndDetails.put("ap_action", "View");
                            mAnalyticsManager.pndAction(pndDetails);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // With no parsed body, the raw error body is reported; a failure while
                        // reading or reporting it is swallowed so that hideLoader still runs.
                        String errorBody = response.errorBody().string();
                        mAnalyticsManager.reportError("GoogleSignInError",
                                new Throwable(errorBody));
                    } catch (Throwable e) {}
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Network failure only hides the loader; the user stays on the Google panel and
                // can try again.
                hideLoader();
            }
        });
    }

    private void auth(String access_token, String id, String host, String rl_password) {
        // The host from the login response is stored first, so the domain getters below run after
        // it is set.
        mRoutingManager.setApiDomain(host);
        mAuthManager.login(access_token, id, rl_password);

        // Both cookies share one token and expiry and differ only in domain: the first targets the
        // cookie web domain, the second the cookie API domain.
        String cookie = String.format(
                "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2034 00:00:00 GMT",
                authManager.getAccessToken(),
                mRoutingManager.getCookieWebDomain()
        );

        String apiCookie = String.format(
                "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2034 00:00:00 GMT",
                authManager.getAccessToken(),
                mRoutingManager.getCookieApiDomain()
        );

        cookieManagerWrapper.setCookie(mRoutingManager.getCookieWebDomain(), cookie);
        cookieManagerWrapper.setCookie(mRoutingManager.getCookieApiDomain(), apiCookie);

        // The application context is used for the intent, and finish removes this screen from the
        // back stack.
        startActivity(new Intent(App.getContext(), MainActivity.class));
        finish();
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private void toggleWebView(boolean isVisible, boolean useAnim, boolean needLoadUrl) {
        // A call that asks for the current state does nothing, and that includes skipping the
        // reload.
        if (mWebViewIsVisible == isVisible) {
            return;
        }

        mWebViewIsVisible = isVisible;
        float translation;
        if (isVisible) {
            translation = 0;
        } else {
            final DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Hidden means shifted right by the full screen width, e.g. 1080 px on a
            // 1080-pixel-wide display, just off the right edge.
            translation = metrics.widthPixels;
            // A reload only happens when hiding, so the page is fresh the next time it slides in.
            if (needLoadUrl) {
                loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
            }
        }
        if (!useAnim) {
            // Without animation the move is instant; onCreate uses this so the page never appears
            // on screen.
            getBinding().webView.setTranslationX(translation);
        } else {
            getBinding().webView.animate()
                    .translationX(translation)
                    .setDuration(200)
                    .start();
        }
    }

    @Override
    public void handleNoWayBack() {
        // Slides the web view out with animation but, unlike the back-press path, keeps the
        // current page loaded.
        toggleWebView(false, true, false);
    }
}
