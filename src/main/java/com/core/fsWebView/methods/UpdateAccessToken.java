/*
 * Re-obtains a server access token for the web view and installs it as access_token cookies. When
 * the persisted A/B group is "google" and a Google id is stored, it runs a silent Google sign-in
 * and logs in to the API with the resulting id token. It then updates the API host and the auth
 * manager, sets cookies for the web and API domains, and reloads the web view. Otherwise it calls
 * restoreAuth with the stored password, stores the returned token and user id, sets the same
 * cookies and reloads. Results reach the web side as "{ success: true }" or "{ success: false }"
 * strings.
 */
package com.core.fsWebView.methods;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.R;
import com.core.activity.MainActivity;
import com.core.activity.WelcomeActivity;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;
import com.core.network.pojo.response.LoginResponse;
import com.core.network.pojo.response.RestoreResponse;
import com.core.utils.SharedPrefs;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Web-view bridge method whose collaborators are field-injected, so every field below is null
 * until the constructor's inject call has run.
 */
public class UpdateAccessToken extends FsWebViewMethod {
    @Inject
    CookieManagerWrapper cookieManagerWrapper;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    FsAuthManager fsAuthManager;
    @Inject
    RegistrationManager mRegistrationManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    AppApi appApi;

    public UpdateAccessToken() {
        App.getAppComponent().inject(this);
    }

    /**
     * The array form does nothing and never calls the callback.
     */
    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // Both conditions must hold for the Google path. A missing key_ab_group defaults to "",
        // which never equals "google", so the restore branch below runs.
        if (SharedPrefs.getPersistPrefs().getString("key_ab_group", "").equals("google") && !mRegistrationManager.getGoogleId().isEmpty()) {
            GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            // Requesting an id token with the server client id makes the returned account carry
            // the token that the API login needs.
            GoogleSignInOptions options = gsoBuilder
                    .requestIdToken(((AppCompatActivity) activity).getString(R.string.google_sign_in_server_id))
                    .build();
            // The activity is cast to AppCompatActivity here and in the callbacks, so the
            // FsWebActivity passed in must be one at runtime or a ClassCastException is thrown.
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient((AppCompatActivity) activity, options);

            // Silent sign-in reuses an earlier Google sign-in without showing UI; the listener
            // runs once the task finishes.
            Task<GoogleSignInAccount> task = googleSignInClient.silentSignIn();

            task.addOnCompleteListener(completedTask -> {
            try {
                // getResult throws when the silent sign-in failed.
                // The catch below logs and reports failure to the callback.
                GoogleSignInAccount signInAccount = completedTask.getResult(ApiException.class);
                // The fresh id token replaces the stored Google id before the login call, so it is
                // kept even if the login later fails.
                mRegistrationManager.setGoogleId(signInAccount.getIdToken());
                // The login request is enqueued asynchronously with provider "google", the id
                // token and the device id; its callbacks run after execute has returned.
                appApi.login("google", signInAccount.getIdToken(), PNDTracker.getInstance().getDeviceId()).enqueue(new retrofit2.Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getData() != null) {
                                // The host and auth state are updated before the cookies are
                                // built, because the cookie strings read the token back from
                                // fsAuthManager.
                                routingManager.setApiDomain(
                                        response.body().getData().getHost()
                                );

                                fsAuthManager.login(
                                        response.body().getData().getAccess_token(),
                                        response.body().getData().getId(),
                                        response.body().getData().getRl_password()
                                );

                                // Two cookies are built, one per domain, each with the same token.
                                // For example, token "abc" and domain ".x.com" give
                                // "access_token=abc; HttpOnly; Path=/; domain=.x.com; Expires=…".
                                String cookieStr = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieWebDomain());
                                String cookieStrApi = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieApiDomain());
                                cookieManagerWrapper.setCookie(routingManager.getCookieWebDomain(), cookieStr);
                                cookieManagerWrapper.setCookie(routingManager.getCookieApiDomain(), cookieStrApi);

                                ((MainActivity) activity).reloadWebView(null);
                            }
                        } else {
                            // Any Throwable from posting the redirect is swallowed so it cannot
                            // escape the Retrofit callback.
                            try {
                                ((AppCompatActivity) activity).runOnUiThread(() -> {
                                    ((AppCompatActivity) activity).startActivity(new Intent((AppCompatActivity) activity, WelcomeActivity.class));
                                    ((AppCompatActivity) activity).finish();
                                });
                            } catch (Throwable ignored) {}
                        }
                    }

                    // A network failure also ends on the welcome screen. On the Google path the
                    // web callback is called only when the silent sign-in fails.
                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        ((AppCompatActivity) activity).runOnUiThread(() -> {
                            ((AppCompatActivity) activity).startActivity(new Intent((AppCompatActivity) activity, WelcomeActivity.class));
                            ((AppCompatActivity) activity).finish();
                        });
                    }
                });
            } catch (Throwable e) {
                // The tag is empty and the message ends in "null" when the exception has no
                // message.
                Log.w("", "signInResult:failed code=" + e.getMessage());
                if (callback != null) {
                    callback.call("{ success: false }");
                }
            }
            });
        } else {
            // The stored rl_user_password is sent, or "" if it is absent, together with the device
            // id; the call is asynchronous.
            appApi.restoreAuth(SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", ""), PNDTracker.getInstance().getDeviceId()).enqueue(new retrofit2.Callback<RestoreResponse>() {
                @Override
                public void onResponse(Call<RestoreResponse> call, Response<RestoreResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            // The token and user id go to the authorized prefs, while the cookie
                            // strings below take their token from fsAuthManager.getAccessToken().
                            SharedPrefs.getAuthorizedPrefs().put("access_token", response.body().getData().getAccess_token());
                            SharedPrefs.getAuthorizedPrefs().put("rl_user_id", response.body().getData().getUser_id());
                            String cookieStr = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieWebDomain());
                            String cookieStrApi = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieApiDomain());
                            cookieManagerWrapper.setCookie(routingManager.getCookieWebDomain(), cookieStr);
                            cookieManagerWrapper.setCookie(routingManager.getCookieApiDomain(), cookieStrApi);

                            ((MainActivity) activity).reloadWebView(null);

                        } else if ((response.body().getErrors() != null) && (response.body().getErrors().size() > 0)) {
                            // Error code "302" reloads on the host given in meta need_host. "409"
                            // and other codes change nothing, and the callback below reports
                            // failure.
                            if ((response.body().getErrors().get(0).getCode()).equals("302")) {
                                ((MainActivity) activity).reloadWebView(response.body().getErrors().get(0).getMeta().getNeed_host());
                            } else if ((response.body().getErrors().get(0).getCode()).equals("409")) {

                            }
                        }
                    } else {
                        // A missing body is reported with the whole response serialized to JSON.
                        // Reporting failures are ignored, and the callback reports failure.
                        try {
                            analyticsManager.reportError("RestoreTokenError", new Throwable(new Gson().toJson(response)));
                        } catch (Throwable ignored) {
                        }
                        if (callback != null) {
                            callback.call("{ success: false }");
                        }
                        // Returning here keeps the final callback from firing a second time and
                        // from dereferencing the null body.
                        return;
                    }

                    // Reached for any non-null body, including one carrying errors; success only with data.
                    if (callback != null) {
                        callback.call(response.body().getData() != null ? "{ success: true }" : "{ success: false }");
                    }
                }

                // On this path a network failure only reports failure and stays on the current
                // screen, unlike the Google path, which redirects.
                @Override
                public void onFailure(Call<RestoreResponse> call, Throwable t) {
                    if (callback != null) {
                        callback.call("{ success: false }");
                    }
                }
            });
        }
    }
}
