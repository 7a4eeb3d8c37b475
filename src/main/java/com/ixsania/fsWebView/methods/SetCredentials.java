/*
 * Finishes a sign-in that the web page reports. execute records registration analytics from the
 * payload, logs the user in through FsAuthManager and writes the access token as a cookie for both
 * the web and the API domains. It then clears the stored deep link and replaces the web activity
 * with MainActivity. All collaborators are injected in the constructor, so every field is set
 * before execute runs. The JSONArray overload does nothing.
 */
package com.ixsania.fsWebView.methods;

import android.content.Intent;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AbTestManager;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.ixsania.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetCredentials extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    NetworkManager networkManager;
    @Inject
    FsAuthManager fsAuthManager;
    @Inject
    CookieManagerWrapper cookieManagerWrapper;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    RegistrationManager registrationManager;

    public SetCredentials() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject data, Callback callback) {
        String userId = data.optString("user_id");

        // Analytics are sent before login, so they still go out if a later step throws.
        trackRegistration(data);

        String token = data.optString("access_token");
        String password = data.optString("regless_password");
        // A missing key reaches login as an empty string, since optString returns "" for an absent
        // key.
        fsAuthManager.login(token, userId, password);

        // The token is read back from fsAuthManager, not from the payload. Both cookies carry the
        // same HttpOnly token, path and fixed far-future expiry, and they differ only in domain.
        String tokenWebCookie = String.format(
                "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT",
                fsAuthManager.getAccessToken(),
                routingManager.getCookieWebDomain()
        );

        String tokenApiCookie = String.format(
                "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT",
                fsAuthManager.getAccessToken(),
                routingManager.getCookieApiDomain()
        );

        cookieManagerWrapper.setCookie(routingManager.getCookieWebDomain(), tokenWebCookie);
        cookieManagerWrapper.setCookie(routingManager.getCookieApiDomain(), tokenApiCookie);

        // The persisted deep link is removed before the new activity starts.
        SharedPrefs.getPersistPrefs().remove("key_deeplink");

        activity.startActivity(new Intent(App.getContext(), MainActivity.class));
        // Finishing removes the web activity from the back stack, so pressing back in MainActivity
        // does not return to it.
        activity.finish();
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray data, Callback callback) {

    }

    private void trackRegistration(JSONObject data)
    {
        String userId = data.optString("user_id");
        JSONObject eventParams = new JSONObject();
        try {
            // Normalizes the payload: an absent age becomes 0, and any gender other than "m",
            // including an absent one, becomes "f". For photo, only the exact string "false" gives
            // 0, so an absent photo counts as 1. A failure in put is swallowed and leaves the
            // params partial.
            eventParams.put("fs_age", data.optInt("age"));
            eventParams.put("fs_gender", data.optString("gender").equals("m") ? "m" : "f");
            eventParams.put("fs_photo", data.optString("photo").equals("false") ? 0 : 1);
            eventParams.put("fs_region", data.optString("region"));
        } catch (Throwable err) {
        }

        analyticsManager.firebaseEvent("registration_finish", null);
        analyticsManager.metricaEvent("registration_finish", null);
        Map<String, Object> pndParams = new HashMap<>();
        pndParams.put("fs_luid", userId);
        analyticsManager.pndEvent("ap_registration_finish", pndParams);
        analyticsManager.setUserId(userId);
        analyticsManager.metricaReportUserProperty("registration_format", "web");
        // Picks registration_type. Group "google" without key_alternative_gsi reports google. With
        // key_alternative_gsi set, it reports google only if a Google id is stored, otherwise
        // regless. Any other group, including none, reports regless.
        if (SharedPrefs.getPersistPrefs().getString("key_ab_group", "").equals("google")) {
            if (!SharedPrefs.getPersistPrefs().getBoolean("key_alternative_gsi", false)) {
                analyticsManager.metricaReportUserProperty("registration_type", "google");
            } else {
                if (!registrationManager.getGoogleId().isEmpty()) {
                    analyticsManager.metricaReportUserProperty("registration_type", "google");
                } else {
                    analyticsManager.metricaReportUserProperty("registration_type", "regless");
                }
            }
        } else {
            analyticsManager.metricaReportUserProperty("registration_type", "regless");
        }
        analyticsManager.firebaseReportUserProperty("user_id", userId);
        analyticsManager.metricaReportUserProperty("user_id", userId);

        // Ab-test
        AbTestManager.Companion.getInstance().logPndSignUpSavingTests(userId, eventParams);

        analyticsManager.metricaReportUserProperty("pnd_device_id", PNDTracker.getInstance().getDeviceId());
    }
}
