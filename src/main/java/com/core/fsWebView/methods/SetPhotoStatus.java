/*
 * Saves the page's fs_photo value as text under key_user_photo in authorized preferences. Array
 * payloads are ignored.
 */
package com.core.fsWebView.methods;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetPhotoStatus extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity cxt, JSONObject web_params, Callback status) {
        // A missing fs_photo stores "", overwriting any earlier value.
        String fsPhoto = web_params.optString("fs_photo");
        SharedPrefs.getAuthorizedPrefs().put("key_user_photo", fsPhoto);
    }

    @Override
    public void execute(FsWebActivity cxt, JSONArray data, Callback status) {

    }
}
