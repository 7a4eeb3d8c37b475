/*
 * Drives the app's WebView: it reports load and HTTP errors to analytics, keeps the loading view
 * up after connection failures, and decides where every clicked URL goes. The constructor injects
 * the managers and stores the host screen, WebView, loading view and bridge; the host must also be
 * an Activity, as later casts assume. isLoadedWithError links the callbacks: the error handlers
 * set it, onPageStarted clears it, and onPageFinished hides the loader only when it is false. Link
 * routing checks the bridge scheme first, then auth parameters, error pages and origin, and ends
 * in either the external browser or the host's loadUrl.
 */
package com.ixsania.fsWebView;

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

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.activity.NetworkErrorActivity;
import com.ixsania.activity.WelcomeActivity;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

public class FsWebViewClient extends WebViewClient {

    @Inject
    FsRoutingManager routingManager;
    @Inject
    FsAuthManager mAuthManager;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    AnalyticsManager analyticsManager;

    private FsWebActivity mActivity;
    private WebView mWebView;
    private View mLoadingView;

    private FsWebViewBridge mWebViewBridge;

    /**
     * Cleared whenever a page finishes, whatever its outcome.
     */
    private Boolean isLoadingState = false;
    /**
     * True after a connection-lost or timeout error; it keeps the loading view visible over the
     * failed page until the next load starts.
     */
    private Boolean isLoadedWithError = false;

    public FsWebViewClient(FsWebActivity activity, WebView webView, View loadingView, FsWebViewBridge webViewBridge) {
        super();
        App.getAppComponent().inject(this);
        this.mActivity = activity;
        this.mWebView = webView;
        this.mLoadingView = loadingView;
        this.mWebViewBridge = webViewBridge;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (url.toString().contains("photoUpload")) {
            Log.d("TEST123", "pu4");
        }
        // A new load clears the previous error so that its own finish can hide the loader again.
        isLoadedWithError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!isLoadedWithError) {
            // The loader hides 500 ms after the finish, on the looper of the calling thread; after
            // an error this step is skipped and the loader stays visible.
            new Handler().postDelayed(() -> mLoadingView.setVisibility(View.GONE), 500);
            super.onPageFinished(view, url);
        }
        if (url.toString().contains("photoUpload")) {
            Log.d("TEST123", "pu5");
        }
        isLoadingState = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            JSONObject params = new JSONObject();
            params.put("url", request.getUrl().getHost() + request.getUrl().getPath());
            // Below API level M no code is stored, so for a main-frame error params.get("code")
            // throws JSONException and the catch falls back to the default handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                params.put("code", (error.getDescription()).toString());
            }
            // Every error is reported before the code decides how to handle it.
            analyticsManager.metricaEvent("webview_error", params);

            // Only a lost connection or a timeout on the main page opens the network-error screen;
            // other errors get the default handling.
            if (request.isForMainFrame() && (params.get("code").toString().contains("ERR_INTERNET_DISCONNECTED") || params.get("code").toString().contains("ERR_TIMED_OUT"))) {
                isLoadedWithError = true;
                // The loader covers the failed page while the network-error screen is shown, and
                // it stays up until a later load finishes without error.
                mLoadingView.setVisibility(View.VISIBLE);
                ((AppCompatActivity) mActivity).startActivityForResult(new Intent((AppCompatActivity) mActivity, NetworkErrorActivity.class), 111111);
            } else {
                super.onReceivedError(view, request, error);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        try {
            JSONObject params = new JSONObject();
            params.put("url", failingUrl);
            params.put("code", description);
            analyticsManager.metricaEvent("webview_error", params);

            if (params.get("code").toString().contains("ERR_INTERNET_DISCONNECTED") || params.get("code").toString().contains("ERR_TIMED_OUT")) {
                isLoadedWithError = true;
                mLoadingView.setVisibility(View.VISIBLE);
                ((AppCompatActivity) mActivity).startActivityForResult(new Intent((AppCompatActivity) mActivity, NetworkErrorActivity.class), 111111);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP errors are only reported; they change neither the loader nor navigation.
        super.onReceivedHttpError(view, request, errorResponse);
        try {
            JSONObject params = new JSONObject();
            params.put("url", request.getUrl().getHost() + request.getUrl().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Stored as a number, unlike the text code in the other error events.
                params.put("code", errorResponse.getStatusCode());
            }
            analyticsManager.metricaEvent("webview_http_error", params);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        Integer counter = 0;
        counter += 1;
        if (url.toString().contains("photoUpload")) {
            Log.d("TEST123", "pu2");
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Integer i = 0;
        i += 1;

        if (request.getUrl().toString().contains("photoUpload")) {
            Log.d("TEST123", "pu1");
        }

        // Nothing is intercepted; the request continues through the default handling.
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Every path returns true, so the WebView never follows a link itself: each URL is dropped,
     * handed to the bridge, opened externally or reloaded through the host's loadUrl. The checks
     * run in order, and the first match ends the routing.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Uri uri = Uri.parse(url);
        boolean returnResult = false;

        if (url.toString().contains("photoUpload")) {
            Log.d("TEST123", "pu3");
        }

        // Bridge URLs are caught first, before parsing or the origin check could send them to the
        // external browser.
        if (url.startsWith("webviewbridge:")) {
            handleBridgeCall(url);
            returnResult = true;

        } else {

            // Parameters come from the fragment when the URL has one, otherwise from the query.
            HashMap<String, String> params = getParamsFromUrl(url);
            // An errorCode parameter on an internal URL ends the session: logout runs first, then
            // the welcome screen starts, then this activity finishes.
            if (!isExternalUrl(uri) && (params.containsKey("errorCode"))) {
                mAuthManager.logout();
                ((Activity) mActivity).startActivity(new Intent(App.getContext(), WelcomeActivity.class));
                ((Activity) mActivity).finish();
                return true;
            }

            // An internal URL carrying access_token is dropped without loading anything.
            if (!isExternalUrl(uri) && params.containsKey("access_token")) {
                return true;
            }

            // Only error pages under the routing origin are examined here; a 401 or 403 code
            // restarts credentials, and any other code falls through to normal routing.
            if (url.startsWith(routingManager.getOrigin() + "/error/")) {
                // Default used when code is missing or not a number, so /error/?code=abc keeps 404
                // and is then routed as usual.
                int errorCode = 404;

                try {
                    if (params.containsKey("code")) {
                        errorCode = Integer.parseInt(params.get("code"));
                    }
                } catch (NumberFormatException ex) {
                }

                if (errorCode == 401 || errorCode == 403) {
                    if (errorCode == 403) {
                        YandexMetrica.reportEvent("HTTP_ERROR_CODE_FORBIDDEN");
                    } else {
                        YandexMetrica.reportEvent("HTTP_ERROR_CODE_UNAUTHORIZED");
                    }

                    // Cache and history are dropped before the credential-restore URL is loaded
                    // through the host.
                    mWebView.clearCache(true);
                    mWebView.clearHistory();
                    mActivity.loadUrl(mAuthManager.getUrlForRestoreCredentials());
                    return true;
                }
            }

            // The #externalRedirect marker sends even same-origin URLs to the external browser.
            if (isExternalUrl(uri) || url.contains("#externalRedirect")) {
                startExternalBrowser(url);
                returnResult = true;

            } else {
                // Internal URLs go through the host's loadUrl rather than letting the WebView
                // navigate by itself.
                mActivity.loadUrl(url);
                returnResult = true;
            }
        }

        return returnResult;
    }

    // Internal functions

    private boolean isExternalUrl(Uri url) {
        String nativeHost;

        if (url == null) {
            return true;
        }

        String urlString = url.toString();

        if (!url.getScheme().equalsIgnoreCase("http") && !url.getScheme().equalsIgnoreCase("https")) {
            return true;
        }

        if (urlString.startsWith(routingManager.getOrigin() + "/oauth/")) {
            return false;
        }

        String scheme = url.getScheme();
        String host = url.getHost();

        if ((scheme != null) && (host != null)) {
            nativeHost = scheme + "://" + host;

        } else {
            return true;
        }

        return !nativeHost.equals(routingManager.getOrigin());
    }

    private void handleBridgeCall(String url) {
    }

    private HashMap<String, String> getParamsFromUrl(String url) {
        // Values are not URL-decoded, and a repeated key keeps its last value.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        String params;

        // A lone trailing # is removed so that a URL like /page?x=1# is parsed by its query.
        if (url.contains("#") && (url.indexOf("#") == (url.length() - 1))) {
            url = url.substring(0, url.length() - 1);
        }

        if (!url.contains("#")) {
            String requestUrl = url.replace("?eRf=", "&eRf=");
            params = requestUrl.substring(requestUrl.indexOf("?") + 1);

            String pairs[] = params.split("&");

            for (String pair : pairs) {

                if (pair.contains("=")) {
                    String key_value[] = pair.split("=");

                    // Pairs without a value (a=) or with more than one = (a=b=c) are skipped.
                    if (key_value.length == 2) {
                        paramsMap.put(key_value[0], key_value[1]);
                    }
                }
            }

        } else {
            // With a fragment, only the part after the first # is parsed and the query is ignored.
            params = url.substring(url.indexOf("#") + 1);

            String pairs[] = params.split("&");

            for (String pair : pairs) {

                if (pair.contains("=")) {
                    String key_value[] = pair.split("=");

                    if (key_value.length == 2) {
                        paramsMap.put(key_value[0], key_value[1]);
                    }
                }
            }
        }

        return paramsMap;
    }

    private void startExternalBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The URL opens only if some app can handle ACTION_VIEW for it; otherwise a toast says
            // no browser could be started, and any exception is swallowed.
            if (intent.resolveActivity(App.getContext().getPackageManager()) != null) {
                ((Activity) mActivity).startActivity(intent);
            } else {
                Toast.makeText(App.getContext(), R.string.cant_start_browser, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e) {
        }
    }
}
