/*
 * Shows the web activity's loader when the page asks for it. Array payloads do nothing.
 */
package com.core.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowLoader extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity cxt, JSONObject web_params, Callback status) {
        // Posting to the main looper runs showLoader on the UI thread, whichever thread delivered
        // the bridge call.
        new Handler(Looper.getMainLooper()).post(cxt::showLoader);
    }

    @Override
    public void execute(FsWebActivity cxt, JSONArray data, Callback status) {

    }
}
