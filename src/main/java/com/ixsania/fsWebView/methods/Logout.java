/*
 * Signs the user out at the page's request, optionally after asking the server to delete the
 * profile. When delete and source are both present and delete is true, deleteProfile is enqueued
 * and logout runs on success or failure alike. Otherwise, or if reading the request throws, logout
 * runs at once. logout clears WebView data and cookies, resets the Google id and auth state, and
 * clears tracker user data. It then opens WelcomeActivity and finishes the current activity.
 */
package com.ixsania.fsWebView.methods;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.activity.GoogleAuthActivity;
import com.ixsania.activity.MainActivity;
import com.ixsania.activity.WelcomeActivity;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.safedk.android.utils.Logger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Logout extends FsWebViewMethod {

    public Logout() {
        App.getAppComponent().inject(this);
    }

    @Inject
    FsAuthManager mAuthManager;

    @Inject
    FsRoutingManager mRoutingManager;

    @Inject
    RegistrationManager registrationManager;

    @Inject
    NetworkManager mNetworkManager;

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // getBoolean is evaluated last, so it runs only when both keys exist. A non-boolean
            // delete throws and lands in the catch, which still logs out.
            if (params.has("delete") && params.has("source") && params.getBoolean("delete")) {
                mNetworkManager.getAppApi()
                        .deleteProfile(params.getString("source"))
                        .enqueue(new retrofit2.Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                logout((Activity) activity);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                logout((Activity) activity);
                            }
                        });
            } else logout((Activity) activity);
        } catch (Throwable e) {
            logout((Activity) activity);
        }
    }

    /**
     * Cookies are cleared before mAuthManager.logout. On the "stage" environment, stage cookies
     * are set again afterwards, so the emptied cookie store does not leave them missing.
     */
    private void logout(Activity activity) {
        clearCookies(activity);
        registrationManager.setGoogleId("");
        mAuthManager.logout();
        if (mRoutingManager.getEnvironment().equals("stage")) mAuthManager.setStageCookies();
        PNDTracker.getInstance().clearUserProperties();
        PNDTracker.getInstance().setUserId(null);
        Intent intent = new Intent(App.getContext(), WelcomeActivity.class);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
        activity.finish();
    }

    @Override public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    private void clearCookies(Activity activity) {
        // The WebView calls are posted to the UI thread. The cache clearing may therefore finish
        // after the cookie removal below, which runs on the calling thread.
        activity.runOnUiThread(() -> {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).webView.clearCache(true);
                ((MainActivity) activity).webView.clearHistory();
            } else if (activity instanceof GoogleAuthActivity) {
                ((GoogleAuthActivity) activity).webView.clearCache(true);
                ((GoogleAuthActivity) activity).webView.clearHistory();
            }
        });

        // From API level 22, removeAllCookies and flush are used. Older devices go through
        // CookieSyncManager: it starts a sync, removes all cookies and session cookies, then stops
        // and syncs.
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(activity);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Logs the call, returns without effect for a null intent, and otherwise starts the activity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
