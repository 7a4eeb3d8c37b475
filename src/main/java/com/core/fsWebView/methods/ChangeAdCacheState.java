/*
 * Web-view bridge command that stores the page's isEnabled flag under the persistent key
 * key_ad_debug_disable_cache and sends no reply through the callback.
 */
package com.core.fsWebView.methods;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeAdCacheState extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        // A missing isEnabled reads as false, so the stored flag becomes false.
        boolean isEnable = args.optBoolean("isEnabled");
        SharedPrefs.getPersistPrefs().put("key_ad_debug_disable_cache", isEnable);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {

    }
}
