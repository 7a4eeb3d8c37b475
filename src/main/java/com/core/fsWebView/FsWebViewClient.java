/*
 * Steers the app's WebView. It decides which navigations stay inside the app, reroutes logout and
 * error URLs, and turns load failures into analytics events and a network error screen.
 * isLoadedWithError is cleared when a page starts and set by a main-frame connection failure.
 * onPageFinished reads it to decide whether to hide the loading view. Navigations that are let
 * through go to the host's loadUrl or to an external browser, judged by comparing them with
 * FsRoutingManager.getOrigin.
 */
package com.core.fsWebView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.core.App;
import com.core.R;
import com.core.activity.NetworkErrorActivity;
import com.core.activity.WelcomeActivity;
import com.core.managers.AnalyticsManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.safedk.android.utils.Logger;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

public class FsWebViewClient extends WebViewClient {

    /**
     * Request code for opening NetworkErrorActivity; its result comes back to the host activity
     * under this value.
     */
    private static final int REQUEST_OPENING_NETWORK_ERROR_SCREEN = 111111;

    @Inject
    FsAuthManager mAuthManager;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    AnalyticsManager analyticsManager;

    private final FsWebActivity mActivity;
    private final WebView mWebView;
    private final View mLoadingView;
    /**
     * True from a main-frame disconnect or timeout until the next onPageStarted. While it is set,
     * onPageFinished leaves the loading view showing.
     */
    private Boolean isLoadedWithError = false;

    public FsWebViewClient(FsWebActivity activity, WebView webView, View loadingView, FsWebViewBridge bridge) {
        // Fills the three @Inject manager fields through the app component, which has to happen
        // before any WebView callback uses them.
        App.getAppComponent().inject(this);
        mActivity = activity;
        mWebView = webView;
        mLoadingView = loadingView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (url.contains("photoUpload")) {
            Log.d("TEST123", "pu4");
        }

        // Each new page clears the flag, so a later successful load can hide the loader again.
        isLoadedWithError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        if (!isLoadedWithError) {
            // After a clean finish, the loading view is hidden 500 ms later. After a connection
            // error it stays visible behind the network error screen.
            new Handler().postDelayed(() -> mLoadingView.setVisibility(View.GONE), 500);

            super.onPageFinished(view, url);
        }

        if (url.contains("photoUpload")) {
            Log.d("TEST123", "pu5");
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        try {
            JSONObject errorParams = new JSONObject();
            // Only host and path are logged, so query strings and fragments stay out of the event.
            errorParams.put("url", request.getUrl().getHost() + request.getUrl().getPath());
            // Below M no code is stored, so get("code") below throws JSONException and the catch
            // block passes the error to super.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorParams.put("code", error.getDescription().toString());
            }

            analyticsManager.statisticsEvent("webview_error", errorParams);

            // Only main-frame failures whose description contains ERR_INTERNET_DISCONNECTED or
            // ERR_TIMED_OUT open the network error screen. Subresource failures and other codes
            // get the default handling.
            if (request.isForMainFrame() && (errorParams.get("code").toString().contains("ERR_INTERNET_DISCONNECTED") || errorParams.get("code").toString().contains("ERR_TIMED_OUT"))) {

                isLoadedWithError = true;
                mLoadingView.setVisibility(View.VISIBLE);

                // The host must be an AppCompatActivity for this cast to succeed.
                Intent netIntent = new Intent((AppCompatActivity) mActivity, NetworkErrorActivity.class);
                safedk_AppCompatActivity_startActivityForResult_b64eed8e88e0c5a43c6bea7a44c0da73((AppCompatActivity) mActivity, netIntent, REQUEST_OPENING_NETWORK_ERROR_SCREEN);
            } else {
                super.onReceivedError(view, request, error);
            }
        } catch (Throwable t) {
            t.printStackTrace();

            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        try {
            JSONObject errorParams = new JSONObject();
            errorParams.put("url", failingUrl);
            errorParams.put("code", description);

            analyticsManager.statisticsEvent("webview_error", errorParams);

            // Same routing as the request-based overload, but with no main-frame check, because
            // this variant gets only the failing URL and the description.
            if (errorParams.get("code").toString().contains("ERR_INTERNET_DISCONNECTED") || errorParams.get("code").toString().contains("ERR_TIMED_OUT")) {

                isLoadedWithError = true;
                mLoadingView.setVisibility(View.VISIBLE);

                Intent netIntent = new Intent((AppCompatActivity) mActivity, NetworkErrorActivity.class);
                safedk_AppCompatActivity_startActivityForResult_b64eed8e88e0c5a43c6bea7a44c0da73((AppCompatActivity) mActivity, netIntent, REQUEST_OPENING_NETWORK_ERROR_SCREEN);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        } catch (Throwable t) {
            t.printStackTrace();

            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        // HTTP status errors are only reported here, never redirected. The status code is added
        // only on M and later.
        try {
            JSONObject errorParams = new JSONObject();
            errorParams.put("url", request.getUrl().getHost() + request.getUrl().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorParams.put("code", errorResponse.getStatusCode());
            }

            analyticsManager.statisticsEvent("webview_http_error", errorParams);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);

        if (url.contains("photoUpload")) {
            Log.d("TEST123", "pu2");
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        if (request.getUrl().toString().contains("photoUpload"))  {
            Log.d("TEST123", "pu1");
        }

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Uri uri = Uri.parse(url);

        if (url.contains("photoUpload"))  {
            Log.d("TEST123", "pu3");
        }

        // URLs with the webviewbridge: scheme go to handleBridgeCall and are never loaded by the
        // WebView.
        if (url.startsWith("webviewbridge:")) {
            this.handleBridgeCall(url);
            return true;
        }
        // Parameters come from the fragment when the URL has one, and otherwise from the query.
        HashMap<String, String> params = getParamsFromUrl(url);

        // An in-app URL carrying errorCode ends the session: the user is logged out,
        // WelcomeActivity opens and the host is finished.
        if (!isExternalUrl(uri) && params.containsKey("errorCode")) {
            mAuthManager.logout();
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533((Activity) mActivity, new Intent(App.getContext(), WelcomeActivity.class));
            ((Activity) mActivity).finish();

            return true;
        } else if (!isExternalUrl(uri) && params.containsKey("access_token")) {
            return true;
        } else if (url.startsWith(routingManager.getOrigin() + "/error/")) {

            int errorCode = 404;
            try {
                if (params.containsKey("code")) {
                    errorCode = Integer.parseInt(params.get("code"));
                }
            } catch (NumberFormatException ignored) { }

            if (errorCode == 401 || errorCode == 403) {

                if (errorCode == 403) {
                    analyticsManager.reportError("HTTP_ERROR_CODE_FORBIDDEN");
                } else {
                    analyticsManager.reportError("HTTP_ERROR_CODE_UNAUTHORIZED");
                }

                mWebView.clearCache(true);
                mWebView.clearHistory();
                mActivity.loadUrl(mAuthManager.getUrlForRestoreCredentials());

                return true;
            }
        }

        // Every path returns true, so the WebView never loads a URL on its own. In-app URLs go
        // through the host's loadUrl. External URLs, and any URL containing #externalRedirect, go
        // to a browser.
        if (!isExternalUrl(uri) && !url.contains("#externalRedirect")) {
            mActivity.loadUrl(url);
        } else {
            startExternalBrowser(url);
        }

        return true;
    }

    /**
     * Null URIs and non-http(s) URIs count as external. /oauth/ paths under the origin count as
     * in-app.
     */
    private boolean isExternalUrl(Uri uri) {

        if (uri == null) {
            return true;
        }

        final String uriS = uri.toString();
        //if not http / https
        if (!uri.getScheme().equalsIgnoreCase("http") && !uri.getScheme().equalsIgnoreCase("https")) {
            return true;
        }

        if (uriS.startsWith(routingManager.getOrigin() + "/oauth/")) {
            return false;
        }

        //check domain
        final String scheme = uri.getScheme();
        final String host = uri.getHost();

        if (scheme == null || host == null) {
            return true;
        }

        return !(scheme + "://" + host).equals(routingManager.getOrigin());
    }

    /**
     * Splits key=value pairs on & into a map. Later duplicates overwrite earlier ones, and values
     * are not URL-decoded. Pairs that don't split into exactly two parts, such as k= or k=a=b, are
     * dropped.
     */
    private HashMap<String, String> getParamsFromUrl(String url) {

        HashMap<String, String> params = new HashMap<>();

        if (url.contains("#") && url.indexOf("#") == url.length() - 1) {
            url = url.substring(0, url.length() - 1);
        }

        if (!url.contains("#")) {
            url = url.replace("?eRf=", "&eRf=");
            url = url.substring(url.indexOf("?") + 1);
            for (String paramString : url.split("&")) {
                if (paramString.contains("=")) {
                    String[] param = paramString.split("=");
                    if (param.length == 2) {
                        params.put(param[0], param[1]);
                    }
                }
            }
        } else {
            url = url.substring(url.indexOf("#") + 1);
            for (String paramString : url.split("&")) {
                if (paramString.contains("=")) {
                    String[] param = paramString.split("=");
                    if (param.length == 2) {
                        params.put(param[0], param[1]);
                    }
                }
            }
        }

        return params;
    }

    private void startExternalBrowser(String url) {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If no app can handle the intent, a toast is shown. Any exception while building or
            // starting it is dropped.
            if (intent.resolveActivity(App.getContext().getPackageManager()) != null) {

                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533((Activity) mActivity, intent);
            } else {
                Toast.makeText(App.getContext(), R.string.cant_start_browser, Toast.LENGTH_LONG).show();
            }

        } catch (Throwable ignored) {
        }
    }

    private void handleBridgeCall(final String url) {
    }

    /**
     * Logs the call, then starts the activity unless the intent is null.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Same as the helper above, for startActivityForResult with the given request code.
     */
    public static void safedk_AppCompatActivity_startActivityForResult_b64eed8e88e0c5a43c6bea7a44c0da73(AppCompatActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/appcompat/app/AppCompatActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
