/*
 * Stores the page's isEnabled flag in persistent preferences under the ad cache-disable key; the
 * JSONArray form does nothing and no callback is ever made.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeAdCacheState extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    @Override
    public void execute(FsWebActivity activity, JSONObject parameters, Callback callback) {
        // A missing or non-boolean isEnabled yields false, so the stored flag is then false.
        boolean state = parameters.optBoolean("isEnabled");
        SharedPrefs.getPersistPrefs().put("key_ad_debug_disable_cache", state);
    }
}
