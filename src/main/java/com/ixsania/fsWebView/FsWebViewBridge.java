/*
 * Lets JavaScript running in the WebView call native methods by name and receive results.
 * invokeMethod looks up a FsWebViewMethod for the name, parses the argument string as both a JSON
 * object and a JSON array, and runs the method with the array if it is non-empty, otherwise with
 * the object. When the caller passes a positive callback id, the method's JSON result is sent back
 * by evaluating a call to window.webviewBridgeJs.callback through execJs, which runs on the UI
 * thread.
 */
package com.ixsania.fsWebView;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FsWebViewBridge {
    private FsWebActivity mActivity = null;
    private WebView mWebView = null;

    public FsWebViewBridge(FsWebActivity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
    }

    @JavascriptInterface
    public void invokeMethod(String method, String argsJson, int callbackId) {
        Log.d("bridgeInvokeMethod: ", method + "\n" + argsJson);
        FsWebViewMethod invokeMethod = FsWebViewMethod.factory(method);
        // An unknown method name is dropped without any reply, so a waiting JavaScript callback
        // never fires.
        if (invokeMethod == null) {
            return;
        }

        JSONObject objArgs = null;
        try {
            objArgs = new JSONObject(argsJson);
        } catch (Exception ex) {
            objArgs = new JSONObject();
        }

        // A JSON object string fails this parse and gives an empty array, so "{...}" takes the
        // object path, while "[]" also falls back to the object, which is then empty.
        JSONArray arrArgs = null;
        try {
            arrArgs = new JSONArray(argsJson);
        } catch (JSONException ex){
            arrArgs = new JSONArray();
        }

        FsWebViewMethod.Callback callback = null;
        // A callback id of 0 or below means no reply is wanted, so callback stays null.
        if (callbackId > 0) {
            callback = (String jsonString) -> {
                // The result string is inserted unquoted, so with callbackId 3 and result
                // {"ok":true} the script is window.webviewBridgeJs.callback(3, {"ok":true}).
                execJs(String.format("window.webviewBridgeJs.callback(%s, %s)", callbackId, jsonString));
            };
        }
        if(arrArgs.length() > 0)
            invokeMethod.execute(mActivity, arrArgs, callback);
        else
            invokeMethod.execute(mActivity, objArgs, callback);
    }

    public void execJs(String script) {
        execJs(script, null);
    }

    public void execJs(final String jsCode, final FsWebViewMethod.Callback callback) {
        final Activity activity = (Activity) mActivity;
        // WebView calls must happen on the UI thread, while JavascriptInterface methods run on a
        // separate thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(jsCode, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // The JavaScript result is forwarded only when both a callback and a
                        // non-null value exist.
                        if (callback != null && s != null) {
                            callback.call(s);
                        }
                    }
                });
            }
        });
    }
}
