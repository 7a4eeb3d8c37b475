/*
 * Completes a login sent from the web page. It logs the registration to analytics, hands the
 * token, user id and password to FsAuthManager, and writes the access token as a cookie for the
 * web and API domains. It then clears the saved deeplink, opens MainActivity and closes the web
 * activity. Only the object payload does anything.
 */
package com.core.fsWebView.methods;

import android.app.Activity;
import android.content.Intent;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.activity.MainActivity;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AbTestManager;
import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.utils.SharedPrefs;
import com.safedk.android.utils.Logger;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetCredentials extends FsWebViewMethod {
    @Inject FsAuthManager fsAuthManager;
    @Inject
    CookieManagerWrapper cookieManagerWrapper;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    RegistrationManager registrationManager;

    public SetCredentials() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity cxt, JSONObject web_params, Callback status) {

        // optString gives "" for a missing user_id, so login and analytics still run with an empty
        // id.
        String user_id = web_params.optString("user_id");
        // Registration is tracked before login, so the analytics user id is already set when the
        // auth manager takes the new session.
        trackRegistration(web_params);

        fsAuthManager.login(
                web_params.optString("access_token"),
                user_id,
                web_params.optString("regless_password")
        );


        // The token is read back from fsAuthManager after login, not taken from the payload. Each
        // domain gets its own string because each cookie names its own domain.
        String webDomainCookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieWebDomain());
        String apiDomainCookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieApiDomain());

        cookieManagerWrapper.setCookie(
                routingManager.getCookieWebDomain(),
                webDomainCookie);
        cookieManagerWrapper.setCookie(
                routingManager.getCookieApiDomain(),
                apiDomainCookie);

        SharedPrefs.getPersistPrefs().remove("key_deeplink");

        // The cast requires FsWebActivity to be an Activity. finish runs right after the start
        // request, so the web screen closes and MainActivity is left on top.
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533((Activity) cxt, new Intent(App.getContext(), MainActivity.class));
        ((Activity) cxt).finish();
    }

    @Override
    public void execute(FsWebActivity cxt, JSONArray data, Callback status) {

    }

    /**
     * Reads the same payload as execute, using opt getters, so missing fields give defaults
     * instead of exceptions.
     */
    private void trackRegistration(JSONObject web_params) {
        String user_id = web_params.optString("user_id");

        JSONObject user_params = new JSONObject();
        try {
            // A missing age gives 0. Any gender other than "m", including a missing one, gives
            // "f". photo gives 1 unless it is the text "false", so a missing photo counts as 1.
            user_params.put("fs_age", web_params.optInt("age"));
            user_params.put("fs_gender", web_params.optString("gender").equals("m") ? "m" : "f");
            user_params.put("fs_photo", !web_params.optString("photo").equals("false") ? 1 : 0);
            user_params.put("fs_region", web_params.optString("region"));
        }catch (Throwable ignore){}


        analyticsManager.firebaseEvent("registration_finish", null);
        analyticsManager.statisticsEvent("registration_finish", null);

        HashMap<String, Object> params = new HashMap<>();
        params.put("fs_luid", user_id);
        analyticsManager.pndEvent("ap_registration_finish", params);

        analyticsManager.setUserId(user_id);

        analyticsManager.statisticsReportUserProperty("registration_format", "web");
        // Group "google" without key_alternative_gsi gives registration_type "google". With that
        // flag set, it gives "google" only when registrationManager has a non-empty Google id, and
        // "regless" otherwise. Any other group, including the "" default, gives "regless".
        String abGroup = SharedPrefs.getPersistPrefs().getString("key_ab_group", "");
        if (abGroup.equals("google")) {
            if (!SharedPrefs.getPersistPrefs().getBoolean("key_alternative_gsi", false)) {
                analyticsManager.statisticsReportUserProperty("registration_type", "google");
            } else {
                if (!registrationManager.getGoogleId().isEmpty()) {
                    analyticsManager.statisticsReportUserProperty("registration_type", "google");
                } else {
                    analyticsManager.statisticsReportUserProperty("registration_type", "regless");
                }
            }
        } else {
            analyticsManager.statisticsReportUserProperty("registration_type", "regless");
        }
        analyticsManager.firebaseReportUserProperty("user_id", user_id);
        analyticsManager.statisticsReportUserProperty("user_id", user_id);

        AbTestManager.Companion.getInstance().logPndSignUpSavingTests(user_id, user_params);

        analyticsManager.statisticsReportUserProperty("pnd_device_id", PNDTracker.getInstance().getDeviceId());
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
