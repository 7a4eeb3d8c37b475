/*
 * Stores the page's "enabled" flag under key_serious_flow_enabled in the authorized-user
 * preferences. A missing or non-boolean value is stored as false, and array requests are ignored.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeSeriousState extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        boolean seriousFlowEnabled = params.optBoolean("enabled");
        SharedPrefs.getAuthorizedPrefs().put("key_serious_flow_enabled", seriousFlowEnabled);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
