/*
 * Web-view bridge command that saves the page's enabled flag under key_serious_flow_enabled in the
 * authorized preferences and sends nothing back through the callback.
 */
package com.core.fsWebView.methods;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeSeriousState extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        // A missing enabled key reads as false.
        boolean isSeriousState = args.optBoolean("enabled");
        SharedPrefs.getAuthorizedPrefs().put("key_serious_flow_enabled", isSeriousState);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {

    }
}
