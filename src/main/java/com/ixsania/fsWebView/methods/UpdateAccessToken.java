/*
 * Refreshes the web view's login session for a bridge call. It uses one of two paths. The first is
 * a silent Google sign-in followed by a login request. The second is a restore request that sends
 * the stored password. When the reply carries data, the access token is written as a cookie for
 * both the web and the API domain, and the main activity reloads its web view. Failed Google
 * logins send the user to the welcome screen. Restore errors can redirect the web view to another
 * host or start an in-app update. The activity passed in is cast to both AppCompatActivity and
 * MainActivity, so it must be both.
 */
package com.ixsania.fsWebView.methods;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.activity.MainActivity;
import com.ixsania.activity.WelcomeActivity;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.ixsania.network.pojo.response.LoginResponse;
import com.ixsania.network.pojo.response.RestoreResponse;
import com.ixsania.utils.SharedPrefs;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateAccessToken extends FsWebViewMethod {
    /**
     * These fields are filled by the app component in the constructor and are null until that call
     * has run.
     */
    @Inject
    FsAuthManager fsAuthManager;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    CookieManagerWrapper cookieManagerWrapper;
    @Inject
    NetworkManager networkManager;
    @Inject
    RegistrationManager mRegistrationManager;

    /**
     * Injection happens here, so every instance has its managers before execute is called.
     */
    public UpdateAccessToken() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject jsonObject, Callback callback) {
        // The Google path is chosen only when the persisted group is exactly "google" and a Google
        // id is already stored. For example, group "google" with an empty stored id takes the
        // restore path below.
        if (SharedPrefs.getPersistPrefs().getString("key_ab_group", "").equals("google") && !mRegistrationManager.getGoogleId().isEmpty()) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(((AppCompatActivity) activity).getString(R.string.google_sign_in_server_id))
                    .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient((AppCompatActivity) activity, gso);
            // Silent sign-in reuses an account already signed in on the device without showing UI;
            // the result arrives later in the completion listener.
            Task<GoogleSignInAccount> task = mGoogleSignInClient.silentSignIn();

            task.addOnCompleteListener(completedTask -> {
            try {
                // getResult throws when the silent sign-in failed. Any throw lands in the catch
                // below, which logs and reports failure to the callback, so no login request is
                // sent.
                GoogleSignInAccount account = completedTask.getResult(ApiException.class);
                // The fresh id token replaces the stored Google id before the login request is
                // sent, so it stays stored even if the login then fails.
                mRegistrationManager.setGoogleId(account.getIdToken());
                networkManager.getAppApi().login("google", account.getIdToken(), PNDTracker.getInstance().getDeviceId()).enqueue(new retrofit2.Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // A body with null data does nothing on this path: there is no reload, no
                        // navigation and no callback. A null body sends the user to the welcome
                        // screen.
                        if (response.body() != null) {
                            if (response.body().getData() != null) {
                                // The order matters. The API domain is set before createNew, and
                                // fsAuthManager.login runs before the cookie strings read
                                // getAccessToken, so the cookies carry the new token.
                                routingManager.setApiDomain(response.body().getData().getHost());
                                networkManager.createNew();
                                fsAuthManager.login(response.body().getData().getAccess_token(), response.body().getData().getId(), response.body().getData().getRl_password());
                                // With token "abc" and cookie domain "d", this gives
                                // "access_token=abc; HttpOnly; Path=/; domain=d; Expires=...". The
                                // same value is then stored once for the web domain and once for
                                // the API domain.
                                String cookieString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieWebDomain());
                                String cookieApiString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieApiDomain());
                                cookieManagerWrapper.setCookie(routingManager.getCookieWebDomain(),
                                        cookieString);
                                cookieManagerWrapper.setCookie(routingManager.getCookieApiDomain(),
                                        cookieApiString);
                                ((MainActivity) activity).reloadWebView(null);
                            }
                        } else {
                            // Retrofit callbacks may not run on the main thread, so the activity
                            // switch is posted to the UI thread; any throw while posting is
                            // swallowed.
                            try {
                                ((AppCompatActivity) activity).runOnUiThread(() -> {
                                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                                    appCompatActivity.startActivity(new Intent(appCompatActivity, WelcomeActivity.class));
                                    appCompatActivity.finish();
                                });
                            } catch (Throwable ignore) {
                            }
                        }
                    }

                    // A transport failure leads to the same welcome screen, and the bridge
                    // callback is not called.
                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        ((AppCompatActivity) activity).runOnUiThread(() -> {
                            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                            appCompatActivity.startActivity(new Intent(appCompatActivity, WelcomeActivity.class));
                            appCompatActivity.finish();
                        });
                    }
                });
            } catch (Throwable e) {
                Log.w("", "signInResult:failed code=" + e.getMessage());
                if (callback != null) {
                    callback.call("{ success: false }");
                }
            }
            });
        } else {
            // The restore path sends the stored rl_user_password, or an empty string when none is
            // saved, together with the tracker's device id.
            networkManager.getAppApi().restoreAuth(SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", ""), PNDTracker.getInstance().getDeviceId()).enqueue(new retrofit2.Callback<RestoreResponse>() {
                @Override
                public void onResponse(Call<RestoreResponse> call, Response<RestoreResponse> response) {
                    // A missing body is reported to AppMetrica with the serialized response. The
                    // callback then reports success false and the method returns.
                    if (response == null || response.body() == null) {
                        try {
                            YandexMetrica.reportError("RestoreTokenError", new Throwable(new Gson().toJson(response)));
                        } catch (Throwable ignore) {
                        }
                        if (callback != null) {
                            callback.call("{ success: false }");
                        }
                        return;
                    }
                    if (response.body().getData() != null) {
                        // The token and user id are saved to the authorized prefs before the
                        // cookies are built and the web view is reloaded.
                        SharedPrefs.getAuthorizedPrefs().put("access_token", response.body().getData().getAccess_token());
                        SharedPrefs.getAuthorizedPrefs().put("rl_user_id", response.body().getData().getUser_id());
                        String cookieString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieWebDomain());
                        String cookieApiString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieApiDomain());
                        cookieManagerWrapper.setCookie(routingManager.getCookieWebDomain(),
                                cookieString);
                        cookieManagerWrapper.setCookie(routingManager.getCookieApiDomain(),
                                cookieApiString);
                        ((MainActivity) activity).reloadWebView(null);
                    } else {

                        // Only the first error is read, and it is cast to HostError. Code "302"
                        // reloads the web view on the host named in its meta need_host, and "409"
                        // starts an app update. Any other code leads only to the failure callback
                        // below.
                        if (response.body().getErrors() != null && response.body().getErrors().size() > 0) {
                            if (((RestoreResponse.HostError) response.body().getErrors().get(0)).getCode().equals("302")) {
                                ((MainActivity) activity).reloadWebView(((RestoreResponse.HostError) response.body().getErrors().get(0)).getMeta().getNeed_host());
                            } else if (((RestoreResponse.HostError) response.body().getErrors().get(0)).getCode().equals("409")) {
                                updateApp(activity);
                            }
                        }

                    }

                    // Success is reported only for a reply that carries data; the error replies
                    // handled above report failure.
                    if (callback != null) {
                        callback.call(response.body().getData() != null ? "{ success: true }" : "{ success: false }");
                    }


                }

                @Override
                public void onFailure(Call<RestoreResponse> call, Throwable t) {
                    // A transport failure also reports success false.
                    if (callback != null) {
                        callback.call("{ success: false }");
                    }
                }
            });
        }


    }

    /**
     * The array form of the call does nothing and never calls the callback.
     */
    @Override
    public void execute(FsWebActivity activity, JSONArray jsonArray, Callback callback) {

    }

    /**
     * Starts an immediate update when one is available and allowed, or completes an update that has
     * already been downloaded.
     */
    private void updateApp(FsWebActivity activity) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create((MainActivity) activity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // An immediate update is started only when one is available and the immediate type is
            // allowed. Otherwise, an update that has already been downloaded is completed.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                update(appUpdateManager, appUpdateInfo, activity);
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // completeUpdate installs the downloaded update, and Play Core restarts the app to
                // do so.
                appUpdateManager.completeUpdate();
            }
        });

    }

    private void update(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, FsWebActivity activity) {
        try {
            // The result of the update flow comes back to MainActivity under request code 1000. A
            // SendIntentException is only printed, so no update starts.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, (MainActivity) activity, 1000);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
