/*
 * Opens SettingsActivity when run with a JSON object; the data and the callback are not read.
 */
package com.core.fsWebView.methods;

import android.app.Activity;
import android.content.Intent;

import com.core.App;
import com.core.activity.SettingsActivity;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class Settings extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity container, JSONObject data, Callback callback) {
        ((Activity) container).startActivity(new Intent(App.getContext(), SettingsActivity.class));
    }

    @Override
    public void execute(FsWebActivity container, JSONArray data, Callback callback) {
    }
}
