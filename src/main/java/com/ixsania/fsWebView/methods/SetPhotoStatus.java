/*
 * Stores the fs_photo value from the call data in the authorized shared preferences under
 * key_user_photo.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetPhotoStatus extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity mainActivity, JSONObject data, Callback callback) {
        // optString returns its default rather than throwing when fs_photo is absent, and that
        // value is still stored.
        String fs_photo = data.optString("fs_photo");
        SharedPrefs.getAuthorizedPrefs().put("key_user_photo", fs_photo);
    }

    @Override
    public void execute(FsWebActivity mainActivity, JSONArray data, Callback callback) {
    }
}
