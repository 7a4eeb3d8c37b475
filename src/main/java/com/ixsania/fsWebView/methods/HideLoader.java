/*
 * Hides the activity's loader when the web view asks, posting hideLoader to the main looper so the
 * UI change runs on the main thread whichever thread calls execute.
 */
package com.ixsania.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class HideLoader extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        new Handler(Looper.getMainLooper()).post(activity::hideLoader);
    }

    @Override
    public void execute(FsWebActivity tmactivity, JSONArray params, Callback callback) {

    }
}
