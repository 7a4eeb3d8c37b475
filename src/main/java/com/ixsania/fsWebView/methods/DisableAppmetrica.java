/*
 * Passes the page's "isEnabled" flag to App.setAppmetricaEnabled. Since optBoolean falls back to
 * false, a request without the flag disables it, and array requests are ignored.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisableAppmetrica extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        boolean enabled = params.optBoolean("isEnabled");
        App.setAppmetricaEnabled(enabled);
    }

    @Override public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
