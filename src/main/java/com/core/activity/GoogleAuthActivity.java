/*
 * Runs the Google Sign-In start of registration, where the user accepts the rules, signs in with
 * Google, or skips to AuthActivity. After Google returns, onActivityResult passes the account to
 * handleSignInResult, which sends its ID token to AppApi.login. A known account is logged in
 * through auth and MainActivity. An unknown account reveals a gender selector, and choosing a
 * gender slides a registration web view in through toggleWebView. The flags mWebViewIsVisible and
 * mRulesIsChecked are shared by the click handlers, the back-press callback and the styling code,
 * and each step also reports analytics through AnalyticsManager.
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
import com.core.databinding.ActivityGoogleAuthBinding;
import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;
import com.core.network.pojo.response.LoginResponse;
import com.core.utils.SharedPrefs;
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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleAuthActivity extends BaseWebViewActivity<ActivityGoogleAuthBinding> {

    @Inject AnalyticsManager mAnalyticsManager;
    @Inject FsAuthManager mAuthManager;
    @Inject CookieManagerWrapper cookieManagerWrapper;
    @Inject RegistrationManager mRegistrationManager;
    @Inject FsRoutingManager mRoutingManager;
    @Inject AppApi appApi;

    /**
     * Starts true so that the toggleWebView(false, ...) call in onCreate passes the equality check
     * inside toggleWebView and really moves the web view off-screen.
     */
    private boolean mWebViewIsVisible = true;
    /**
     * Rules count as accepted at start. While this is false, the gender buttons ignore taps and
     * the Google button is disabled.
     */
    private boolean mRulesIsChecked = true;
    /**
     * Stays empty until a gender button is tapped; that tap sets "m" or "w" and enables
     * btnProceed.
     */
    private String selectedGender = "";
    /**
     * Counts taps inside a window that opens on the first tap and lasts 3 s. secretTimer is null
     * whenever no window is open.
     */
    private int secretClickCount = 0;
    private Timer secretTimer;
    /**
     * Time and count of recent back presses. The back callback compares them against a 1000 ms
     * gap.
     */
    private long mLastBackTime = 0L;
    private int mLastBackCounter;
    /**
     * Matched in onActivityResult to recognise the Google sign-in result.
     */
    private static final int REQUEST_CODE_GSI = 1000;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView(getBinding().webView);
        // Hides the web view at once, with no animation and no reload, so the sign-in screen shows
        // first.
        toggleWebView(false, false, false);

        // A throwaway SignInButton is built only so the label of its inner TextView can be copied
        // into tvGSI. This button is never added to the layout.
        SignInButton gsiButton = new SignInButton(this);
        gsiButton.setSize(SignInButton.SIZE_STANDARD);
        for (int i = 0; i < gsiButton.getChildCount(); i++) {
            View v = gsiButton.getChildAt(i);
            if (v instanceof TextView) {
                getBinding().tvGSI.setText(((TextView) v).getText());
            }
        }

        getBinding().tvAnotherLoginMethod.setOnClickListener(view -> {
            try {
                JSONObject firebaseJson = new JSONObject();
                firebaseJson.put("screen", "Registration Start");
                firebaseJson.put("action", "Skip Google Sign-In");
                mAnalyticsManager.firebaseEvent("item_action", firebaseJson);

                JSONObject statisticsJson = new JSONObject();
                statisticsJson.put("Registration Start", "Skip Google Sign-In");
                mAnalyticsManager.statisticsEvent("item_action", statisticsJson);

                HashMap<String, Object> pndJson = new HashMap<>();
                pndJson.put("fs_cont_type", "Registration Start");
                pndJson.put("ap_action", "Skip Google Sign-In");
                mAnalyticsManager.pndAction(pndJson);
            } catch (Throwable t) {
                t.printStackTrace();
            }


            // Clears any stored Google token and saves "regless" under key_ab_group in persistent
            // prefs before moving to AuthActivity. finish() drops this screen from the back stack.
            mRegistrationManager.setGoogleId("");
            SharedPrefs.getPersistPrefs().put("key_ab_group", "regless");

            startActivity(new Intent(GoogleAuthActivity.this, AuthActivity.class));
            finish();
        });
        getBinding().llBack.setOnClickListener(view -> {
            // Closing the selector also clears both highlights, so a reopened selector shows no
            // choice.
            getBinding().btnMen.setActivated(false);
            getBinding().btnWomen.setActivated(false);
            getBinding().rlGenderSelector.setVisibility(View.GONE);
        });
        getBinding().btnMen.setOnClickListener(view -> {
            // Ignored while the rules are unchecked. Each gender handler deactivates the other
            // button, so only one stays highlighted.
            if (!mRulesIsChecked) return;
            getBinding().btnWomen.setActivated(false);
            getBinding().btnMen.setActivated(true);
            getBinding().btnProceed.setEnabled(true);
            selectedGender = "m";
        });
        getBinding().btnWomen.setOnClickListener(view -> {
            if (!mRulesIsChecked) return;
            getBinding().btnWomen.setActivated(true);
            getBinding().btnMen.setActivated(false);
            getBinding().btnProceed.setEnabled(true);
            selectedGender = "w";
        });
        getBinding().btnProceed.setOnClickListener(view -> {
            proceedWithGender(selectedGender);
        });

        getBinding().llCheckbox.setOnClickListener(view -> {
            // Toggling the checkbox enables or disables the Google button and refreshes the
            // colours, icons and button alpha.
            mRulesIsChecked = !mRulesIsChecked;
            getBinding().gsiButton.setEnabled(mRulesIsChecked);
            updateStyleWithRules();
        });

        // Taps on either heading count toward the settings shortcut in secretClick.
        getBinding().tvHello.setOnClickListener(view -> secretClick());
        getBinding().tvIxsania.setOnClickListener(view -> secretClick());

        getBinding().gsiButton.setOnClickListener(view -> {
            try {
                JSONObject firebaseJson = new JSONObject();
                firebaseJson.put("screen", "Registration Start");
                firebaseJson.put("action", "Begin Google Sign-In");
                mAnalyticsManager.firebaseEvent("item_action", firebaseJson);

                JSONObject statisticsJson = new JSONObject();
                statisticsJson.put("Registration Start", "Begin Google Sign-In");
                mAnalyticsManager.statisticsEvent("item_action", statisticsJson);

                HashMap<String, Object> pndJson = new HashMap<>();
                pndJson.put("fs_cont_type", "Registration Start");
                pndJson.put("ap_action", "Begin Google Sign-In");
                mAnalyticsManager.pndAction(pndJson);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Requests an ID token for the server client ID held in resources, plus the email.
            // That ID token is what logIn later sends to the backend.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.google_sign_in_server_id))
                    .requestEmail()
                    .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            // Signs out any cached Google account first, so the account picker is offered again
            // instead of silently reusing the last choice.
            mGoogleSignInClient.signOut();
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_GSI);
        });

        // Applies the starting rules state, which is checked.
        updateStyleWithRules();

        // Makes links inside the rules text tappable.
        getBinding().tvRules.setMovementMethod(LinkMovementMethod.getInstance());

        mAnalyticsManager.statisticsReportUserProperty("registration_type", "google");
        mAnalyticsManager.statisticsEvent("registration_start", null);
        mAnalyticsManager.firebaseEvent("registration_start", null);
        mAnalyticsManager.pndEvent("ap_registration_start", null);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back presses less than 1000 ms after the previous one form a streak. The first
                // press of a streak navigates, the second only shows a toast, and the third
                // finishes the activity. For example, presses at 0, 400 and 800 ms give counters
                // 1, 2 and 3.
                long currentTime = System.currentTimeMillis();

                // Reset counter if last back press was too long ago
                if (currentTime - mLastBackTime > 1000) {
                    mLastBackTime = currentTime;
                    mLastBackCounter = 1;
                } else {
                    // Every press in a streak updates the time, so the gap is measured from the
                    // latest press and not the first.
                    mLastBackTime = currentTime;
                    mLastBackCounter++;

                    if (mLastBackCounter == 2) {
                        showToast(getString(R.string.press_back_to_exit));
                        return;
                    } else if (mLastBackCounter == 3) {
                        finish();
                        return;
                    }
                }
                // If the web view is shown and has no page history, the press slides it out and
                // reloads the registration page. In every other case, including while the web view
                // is hidden, the press is passed to the page script through the bridge.
                if (!getBinding().webView.canGoBack() && mWebViewIsVisible) {
                    toggleWebView(false, true, true);
                } else {
                    mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
                }
            }
        });
    }

    /**
     * When the rules are unchecked, the rules text and links turn grey and both gender buttons
     * drop to half alpha. The two checkbox images are swapped so that one of them is visible at a
     * time.
     */
    private void updateStyleWithRules() {
        if (mRulesIsChecked) {
            getBinding().tvRules.setLinkTextColor(getResources().getColor(R.color.rules_color));
            getBinding().tvRules.setTextColor(getResources().getColor(R.color.rules_color));
        } else {
            getBinding().tvRules.setLinkTextColor(getResources().getColor(R.color.black_20));
            getBinding().tvRules.setTextColor(getResources().getColor(R.color.black_20));
        }
        getBinding().ivCheckboxChecked.setVisibility(mRulesIsChecked ? View.VISIBLE : View.GONE);
        getBinding().ivCheckboxEmpty.setVisibility(mRulesIsChecked ? View.GONE : View.VISIBLE);
        getBinding().btnWomen.setAlpha(mRulesIsChecked ? 1 : 0.5f);
        getBinding().btnMen.setAlpha(!mRulesIsChecked ? 0.5f : 1);
    }

    /**
     * Stores the gender in RegistrationManager and reports the sex step as complete. It then
     * slides the web view in with animation and without a reload, so the page the web view already
     * holds is kept.
     */
    private void proceedWithGender(String selectedGender) {
        mRegistrationManager.setSelectedGender(selectedGender);
        mAnalyticsManager.statisticsEvent("registration_step_sex_complete", null);
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null);
        HashMap<String, Object> pndParams = new HashMap<>();
        pndParams.put("ap_step", "Sex");
        mAnalyticsManager.pndEvent("ap_registration_step_complete", pndParams);
        toggleWebView(true, true, false);
    }

    /**
     * The first tap opens a 3 s window. Five taps inside it open SettingsActivity, and taps three
     * and four show how many remain (2, then 1). The TimerTask runs on the Timer's background
     * thread and resets the count and the timer there when the window ends.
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
            }, 3000L);
        }
        secretClickCount++;

        if (secretClickCount >= 5) {
            startActivity(new Intent(this, SettingsActivity.class));
            // Only the count is reset here; the window timer keeps running until its 3 s are over.
            secretClickCount = 0;
        } else if (secretClickCount > 2) {
            showToast("Осталось: " + (5 - secretClickCount));
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns early if the requested state is already current. Hidden means shifted right by the
     * screen width, for example 1080 px on a display 1080 px wide, so the view sits just
     * off-screen; visible means a translation of 0. A reload can only happen when hiding, and the
     * timestamp parameter makes each registration URL different.
     */
    private void toggleWebView(boolean webViewIsVisible, boolean animate, boolean reloadUrl) {
        if (mWebViewIsVisible == webViewIsVisible) return;
        mWebViewIsVisible = webViewIsVisible;

        float translationX = 0;
        if (!webViewIsVisible) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            translationX = displayMetrics.widthPixels;
            if (reloadUrl) {
                this.loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
            }
        }
        // Animated moves take 200 ms. The flag is already updated by then, so a second call during
        // the animation is checked against the target state.
        if (!animate) {
            getBinding().webView.setTranslationX(translationX);
        } else {
            getBinding().webView.animate().translationX(translationX).setDuration(200).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the sign-in request is handled here. The loader stays up until handleSignInResult
        // or the logIn callback hides it.
        if (requestCode == REQUEST_CODE_GSI) {
            showLoader();
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; that path hides
            // the loader and logs the status code.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                // The same ID token is stored for registration and sent to the backend by logIn.
                mRegistrationManager.setGoogleId(account.getIdToken());
                mAnalyticsManager.statisticsEvent("registration_step_auth_complete", null);
                mAnalyticsManager.firebaseEvent("registration_step_auth_complete", null);
                mAnalyticsManager.pndEvent("registration_step_auth_complete", null);
                logIn(account.getIdToken());

            }
        } catch (ApiException e) {
            hideLoader();
            Log.w("", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void logIn(String idToken) {
        // Sends the provider name, the Google ID token and the tracker's device ID. The callback
        // then chooses between logging in and registering.
        appApi.login("google",
                idToken,
                PNDTracker.getInstance().getDeviceId()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() != null) {
                    // A data object means the Google account already has a user. Analytics record
                    // the aborted registration and the user profile, and then auth completes the
                    // login.
                    if (response.body().getData() != null) {
                        mAnalyticsManager.statisticsEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.firebaseEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.pndEvent("registration_abort_user_exists", null);

                        mAnalyticsManager.setUserId(response.body().getData().getId());
                        mAnalyticsManager.statisticsReportUserProperty("registration_type", "google");
                        HashMap<String, Object> pndParams = new HashMap<>();
                        pndParams.put("fs_age", response.body().getData().getAge());
                        // Any gender other than "m" is reported as "f". The photo flag is 0 only
                        // when the server sends the string "false", and 1 otherwise.
                        pndParams.put("fs_gender", !response.body().getData().getGender().equals("m") ? "f" : "m");
                        pndParams.put("fs_photo", !response.body().getData().getPhoto().equals("false") ? 1 : 0);
                        pndParams.put("fs_region", response.body().getData().getRegion());
                        mAnalyticsManager.pndReportProperty(pndParams);

                        PNDTracker.getInstance().logSignIn(response.body().getData().getId());
                        mAnalyticsManager.statisticsEvent("sign_in", null);
                        mAnalyticsManager.firebaseEvent("sign_in", null);
                        auth(response.body().getData().getAccess_token(),
                                response.body().getData().getId(),
                                response.body().getData().getHost(),
                                response.body().getData().getRl_password());
                    } else {
                        // No data means a new user. The registration page loads while the web view
                        // is still off-screen, and the gender selector is shown over it.
                        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
                        getBinding().rlGenderSelector.setVisibility(View.VISIBLE);
                        try {

                            JSONObject firebaseJson = new JSONObject();
                            firebaseJson.put("screen", "Registration Sex");
                            firebaseJson.put("action", "View");
                            mAnalyticsManager.firebaseEvent("item_action", firebaseJson);

                            JSONObject statisticsJson = new JSONObject();
                            statisticsJson.put("Registration Sex", "View");
                            mAnalyticsManager.statisticsEvent("item_action", statisticsJson);

                            HashMap<String, Object> pndJson = new HashMap<>();
                            pndJson.put("fs_cont_type", "Registration Sex");
                            pndJson.put("ap_action", "View");
                            mAnalyticsManager.pndAction(pndJson);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                } else {
                    // A null body is treated as an error response and its error text is reported.
                    // Any failure while reading that text is swallowed.
                    try {
                        String errorSting = response.errorBody().string();
                        Throwable throwable = new Throwable(errorSting);
                        mAnalyticsManager.reportError("GoogleSignInError", throwable);
                    } catch (Throwable ignored) {
                    }
                }
                // Every onResponse branch reaches this line, including the one where auth has
                // already started MainActivity.
                hideLoader();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A network failure only removes the loader; nothing is reported.
                hideLoader();
            }
        });
    }

    @Override
    public void handleNoWayBack() {
        toggleWebView(false, true, false);
    }

    private void auth(String accessToken, String nickName, String nicknameDomain, String passToLogin) {
        // The API domain is switched to the host returned by the server before the login and the
        // cookies are built.
        mRoutingManager.setApiDomain(nicknameDomain);
        mAuthManager.login(accessToken, nickName, passToLogin);
        // Both cookies carry the token read back from the inherited authManager after login. They
        // are HttpOnly, cover path / and use a fixed far-future expiry; one goes to the web cookie
        // domain and one to the API domain.
        String webCookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieWebDomain());
        String apiCookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieApiDomain());
        cookieManagerWrapper.setCookie(mRoutingManager.getCookieWebDomain(), webCookie);
        cookieManagerWrapper.setCookie(mRoutingManager.getCookieApiDomain(), apiCookie);
        // MainActivity is started from the application context and this screen finishes, so
        // pressing back does not return to sign-in.
        startActivity(new Intent(App.getContext(), MainActivity.class));
        finish();
    }
}
