/*
 * Handles a web-page logout request. It can first ask the server to delete the profile, then it
 * clears web view data and cookies and resets the stored Google id, the auth state and the tracker
 * user. Finally it opens the welcome screen and finishes the current activity. In the stage
 * environment, stage-token cookies are written again after clearing. The logout runs whatever the
 * outcome of the delete call or of JSON parsing.
 */
package com.core.fsWebView.methods;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.activity.GoogleAuthActivity;
import com.core.activity.MainActivity;
import com.core.activity.WelcomeActivity;
import com.core.databinding.ActivityGoogleAuthBinding;
import com.core.databinding.ActivityMainBinding;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;
import com.core.utils.SharedPrefs;
import com.safedk.android.utils.Logger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Logout extends FsWebViewMethod {

    @Inject
    FsAuthManager mAuthManager;
    @Inject
    FsRoutingManager mRoutingManager;
    @Inject
    CookieManagerWrapper cookieManagerWrapper;
    @Inject
    RegistrationManager registrationManager;
    @Inject
    AppApi appApi;

    public Logout() {
        App.getAppComponent().inject(this);
    }


    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // Deletion runs only when both delete and source are present and delete is true;
            // otherwise the logout happens at once.
            if (params.has("delete") && params.has("source") && params.getBoolean("delete")){
                // The request is asynchronous, and logout waits for it. Logout runs on both
                // response and failure, so a failed delete still logs the user out.
                appApi.deleteProfile(params.getString("source")).enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        logout((Activity) activity);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        logout((Activity) activity);
                    }
                });
            }else {
                logout((Activity) activity);
            }
        } catch (Throwable e) {
            // A malformed params object, such as a non-boolean delete, also ends in a plain
            // logout.
            logout((Activity) activity);
        }
    }

    private void logout(Activity activity) {
        clearCookies(activity);
        registrationManager.setGoogleId("");
        mAuthManager.logout();
        // In the stage environment only, the stage token cookies are written back after the
        // clearing above.
        if (mRoutingManager.getEnvironment().equals("stage")){
            setStageCookies();
        }
        PNDTracker.getInstance().clearUserProperties();
        PNDTracker.getInstance().setUserId(null);

        // Opens the welcome screen through the helper below, then finishes the current activity so
        // it leaves the back stack.
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, new Intent(App.getContext(), WelcomeActivity.class));

        activity.finish();
    }

    private void setStageCookies() {
        // An empty or missing stored stage token means no stage cookies are set.
        String stageToken = SharedPrefs.getAdminPrefs().getString("stage_token", "");
        if (!TextUtils.isEmpty(stageToken)) {
            String cookieTokenString = String.format("stage_token=%s; path=/; domain=%s; expires=Mon, Jan 01 2124 00:00:00 GMT", stageToken, mRoutingManager.getCookieApiDomain());
            // Both cookies use path / and the cookie API domain. The qastage value is real-stage
            // followed by the server name from the routing manager.
            String qaStageString = String.format("qastage=real-stage%s; path=/; domain=%s; expires=Mon, Jan 01 2124 00:00:00 GMT", mRoutingManager.getServer(), mRoutingManager.getCookieApiDomain());
            cookieManagerWrapper.setCookie(mRoutingManager.getCookieApiDomain(), cookieTokenString);
            cookieManagerWrapper.setCookie(mRoutingManager.getCookieApiDomain(), qaStageString);
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) { }

    private void clearCookies(Activity activity) {
        // WebView methods must run on the UI thread, so clearing cache and history is posted
        // there. Only MainActivity and GoogleAuthActivity get their web view cleared; other
        // activities only lose cookies.
        activity.runOnUiThread(() -> {
            if (activity instanceof MainActivity){
                ((ActivityMainBinding) ((MainActivity)activity).getBinding()).webView.clearCache(true);
                ((ActivityMainBinding) ((MainActivity)activity).getBinding()).webView.clearHistory();
            }else if (activity instanceof GoogleAuthActivity){
                ((ActivityGoogleAuthBinding) ((GoogleAuthActivity)activity).getBinding()).webView.clearCache(true);
                ((ActivityGoogleAuthBinding) ((GoogleAuthActivity)activity).getBinding()).webView.clearHistory();
            }
        });

        // API 22 and later remove and flush cookies through CookieManager directly. Older versions
        // wrap the removal in a CookieSyncManager start, stop and sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(activity);
            cookieSyncMngr.startSync();
            CookieManager cookieManager=CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    // Logs the call and starts the activity, skipping a null intent.
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
