/*
 * Builds the registration payload the web view asks for and hands it to the callback as a
 * JavaScript object-literal string. execute uses persisted prefs to pick either a default form or
 * a google form. Both forms embed the selected gender, the device id, the escaped deeplink and the
 * raw webview config. Nothing happens when the callback is null.
 */
package com.ixsania.fsWebView.methods;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.RegistrationManager;
import com.ixsania.utils.SharedPrefs;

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
    public void execute(FsWebActivity activity, JSONObject params, final Callback callback) {
        if (callback != null) {
            String registrationParams;
            // Only the key_ab_group value google can select the google form; an absent group reads
            // as an empty string and gets the default form.
            if (SharedPrefs.getPersistPrefs().getString("key_ab_group", "").equals("google")) {
                // with alternative sign-in, google params are sent only once a google id is known
                if (SharedPrefs.getPersistPrefs().getBoolean("key_alternative_gsi", false)) {
                    if (mRegistrationManager.getGoogleId().isEmpty()) {
                        registrationParams = getDefaultRegParams();
                    } else {
                        registrationParams = getGoogleRegParams();
                    }
                } else {
                    registrationParams = getGoogleRegParams();
                }
            } else {
                registrationParams =getDefaultRegParams();
            }

            callback.call(registrationParams);
        }
    }

    @Override
    public void execute(FsWebActivity tmactivity, JSONArray params, Callback callback) {

    }

    private String getDefaultRegParams() {
        // Every value except webviewConfig goes inside single quotes; webviewConfig is inserted as
        // raw text, and String.format writes the word null there when no config is stored.
        return String.format("{" +
                        "sex: '%s'," +
                        "device_id: '%s'," +
                        "deeplink: '%s'," +
                        "webviewConfig: %s" +
                        "}",
                mRegistrationManager.getSelectedGender(),
                PNDTracker.getInstance().getDeviceId(),
                escapeJsString(SharedPrefs.getPersistPrefs().getString("key_deeplink", "")),
                SharedPrefs.getAuthorizedPrefs().getString("key_webview_config", null));
    }

    /**
     * Replaces quotes, backslash, angle brackets, control characters and the two Unicode line and
     * paragraph separators with a backslash-u escape, so the deeplink stays a single quoted JS
     * string.
     */
    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c < 0x20
                    || c == 0x2028 || c == 0x2029) {
                // The format pads the char code to four lowercase hex digits, e.g. a tab (0x09)
                // becomes backslash, u, 0009.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Same shape as the default form, with type google added and the google id sent as id_token.
     */
    private String getGoogleRegParams() {
        return String.format("{" +
                        "sex: '%s'," +
                        "type: 'google'," +
                        "id_token: '%s'," +
                        "device_id: '%s'," +
                        "deeplink: '%s'," +
                        "webviewConfig: %s" +
                        "}",
                mRegistrationManager.getSelectedGender(),
                mRegistrationManager.getGoogleId(),
                PNDTracker.getInstance().getDeviceId(),
                escapeJsString(SharedPrefs.getPersistPrefs().getString("key_deeplink", "")),
                SharedPrefs.getAuthorizedPrefs().getString("key_webview_config", null));
    }
}
