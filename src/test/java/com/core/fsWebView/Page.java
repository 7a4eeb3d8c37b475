package com.core.fsWebView;

import static com.core.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.core.R;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** The web app's side of the bridge: calls webviewBridgeNative as page scripts do and reads what the app evaluates back. */
final class Page {
    final Activity activity;
    final ShadowWebView web;
    private final FsWebViewBridge bridge;
    private final Handler javaBridge;

    Page(Activity activity) {
        this.activity = activity;
        WebView webView = activity.findViewById(R.id.webView);
        web = shadowOf(webView);
        bridge = (FsWebViewBridge) web.getJavascriptInterface("webviewBridgeNative");
        // The WebView calls interfaces on its own looper thread, not the UI thread.
        HandlerThread thread = new HandlerThread("JavaBridge");
        thread.setDaemon(true);
        thread.start();
        javaBridge = new Handler(thread.getLooper());
    }

    static Page start(Class<? extends Activity> type) {
        return new Page(Robolectric.buildActivity(type).setup().get());
    }

    void invoke(String method, String params, int callbackId) {
        FutureTask<Void> call = new FutureTask<>(() -> bridge.invokeMethod(method, params, callbackId), null);
        javaBridge.post(call);
        try {
            call.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(method + " failed", e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The result the page's callback with this id is given. */
    String callback(int callbackId) {
        String prefix = "window.webviewBridgeJs.callback(" + callbackId + ", ";
        waitFor("callback " + callbackId, () -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith(prefix));
        String js = web.getLastEvaluatedJavascript();
        return js.substring(prefix.length(), js.length() - 1);
    }

    String call(String method, String params) {
        int id = (int) (System.nanoTime() & 0xffff) + 1;
        invoke(method, params, id);
        return callback(id);
    }

    /** A GET request of the page, as the WebView hands it to its client. */
    static WebResourceRequest request(String url, boolean forMainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return forMainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The next activity started with this class name or action; those started before it are passed over. */
    static Intent started(String classOrAction) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i; (i = app.getNextStartedActivity()) != null; ) {
            if (classOrAction.equals(i.getAction()) || i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(classOrAction + " was not started");
    }

    /** Opens the permission screen TedPermission started for this permission and lets the user answer: what the app holds is granted, the rest denied. */
    static void answerPermissionScreen(String permission) {
        Intent intent;
        do {
            intent = started(TedPermissionActivity.class.getName());
        } while (!Arrays.asList(intent.getStringArrayExtra("permissions")).contains(permission));
        TedPermissionActivity screen = Robolectric.buildActivity(TedPermissionActivity.class, intent).setup().get();
        if (!screen.isFinishing()) {
            String[] asked = intent.getStringArrayExtra("permissions");
            int[] results = new int[asked.length];
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            screen.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, asked, results);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
