/*
 * Runs a registration start screen that signs the user in with a Google account and then either
 * logs an existing account in or starts a new registration. A Google sign-in tap launches the
 * account picker, and onActivityResult passes the returned ID token to logIn, which posts it to
 * the app's login endpoint. If the server returns account data, auth stores the session, writes
 * access-token cookies for the web and API domains, and opens MainActivity. If it returns a body
 * without data, the registration page loads in the WebView and a gender selector appears;
 * proceeding with a gender slides the WebView into view. The mWebViewIsVisible flag ties together
 * toggleWebView, back handling and handleNoWayBack.
 */
package com.ixsania.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.ixsania.network.pojo.response.LoginResponse;
import com.ixsania.utils.SharedPrefs;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleAuthActivity extends BaseWebViewActivity {

    @Inject AnalyticsManager mAnalyticsManager;
    @Inject FsRoutingManager mRoutingManager;
    @Inject RegistrationManager mRegistrationManager;
    @Inject FsAuthManager mAuthManager;
    @Inject NetworkManager networkManager;
    @Inject CookieManagerWrapper cookieManagerWrapper;

    @BindView(R.id.webView) public WebView webView;
    @BindView(R.id.tvHello) TextView tvHello;
    @BindView(R.id.tvIxsania) TextView tvIxsania;
    @BindView(R.id.btnProceed) Button btnProceed;
    @BindView(R.id.ivCheckboxChecked) ImageView ivCheckboxChecked;
    @BindView(R.id.ivCheckboxEmpty) ImageView ivCheckboxEmpty;
    @BindView(R.id.llCheckbox) LinearLayout llCheckbox;

    @BindView(R.id.tvAnotherLoginMethod) TextView tvAnotherLoginMethod;

    @BindView(R.id.llBack) LinearLayout llBack;
    @BindView(R.id.gsiButton) LinearLayout googleSignIn;
    @BindView(R.id.tvGSI) TextView gsiTitle;

    @BindView(R.id.btnMen) TextView btnMen;
    @BindView(R.id.btnWomen) TextView btnWomen;

    @BindView(R.id.tvRules) TextView tvRules;

    @BindView(R.id.rlGenderSelector) RelativeLayout rlGenderSelector;

    /**
     * Starts true so that the toggleWebView(false, …) call in onCreate passes its same-state guard
     * and really moves the WebView off screen.
     */
    private boolean mWebViewIsVisible = true;
    /**
     * Rules start accepted; while false, the gender buttons ignore taps and are drawn at half
     * opacity.
     */
    private boolean mRulesIsChecked = true;
    /**
     * Holds "m" or "w" once a gender button is tapped; stays empty until then.
     */
    private String selectedGender = "";
    /**
     * Counts title taps within the current three-second window of secretClick.
     */
    private int secretClickCount = 0;

    private Timer secretTimer;
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private final static int REQUEST_CODE_GSI = 1000;
    /**
     * Time and count of recent back presses used by onBackPressed to tell rapid repeated presses
     * apart.
     */
    private long mLastBackTime = 0;
    private int mLastBackCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);

        setContentView(R.layout.activity_google_auth);
        ButterKnife.bind(this);

        // The WebView is set up once here, and toggleWebView later only moves it horizontally.
        initWebView(webView);

        // Hides the WebView at once, with no animation and no reload, so the screen opens on the
        // native sign-in controls.
        toggleWebView(false, false, false);

        // This button is created only to read its label, and it is never added to the layout.
        SignInButton signInButton = new SignInButton(this);
        signInButton.setSize(SignInButton.SIZE_STANDARD);

        // Copies the label of each TextView child of the library button into the custom button's
        // title, so the text matches the library's own wording; if there were several, the last
        // one would win.
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                gsiTitle.setText(tv.getText());
            }
        }

        // The analytics calls are wrapped in a catch-all, so a failing report cannot stop the
        // switch to the other login screen.
        tvAnotherLoginMethod.setOnClickListener(v -> {
            try {
                JSONObject eventValue = new JSONObject();
                eventValue.put("screen", "Registration Start");
                eventValue.put("action", "Skip Google Sign-In");
                mAnalyticsManager.firebaseEvent("item_action", eventValue);

                JSONObject metricaEventValue = new JSONObject();
                metricaEventValue.put(
                        "Registration Start",
                        "Skip Google Sign-In"
                );
                mAnalyticsManager.metricaEvent("item_action", metricaEventValue);

                HashMap<String, Object> pndEventValue = new HashMap<>();
                pndEventValue.put("fs_cont_type", "Registration Start");
                pndEventValue.put("ap_action", "Skip Google Sign-In");
                mAnalyticsManager.pndAction(pndEventValue);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Clears any stored Google token and marks the persistent "key_ab_group" preference as
            // "regless" before leaving for AuthActivity; finish removes this screen from the back
            // stack.
            mRegistrationManager.setGoogleId("");
            SharedPrefs.getPersistPrefs().put("key_ab_group", "regless");
            startActivity(new Intent(this, AuthActivity.class));
            finish();
        });

        // Leaving the gender selector clears both button highlights and hides the overlay without
        // touching the WebView.
        llBack.setOnClickListener(v -> {
            btnMen.setActivated(false);
            btnWomen.setActivated(false);

            rlGenderSelector.setVisibility(View.GONE);
        });

        // The two gender handlers activate one button, clear the other, and enable Proceed, but
        // only while the rules are accepted.
        btnMen.setOnClickListener(view -> {
            if (!mRulesIsChecked) return;

            btnWomen.setActivated(false);
            btnMen.setActivated(true);
            btnProceed.setEnabled(true);
            selectedGender = "m";
        });

        btnWomen.setOnClickListener(view -> {
            if (!mRulesIsChecked) return;

            btnWomen.setActivated(true);
            btnMen.setActivated(false);
            btnProceed.setEnabled(true);
            selectedGender = "w";
        });

        btnProceed.setOnClickListener(view -> {
            proceedWithGender(selectedGender);
        });

        // Toggling the rules checkbox also enables or disables the Google sign-in button, then
        // restyles the rules text, checkbox icons and gender buttons.
        llCheckbox.setOnClickListener(view -> {
            mRulesIsChecked = !mRulesIsChecked;
            googleSignIn.setEnabled(mRulesIsChecked);
            updateStyleWithRules();
        });

        tvHello.setOnClickListener(view -> secretClick());
        tvIxsania.setOnClickListener(view -> secretClick());

        googleSignIn.setOnClickListener(view -> {
            try {
                JSONObject eventValue = new JSONObject();
                eventValue.put("screen", "Registration Start");
                eventValue.put("action", "Begin Google Sign-In");
                mAnalyticsManager.firebaseEvent("item_action", eventValue);

                JSONObject metricaEventValue = new JSONObject();
                metricaEventValue.put(
                        "Registration Start",
                        "Begin Google Sign-In"
                );
                mAnalyticsManager.metricaEvent("item_action", metricaEventValue);

                HashMap<String, Object> pndEventValue = new HashMap<>();
                pndEventValue.put("fs_cont_type", "Registration Start");
                pndEventValue.put("ap_action", "Begin Google Sign-In");
                mAnalyticsManager.pndAction(pndEventValue);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Requests an ID token for the server client id from resources, along with the email,
            // because logIn sends that token to the backend.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.google_sign_in_server_id))
                    .requestEmail()
                    .build();

            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            // Signing out first clears the previously chosen account, so the picker is shown again
            // instead of reusing the last account.
            mGoogleSignInClient.signOut();
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, REQUEST_CODE_GSI);
        });

        tvRules.setMovementMethod(LinkMovementMethod.getInstance());
        updateStyleWithRules();

        // Registration start is reported to every analytics channel each time the activity is
        // created.
        mAnalyticsManager.metricaReportUserProperty("registration_type", "google");
        mAnalyticsManager.metricaEvent("registration_start", null);
        mAnalyticsManager.firebaseEvent("registration_start", null);
        mAnalyticsManager.pndEvent("ap_registration_start", null);
    }

    /**
     * Applies the accepted or unaccepted look for the current mRulesIsChecked value: rules colour
     * or faded black, checked or empty icon, and full or 0.5 alpha on the gender buttons.
     */
    private void updateStyleWithRules() {
        if (mRulesIsChecked) {
            tvRules.setLinkTextColor(getResources().getColor(R.color.rules_color));
            tvRules.setTextColor(getResources().getColor(R.color.rules_color));
        } else {
            tvRules.setLinkTextColor(getResources().getColor(R.color.black_20));
            tvRules.setTextColor(getResources().getColor(R.color.black_20));
        }

        ivCheckboxChecked.setVisibility(mRulesIsChecked ? View.VISIBLE : View.GONE);
        ivCheckboxEmpty.setVisibility(mRulesIsChecked ? View.GONE : View.VISIBLE);

        btnWomen.setAlpha(mRulesIsChecked ? 1 : 0.5f);
        btnMen.setAlpha(mRulesIsChecked ? 1 : 0.5f);
    }

    /**
     * Stores the chosen gender in the registration manager, reports the sex step as complete, then
     * slides the WebView in with an animation and no reload.
     */
    private void proceedWithGender(String gender) {
        mRegistrationManager.setSelectedGender(gender);
        mAnalyticsManager.metricaEvent("registration_step_sex_complete", null);
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null);

        HashMap<String, Object> pndEventData = new HashMap<>();
        pndEventData.put("ap_step", "Sex");
        mAnalyticsManager.pndEvent("ap_registration_step_complete", pndEventData);

        toggleWebView(true, true, false);
    }

    // Five quick taps on the title open the settings screen
    private void secretClick() {
        if (secretTimer == null) {
            secretTimer = new Timer();
            // The TimerTask resets the count and drops the timer after 3000 ms, so slower tapping
            // has to start over.
            secretTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    secretClickCount = 0;
                    secretTimer.cancel();
                    secretTimer = null;
                }
            }, 3000);
        }

        secretClickCount ++;

        if (secretClickCount >= 5) {
            Intent i = new Intent(this, SettingsActivity.class);
            startActivity(i);
            secretClickCount = 0;
        } else if (secretClickCount > 2) {
            showToast("Осталось: "+(5 - secretClickCount));
        }
    }

    @Override
    public void onBackPressed() {
        // Presses more than 1000 ms apart reset the counter to 1 and navigate normally. Within
        // that gap, press two only shows a toast and press three finishes the activity. Press four
        // raises the counter to 4, matches neither check, and navigates again.
        long currentMs = System.currentTimeMillis();

        if (currentMs - mLastBackTime > 1000) {
            mLastBackCounter = 1;
            mLastBackTime = currentMs;
        } else {
            mLastBackTime = currentMs;
            mLastBackCounter++;

            if (mLastBackCounter == 2) {
                showToast(getString(R.string.press_back_to_exit));
                return;
            }

            if (mLastBackCounter == 3) {
                finish();
                return;
            }
        }

        // When the WebView is showing but has no history, it is slid away and the registration
        // page is reloaded from the start. Otherwise back navigation is handed to the page's
        // script through the bridge.
        if (!webView.canGoBack() && mWebViewIsVisible) {
            toggleWebView(false, true, true);
        } else {
            mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when the WebView is already in the requested state, so a reload only happens on
     * a real hide. Showing sets translationX to 0. Hiding shifts the view right by the full screen
     * width in pixels, for example 1080 on a 1080-pixel-wide display, and optionally reloads the
     * registration page.
     */
    private void toggleWebView(boolean show, boolean animate, boolean retryFromBeginning) {
        if (mWebViewIsVisible == show) return;
        mWebViewIsVisible = show;

        float translationX = 0;

        if (!show) {
            DisplayMetrics size = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(size);
            translationX = size.widthPixels;

            if (retryFromBeginning) {
                // The t query parameter carries the current time in milliseconds, so each reload
                // requests a distinct URL.
                loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
            }
        }

        if (animate) {
            webView.animate().translationX(translationX).setDuration(200).start();
        } else {
            webView.setTranslationX(translationX);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_GSI) {
            // The loader is shown only for the sign-in result; it is hidden on an ApiException or
            // by the login callbacks.
            showLoader();
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult with ApiException.class throws that exception when the sign-in failed or
            // was cancelled, which sends control to the catch below.
            GoogleSignInAccount gsa =  completedTask.getResult(ApiException.class);

            if (gsa != null) {
                // The ID token is stored for registration and passed to logIn.
                mRegistrationManager.setGoogleId(gsa.getIdToken());

                mAnalyticsManager.metricaEvent("registration_step_auth_complete", null);
                mAnalyticsManager.firebaseEvent("registration_step_auth_complete", null);
                mAnalyticsManager.pndEvent("registration_step_auth_complete", null);

                logIn(gsa.getIdToken());
            }
        } catch (ApiException e) {
            hideLoader();
            Log.w("", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Sends provider "google", the ID token and the tracker's device id. The enqueued callback
     * branches three ways: account data means an existing user, a body without data starts
     * registration, and no body reports the error body. Each onResponse path ends by hiding the
     * loader.
     */
    private void logIn(String idToken) {
        Call<LoginResponse> call = networkManager.getAppApi()
                .login("google", idToken, PNDTracker.getInstance().getDeviceId());

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        // Account data in the response means the Google account is already
                        // registered, so registration is reported as aborted and a sign-in is
                        // recorded instead.
                        mAnalyticsManager.metricaEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.firebaseEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.pndEvent("registration_abort_user_exists", null);

                        mAnalyticsManager.setUserId(response.body().getData().getId());
                        mAnalyticsManager.metricaReportUserProperty("registration_type", "google");

                        HashMap<String, Object> propsMap = new HashMap<>();

                        propsMap.put("fs_age", response.body().getData().getAge());
                        // Gender is kept as "m" when the server sends "m", and any other value is
                        // reported as "f". Photo is 0 when the server sends the string "false",
                        // and 1 otherwise.
                        propsMap.put("fs_gender", response.body().getData().getGender().equals("m") ? "m" : "f");
                        propsMap.put("fs_photo", response.body().getData().getPhoto().equals("false") ? 0 : 1);
                        propsMap.put("fs_region", response.body().getData().getRegion());

                        mAnalyticsManager.pndReportProperty(propsMap);

                        PNDTracker.getInstance().logSignIn(response.body().getData().getId());

                        mAnalyticsManager.metricaEvent("sign_in", null);
                        mAnalyticsManager.firebaseEvent("sign_in", null);

                        auth(
                                response.body()
                                    .getData()
                                    .getAccess_token(),
                                response.body()
                                    .getData()
                                    .getId(),
                                response.body()
                                    .getData()
                                    .getHost(),
                                response.body()
                                    .getData()
                                    .getRl_password()
                        );
                    } else {
                        // No account data means a new user, so the registration page is loaded
                        // behind the scenes while the gender selector overlay is shown.
                        loadUrl(mRoutingManager.getWebViewBaseUrl()+"/reg/?t="+System.currentTimeMillis());
                        rlGenderSelector.setVisibility(View.VISIBLE);

                        try {
                            JSONObject eventValue = new JSONObject();
                            eventValue.put("screen", "Registration Sex");
                            eventValue.put("action", "View");
                            mAnalyticsManager.firebaseEvent("item_action", eventValue);

                            JSONObject metricaEventValue = new JSONObject();
                            metricaEventValue.put(
                                    "Registration Sex",
                                    "View"
                            );
                            mAnalyticsManager.metricaEvent("item_action", metricaEventValue);

                            HashMap<String, Object> pndEventValue = new HashMap<>();
                            pndEventValue.put("fs_cont_type", "Registration Sex");
                            pndEventValue.put("ap_action", "View");
                            mAnalyticsManager.pndAction(pndEventValue);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // A missing body is reported to the error tracker with the raw error body
                        // text, and any failure while reading or reporting it is ignored.
                        YandexMetrica.reportError(
                                "GoogleSignInError",
                                new Throwable(response.errorBody().string())
                        );
                    } catch (Throwable t) {}
                }

                hideLoader();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A network failure only hides the loader, leaving the user on this screen to try
                // again.
                hideLoader();
            }
        });
    }

    @Override
    public void handleNoWayBack() {
        toggleWebView(false, true, false);
    }

    private void auth(String accessToken, String ertId, String host, String rlPassword) {

        // The API domain is set before createNew runs, so whatever the network manager rebuilds is
        // created after the new host is in place. Login credentials are stored before the cookies
        // read the access token.
        mRoutingManager.setApiDomain(host);
        networkManager.createNew();

        mAuthManager.login(accessToken, ertId, rlPassword);

        // The same access_token cookie, HttpOnly on path "/", is built once for the web domain and
        // once for the API domain. Both use a fixed far-future expiry so the session survives
        // restarts.
        String cookiesWeb = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, %s %s %s 00:00:00 GMT",
                authManager.getAccessToken(),
                mRoutingManager.getCookieWebDomain(),
                "1",
                "Jan",
                "2124");
        String cookiesApi = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, %s %s %s 00:00:00 GMT",
                authManager.getAccessToken(),
                mRoutingManager.getCookieApiDomain(),
                "1",
                "Jan",
                "2124");
        cookieManagerWrapper.setCookie(mRoutingManager.getCookieWebDomain(), cookiesWeb);
        cookieManagerWrapper.setCookie(mRoutingManager.getCookieApiDomain(), cookiesApi);
        // Opens the main screen and then finishes, so back from MainActivity does not return to
        // registration.
        startActivity(new Intent(App.getContext(), MainActivity.class));

        finish();
    }
}
