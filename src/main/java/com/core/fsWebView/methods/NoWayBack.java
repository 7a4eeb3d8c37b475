/*
 * Handles a web-page request by calling the activity's handleNoWayBack. The call is posted to the
 * main looper so it runs on the UI thread whichever thread calls execute; params and callback are
 * ignored.
 */
package com.core.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoWayBack extends FsWebViewMethod {

    public NoWayBack() { }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        new Handler(Looper.getMainLooper()).post(activity::handleNoWayBack);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) { }

}
