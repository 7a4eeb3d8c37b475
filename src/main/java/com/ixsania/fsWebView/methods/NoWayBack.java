/*
 * Relays a no-way-back request from the web view to the activity by posting handleNoWayBack onto
 * the main looper; params are ignored and the callback is never called.
 */
package com.ixsania.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoWayBack extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        new Handler(Looper.getMainLooper()).post(activity::handleNoWayBack);
    }

    @Override
    public void execute(FsWebActivity tmactivity, JSONArray params, Callback callback) {

    }
}
