/*
 * Runs the registration start screen, which hosts a registration WebView that starts slid
 * off-screen and offers two ways forward. The first is picking a gender, which is allowed only
 * while the rules checkbox is ticked; this stores the gender and slides the WebView in. The second
 * is Google Sign-In inside the llGsi popup, which has its own rules checkbox. The ID token from
 * sign-in is sent to the login API. If the response carries data, tokens and cookies are stored
 * and MainActivity opens; otherwise the gender selector is shown and proceeds the same way.
 * mWebViewIsVisible and selectedGender are the state shared by these paths, and each step is
 * reported to three analytics channels.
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
import butterknife.OnClick;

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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleAuthActivity extends BaseWebViewActivity {

    /**
     * Starts true so the first toggleWebView(false, ...) in onCreate is not skipped by the early
     * return and really hides the page.
     */
    private boolean mWebViewIsVisible = true;
    /**
     * Both rules checkboxes start ticked; each flag is flipped by its own checkbox row and gates a
     * different set of buttons.
     */
    private boolean mRulesIsChecked = true;
    private boolean mRulesIsCheckedGsi = true;
    /**
     * Time of the previous back press; starting at 0 makes the first press always count as a new
     * series.
     */
    private long mLastBackTime = 0;
    private int mLastBackCounter;
    /**
     * Matched in onActivityResult to recognise the Google Sign-In result.
     */
    private static int REQUEST_CODE_GSI = 1000;

    private int secretClickCount = 0;
    private Timer secretTimer;

    /**
     * Holds "" until btnMenGsi or btnWomenGsi sets "m" or "w"; read when btnProceed is clicked.
     */
    private String selectedGender = "";

    @Inject
    CookieManagerWrapper cookieManagerWrapper;

    @Inject
    NetworkManager networkManager;

    @Inject
    FsAuthManager mAuthManager;

    @Inject
    FsRoutingManager mRoutingManager;

    @Inject
    RegistrationManager mRegistrationManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.ivCheckboxChecked)
    ImageView ivCheckboxChecked;

    @BindView(R.id.llBack)
    LinearLayout llBack;

    @BindView(R.id.tvRules)
    TextView tvRules;

    @BindView(R.id.tvHello)
    TextView tvHello;

    @BindView(R.id.ivCheckboxEmpty)
    ImageView ivCheckboxEmpty;

    @BindView(R.id.rlGenderSelector)
    RelativeLayout rlGenderSelector;

    @BindView(R.id.btnMen)
    TextView btnMen;

    @BindView(R.id.btnWomen)
    TextView btnWomen;

    @BindView(R.id.btnMenGsi)
    TextView btnMenGsi;

    @BindView(R.id.btnWomenGsi)
    TextView btnWomenGsi;

    @BindView(R.id.llCheckbox)
    LinearLayout llCheckbox;

    @BindView(R.id.btnProceed)
    Button btnProceed;

    @BindView(R.id.llGsi)
    RelativeLayout llGsi;

    @BindView(R.id.ivCheckboxCheckedGsi)
    ImageView ivCheckboxCheckedGsi;

    @BindView(R.id.ivCheckboxEmptyGsi)
    ImageView ivCheckboxEmptyGsi;

    @BindView(R.id.llCheckboxGsi)
    LinearLayout llCheckboxGsi;

    @BindView(R.id.tvGSI)
    TextView gsiTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_multiple_auth);

        ButterKnife.bind(this);

        initWebView(webView);
        // Hides the page at once, with no animation and no reload, since the registration URL is
        // loaded on the next line.
        toggleWebView(false, false, false);
        // Appending the current time in milliseconds gives every load a distinct URL, for example
        // "/reg/?t=12345".
        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());

        // The button is never added to the layout; it is built only so the label text of its
        // TextView child can be copied into gsiTitle, and if several children are TextViews the
        // last one wins.
        SignInButton signInButton = new SignInButton(this);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if(v instanceof TextView) {
                gsiTitle.setText(((TextView)v).getText());
            }
        }

        // Clicks while the rules are unticked are ignored here, in addition to the half alpha set
        // by updateStyleWithRules.
        btnMen.setOnClickListener((view) -> {
            if (!mRulesIsChecked) {
                return;
            }
            proceedWithGender("m");
        });

        btnWomen.setOnClickListener((view) -> {
            if (!mRulesIsChecked) {
                return;
            }
            proceedWithGender("w");
        });

        // Flips the rules flag and restyles the rules text, checkbox icons and gender buttons to
        // match.
        llCheckbox.setOnClickListener((view) -> {
            mRulesIsChecked = !mRulesIsChecked;
            updateStyleWithRules();
        });

        // Only swaps the two checkbox icons; the flag is checked again in onGsiClicked.
        llCheckboxGsi.setOnClickListener((view) -> {
            mRulesIsCheckedGsi = !mRulesIsCheckedGsi;
            ivCheckboxCheckedGsi.setVisibility(mRulesIsCheckedGsi ? View.VISIBLE : View.GONE);
            ivCheckboxEmptyGsi.setVisibility(mRulesIsCheckedGsi ? View.GONE : View.VISIBLE);
        });

        // Uses whichever gender was last chosen in the Google Sign-In gender selector.
        btnProceed.setOnClickListener((view) -> proceedWithGender(selectedGender));

        // Clears the highlighted Google Sign-In gender and hides the selector, but leaves
        // selectedGender as it was.
        llBack.setOnClickListener((view) -> {
            btnMenGsi.setActivated(false);
            btnWomenGsi.setActivated(false);
            rlGenderSelector.setVisibility(View.GONE);
        });

        tvHello.setOnClickListener((view) -> secretClick());
        // Lets links inside the rules text respond to taps.
        tvRules.setMovementMethod(LinkMovementMethod.getInstance());

        updateStyleWithRules();

        mAnalyticsManager.metricaEvent("registration_start", null);
        mAnalyticsManager.firebaseEvent("registration_start", null);
        mAnalyticsManager.pndEvent("ap_registration_start", null);

        // The same screen/action pair is sent in three shapes: Firebase gets "screen" and "action"
        // keys, Metrica gets the screen name as key and the action as value, and the pnd call gets
        // "fs_cont_type" and "ap_action".
        JSONObject properties = new JSONObject();
        try {
            properties.put("screen", "Registration Sex");
            properties.put("action", "View");
            mAnalyticsManager.firebaseEvent("item_action", properties);

            JSONObject regProps = new JSONObject();
            regProps.put("Registration Sex", "View");
            mAnalyticsManager.metricaEvent("item_action", regProps);

            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("fs_cont_type", "Registration Sex");
            parameters.put("ap_action", "View");
            mAnalyticsManager.pndAction(parameters);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks one Gsi gender button as activated and the other as not, enables btnProceed and
     * records the choice; onWomenClicked mirrors this with "w".
     */
    @OnClick(R.id.btnMenGsi)
    void onMenClicked() {
        btnWomenGsi.setActivated(false);
        btnMenGsi.setActivated(true);
        btnProceed.setEnabled(true);
        selectedGender = "m";
    }

    @OnClick(R.id.btnWomenGsi)
    void onWomenClicked() {
        btnWomenGsi.setActivated(true);
        btnMenGsi.setActivated(false);
        btnProceed.setEnabled(true);
        selectedGender = "w";
    }

    /**
     * Does nothing while the Google Sign-In rules box is unticked; otherwise it reports the action
     * and launches the sign-in screen.
     */
    @OnClick(R.id.btnGoogle)
    public void onGsiClicked() {
        if (!mRulesIsCheckedGsi) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("screen", "Registration Start");
            properties.put("action", "Begin Google Sign-In");
            mAnalyticsManager.firebaseEvent("item_action", properties);

            JSONObject regProps = new JSONObject();
            regProps.put("Registration Start", "Begin Google Sign-In");
            mAnalyticsManager.metricaEvent("item_action", regProps);

            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("fs_cont_type", "Registration Start");
            parameters.put("ap_action", "Begin Google Sign-In");
            mAnalyticsManager.pndAction(parameters);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Requests an ID token for the server client id string resource, which logIn later sends
        // to the login API, and asks for the account email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_sign_in_server_id))
                .requestEmail()
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Signs out first so an account signed in earlier is not kept as the current one before
        // the sign-in intent is built.
        mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQUEST_CODE_GSI);
    }

    /**
     * Opens the Google Sign-In popup; the close handler below hides it again and reports the
     * matching event.
     */
    @OnClick(R.id.btnStartGsi)
    public void onGoToGsiClicked() {
        llGsi.setVisibility(View.VISIBLE);
        try {
            JSONObject properties = new JSONObject();
            properties.put("screen", "Registration Start");
            properties.put("action", "Open Google Sign-In popup");
            mAnalyticsManager.firebaseEvent("item_action", properties);

            JSONObject regProps = new JSONObject();
            regProps.put("Registration Start", "Open Google Sign-In popup");
            mAnalyticsManager.metricaEvent("item_action", regProps);

            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("fs_cont_type", "Registration Start");
            parameters.put("ap_action", "Open Google Sign-In popup");
            mAnalyticsManager.pndAction(parameters);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnCloseGsi)
    public void onCloseGsiClicked() {
        llGsi.setVisibility(View.GONE);
        try {
            JSONObject properties = new JSONObject();
            properties.put("screen", "Registration Start");
            properties.put("action", "Close Google Sign-In popup");
            mAnalyticsManager.firebaseEvent("item_action", properties);

            JSONObject regProps = new JSONObject();
            regProps.put("Registration Start", "Close Google Sign-In popup");
            mAnalyticsManager.metricaEvent("item_action", regProps);

            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("fs_cont_type", "Registration Start");
            parameters.put("ap_action", "Close Google Sign-In popup");
            mAnalyticsManager.pndAction(parameters);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hidden entry to settings through taps on the greeting. The timer is created only while the
     * field is null, and it clears the count 3000 ms after the first tap of a series. Taps 3 and 4 show
     * 2 and 1 remaining, and tap 5 opens SettingsActivity and restarts the count.
     */
    private void secretClick() {
        if(secretTimer == null) {
            final Timer timer = new Timer();
            secretTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    secretClickCount = 0;
                    timer.cancel();
                    // Clears the field only if it still points at this timer, so a newer timer
                    // created after this one is not dropped.
                    if (secretTimer == timer) {
                        secretTimer = null;
                    }
                }
            }, 3000);
        }
        secretClickCount++;
        if(secretClickCount >= 5) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            secretClickCount = 0;
        } else if(secretClickCount > 2) {
            showToast("Осталось: " + (5 - secretClickCount));
        }
    }

    /**
     * Cancels any pending reset task so the timer does not keep running after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        if (secretTimer != null) {
            secretTimer.cancel();
            secretTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Unticked rules dim the rules text and links to black_20 and halve the alpha of both gender
     * buttons; ticked rules restore black and full alpha.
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

    /**
     * Shared finish of the gender step for both paths: it tags the registration type as "regless",
     * hands the gender to the registration manager, sends step events, and slides the WebView in
     * with animation and no reload.
     */
    private void proceedWithGender(String gender) {
        mAnalyticsManager.metricaReportUserProperty("registration_type", "regless");
        mRegistrationManager.setSelectedGender(gender);
        mAnalyticsManager.metricaEvent("registration_step_sex_complete", null);
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null);
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("ap_step", "Sex");
        mAnalyticsManager.pndEvent("ap_registration_step_complete", parameters);
        toggleWebView(true, true, false);
    }

    /**
     * Any result code for the sign-in request, including a cancelled one, goes to
     * handleSignInResult, which hides the loader again when getResult throws.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_GSI) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            showLoader();
            handleSignInResult(task);
        }
    }

    /**
     * getResult throws ApiException when sign-in failed; on success the account's ID token is both
     * saved in the registration manager and sent to logIn.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                mRegistrationManager.setGoogleId(account.getIdToken());
                mAnalyticsManager.metricaEvent("registration_step_auth_complete", null);
                mAnalyticsManager.firebaseEvent("registration_step_auth_complete", null);
                mAnalyticsManager.pndEvent("registration_step_auth_complete", null);
                logIn(account.getIdToken());
            }
        } catch (ApiException e) {
            hideLoader();
            Log.w("", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Posts provider "google", the ID token and the tracker device id, and handles the reply on a
     * Retrofit callback.
     */
    private void logIn(String accessToken) {
        networkManager.getAppApi().login("google", accessToken, PNDTracker.getInstance().getDeviceId()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A body with data is treated as an existing account and signed in. A body with
                // null data means registration continues. A null body, as for an error status,
                // only reports the error body.
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        mAnalyticsManager.metricaEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.firebaseEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.pndEvent("registration_abort_user_exists", null);
                        mAnalyticsManager.setUserId(response.body().getData().getId());
                        mAnalyticsManager.metricaReportUserProperty("registration_type", "google");

                        HashMap<String, Object> props = new HashMap<>();
                        props.put("fs_age", response.body().getData().getAge());
                        // Any gender other than "m" is reported as "f", so "w" becomes "f".
                        props.put("fs_gender", response.body().getData().getGender().equals("m") ? "m" : "f");
                        // The photo field is compared as text: any value other than the string
                        // "false" reports 1, and "false" reports 0.
                        props.put("fs_photo", !response.body().getData().getPhoto().equals("false") ? 1 : 0);
                        props.put("fs_region", response.body().getData().getRegion());
                        mAnalyticsManager.pndReportProperty(props);

                        PNDTracker.getInstance().logSignIn(response.body().getData().getId());
                        mAnalyticsManager.metricaEvent("sign_in", null);
                        mAnalyticsManager.firebaseEvent("sign_in", null);
                        // Passes the session token, id, API host and the rl password from the
                        // response to auth, which ends this activity.
                        auth(response.body().getData().getAccess_token(), response.body().getData().getId(), response.body().getData().getHost(), response.body().getData().getRl_password());
                    } else {
                        // New user: the registration page is reloaded and the gender selector is
                        // shown so a gender can be chosen before proceeding.
                        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
                        rlGenderSelector.setVisibility(View.VISIBLE);
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("screen", "Registration Sex");
                            properties.put("action", "View");
                            mAnalyticsManager.firebaseEvent("item_action", properties);

                            JSONObject regProps = new JSONObject();
                            regProps.put("Registration Sex", "View");
                            mAnalyticsManager.metricaEvent("item_action", regProps);

                            HashMap<String, Object> parameters = new HashMap<>();
                            parameters.put("fs_cont_type", "Registration Sex");
                            parameters.put("ap_action", "View");
                            mAnalyticsManager.pndAction(parameters);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Reading the error body can throw; any such failure is ignored so the loader
                    // below is still hidden.
                    try {
                        String error = response.errorBody().string();
                        YandexMetrica.reportError("GoogleSignInError", new Throwable(error));
                    } catch (Throwable e) {
                        //do nothing
                    }
                }
                // Runs for every branch of a received response; onFailure hides the loader for
                // network errors.
                hideLoader();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Switches the API domain to the host from the login response, recreates the network client,
     * stores the session in mAuthManager, and only after that builds the cookies from the stored
     * token.
     */
    private void auth(String accessToken, String localId, String host, String rlPassword) {
        mRoutingManager.setApiDomain(host);
        networkManager.createNew();
        mAuthManager.login(accessToken, localId, rlPassword);
        // The same access_token cookie is written for the web domain and the API domain, so pages
        // in the WebView and API requests both carry it.
        String cookieString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2034 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieWebDomain());
        String cookieApiString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2034 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieApiDomain());
        cookieManagerWrapper.setCookie(mRoutingManager.getCookieWebDomain(), cookieString);
        cookieManagerWrapper.setCookie(mRoutingManager.getCookieApiDomain(), cookieApiString);
        // Finishing removes the registration screen, so back from MainActivity does not return
        // here.
        startActivity(new Intent(App.getContext(), MainActivity.class));
        finish();
    }

    /**
     * Presses at 0, 500 and 900 ms give counter 1 (normal back), then 2 (hint only), then 3
     * (finish). Because the gap is measured from the previous press, a pause over 1000 ms starts a
     * new series at 1.
     */
    @Override
    public void onBackPressed() {
        // repeated quick presses: second shows a hint, third exits

        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mLastBackTime > 1000) {
            mLastBackTime = currentTimeMillis;
            mLastBackCounter = 1;
        } else {
            mLastBackTime = currentTimeMillis;
            mLastBackCounter++;
            if (mLastBackCounter == 2) {
                showToast(getString(R.string.press_back_to_exit));
                return;
            } else if (mLastBackCounter == 3) {
                finish();
                return;
            }
        }

        // At the page's first entry the visible WebView is slid away and the registration page
        // reloaded; otherwise the page's own JavaScript is asked to go back.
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
     * Called from the base class when the page has nothing to go back to; it slides the WebView
     * out without reloading.
     */
    @Override
    public void handleNoWayBack() {
        toggleWebView(false, true, false);
    }

    /**
     * Moves the WebView horizontally instead of changing its visibility: 0 shows it, and the
     * screen width pushes it off to the right.
     */
    private void toggleWebView(boolean visible, boolean animated, boolean reload) {
        // Repeated calls for the current state do nothing, so they neither animate again nor
        // reload.
        if (mWebViewIsVisible == visible) {
            return;
        }
        mWebViewIsVisible = visible;

        float x = 0;
        if (!visible) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // For a display 1080 pixels wide, hiding sets translationX to 1080, just past the
            // right edge.
            x = displayMetrics.widthPixels;
            if (reload) {
                loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
            }
        }
        // Without animation the position jumps at once; otherwise it slides over 200 ms.
        if (!animated) {
            webView.setTranslationX(x);
            return;
        }
        webView.animate().translationX(x).setDuration(200).start();
    }
}
