/*
 * Web-view bridge command that replies with registration parameters as an object literal in a
 * string. The A/B group stored in persistent preferences chooses between a Google variant, which
 * carries the Google id token, and a default one. Both variants add gender, device id, an escaped
 * deeplink and the stored web-view config.
 */
package com.core.fsWebView.methods;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.RegistrationManager;
import com.core.utils.SharedPrefs;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetRegistrationParams extends FsWebViewMethod {

    @Inject
    RegistrationManager mRegistrationManager;

    public GetRegistrationParams() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        // Without a callback nothing is built.
        if (callback == null) {
            return;
        }

        String params = "";

        String abGroup = SharedPrefs.getPersistPrefs().getString("key_ab_group", "");
        // With group google and key_alternative_gsi off, the Google params are sent. With the flag
        // on, the Google params are sent only if a Google id exists, otherwise the default params.
        // Any other group gives the default params.
        if (abGroup.equals("google")) {
            boolean isAlternativeGoogleLogin = SharedPrefs.getPersistPrefs().getBoolean("key_alternative_gsi", false);
            if (isAlternativeGoogleLogin) {
                if (!mRegistrationManager.getGoogleId().isEmpty()) {
                    params = getGoogleRegParams();
                } else {
                    params = getDefaultRegParams();
                }
            } else {
                params = getGoogleRegParams();
            }
        } else {
            params = getDefaultRegParams();
        }

        callback.call(params);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {

    }

    private String getDefaultRegParams() {
        // webviewConfig is inserted unquoted, so the stored string becomes part of the literal as
        // it is; when it comes back null, %s writes null.
        return String.format("{sex: '%s',device_id: '%s',deeplink: '%s',webviewConfig: %s}",
                mRegistrationManager.getSelectedGender(), PNDTracker.getInstance().getDeviceId(), escapeJsString(SharedPrefs.getPersistPrefs().getString("key_deeplink", "")), SharedPrefs.getAuthorizedPrefs().getString("key_webview_config", null));
    }

    private String getGoogleRegParams() {
        return String.format("{sex: '%s',type: 'google',id_token: '%s',device_id: '%s',deeplink: '%s',webviewConfig: %s}",
                mRegistrationManager.getSelectedGender(), mRegistrationManager.getGoogleId(), PNDTracker.getInstance().getDeviceId(), escapeJsString(SharedPrefs.getPersistPrefs().getString("key_deeplink", "")), SharedPrefs.getAuthorizedPrefs().getString("key_webview_config", null));
    }

    /** The value escaped for the inside of a single-quoted JS string. */
    private static String escapeJsString(String value) {
        // Example: it's becomes "it's" after quote, "it\'s" after the replace, and it\'s once the
        // outer quotes are cut off.
        String quoted = JSONObject.quote(value).replace("'", "\\'");
        return quoted.substring(1, quoted.length() - 1);
    }
}
