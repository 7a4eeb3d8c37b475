/*
 * Web-view bridge command that hides the activity's loader, posting the call to the main looper so
 * it runs on the UI thread whichever thread delivered the command.
 */
package com.core.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class HideLoader extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        new Handler(Looper.getMainLooper()).post(webActivity::hideLoader);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {

    }
}
