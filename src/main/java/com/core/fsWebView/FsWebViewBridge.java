/*
 * Receives JavaScript calls into the app. invokeMethod looks up a handler by name through
 * FsWebViewMethod.factory, parses the params text as JSON and runs the handler against the host.
 * When the page passes a positive callback id, the handler's result goes back through execJs to
 * window.webviewBridgeJs.callback.
 */
package com.core.fsWebView;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FsWebViewBridge {

    private final FsWebActivity mActivity;
    private final WebView mWebView;

    public FsWebViewBridge(FsWebActivity fragment, WebView wv) {
        this.mActivity = fragment;
        this.mWebView = wv;
    }

    @JavascriptInterface
    public void invokeMethod(String method, String params, final int callback) {

        Log.d("bridgeInvokeMethod: ", method + "\n" + params);

        FsWebViewMethod m = FsWebViewMethod.factory(method);

        // Unknown names end here, and the page's callback never fires.
        if (m == null) {
            return;
        }

        JSONObject jsonParams;
        try {
            jsonParams = new JSONObject(params);
        } catch (Exception jo) {
            jsonParams = new JSONObject();
        }

        JSONArray arrayParams;
        try {
            arrayParams = new JSONArray(params);
        } catch (JSONException ja) {
            arrayParams = new JSONArray();
        }

        final FsWebViewMethod.Callback callJs;
        // An id of 0 or below means no reply is wanted, and the handler gets null. With id 7 and
        // result {"a":1}, the script run is window.webviewBridgeJs.callback(7, {"a":1}).
        if (callback > 0) {
            callJs = resultJson -> execJs(
                    String.format("window.webviewBridgeJs.callback(%s, %s)", callback, resultJson));
        } else {
            callJs = null;
        }

        // A non-empty JSON array selects the array overload. An object, "[]" or unparsable text
        // selects the object overload.
        if (arrayParams.length() > 0) {
            m.execute(mActivity, arrayParams, callJs);
        } else {
            m.execute(mActivity, jsonParams, callJs);
        }
    }

    public void execJs(String jsAction) {
        execJs(jsAction, null);
    }

    public void execJs(String jsAction, FsWebViewMethod.Callback callback) {
        ((Activity) mActivity).runOnUiThread(() -> mWebView.evaluateJavascript(jsAction, (s) -> {
            if (callback != null && s != null) {
                callback.call(s);
            }
        }));
    }
}
