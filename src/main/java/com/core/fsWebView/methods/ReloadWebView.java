package com.core.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.core.activity.MainActivity;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reloads the main web view, or loads the given url in it, on the main thread.
 */
public class ReloadWebView extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        if (activity instanceof MainActivity) {
            String url = params.optString("url", null);
            new Handler(Looper.getMainLooper()).post(() -> ((MainActivity) activity).reloadWebView(url));
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
    }
}
