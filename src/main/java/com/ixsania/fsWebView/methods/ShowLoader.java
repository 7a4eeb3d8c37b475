/*
 * Shows the container's loader when run with a JSON object.
 */
package com.ixsania.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowLoader extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity container, JSONObject data, Callback callback) {
        // Posting to the main looper runs showLoader on the UI thread asynchronously, whatever
        // thread execute is called from.
        new Handler(Looper.getMainLooper()).post(container::showLoader);
    }

    @Override
    public void execute(FsWebActivity container, JSONArray data, Callback callback) {
    }
}
