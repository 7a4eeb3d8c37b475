/*
 * Hosts a web page in a WebView and bridges it to native features: it seeds the auth cookie and
 * header, installs a JavaScript bridge, and answers the page's file-input requests through a photo
 * picker and image cropper. The pending file-chooser callback is the shared state.
 * onShowFileChooser stores it, and the gallery, crop, cancel and error paths each hand it a value
 * or null and then clear it, so the page is not left waiting. Ad status changes from the ad
 * manager are forwarded to the page as JavaScript calls, and picker statistics events are sent to
 * three analytics channels. initWebView must run before loadUrl or any ad callback, because both
 * use the WebView and bridge it creates.
 */
package com.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.core.fragments.ProgressDialogFragment;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewBridge;
import com.core.fsWebView.FsWebViewClient;
import com.core.fsWebView.FsWebViewUtils;
import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.utils.CropResult;
import com.core.utils.CropperUtilsKt;
import com.core.utils.ImageUtils;
import com.core.utils.SharedPrefs;
import com.devpnd.photopicker.data.StatisticsListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Subclasses supply the binding type T. They must call initEmptyWebView before initWebView if they
 * want a loading view, because the FsWebViewClient receives mLoadingView once, when initWebView
 * builds it.
 */
abstract public class BaseWebViewActivity<T extends ViewBinding> extends BaseActivity<T> implements FsWebActivity, FsAdManager.FsAdPlaceStatusChangeListener, StatisticsListener {
    @Inject
    FsAuthManager authManager;

    @Inject
    FsRoutingManager mRoutingManager;

    @Inject
    CookieManagerWrapper mCookieManager;

    @Inject
    FsAdManager mAdManager;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Set only by initWebView; loadUrl dereferences it without a check.
     */
    private WebView mWebView;

    @Inject
    ClickhouseManager clickhouseManager;
    /**
     * Created in initWebView and used by the file chooser's limit query and by
     * adPlaceStatusDidChange.
     */
    protected FsWebViewBridge mWebViewBridge;
    /**
     * Non-null only while a loader dialog is shown, so repeated showLoader calls do not stack
     * dialogs.
     */
    private ProgressDialogFragment progressDialogFragment;
    /**
     * The page's pending file-input callback. Whichever path finishes the pick calls
     * onReceiveValue once and then sets this to null.
     */
    private ValueCallback<Uri[]> mFileChooserCallbackArray;
    /**
     * Read only when initWebView constructs the FsWebViewClient; changing it afterwards has no
     * effect on that client.
     */
    private View mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy so ad status callbacks reach this activity only
        // while it exists.
        mAdManager.addPlaceStatusChangeListener(this);
        if (authManager.isAuthorized()) {
            // The same token cookie is built separately for the web and API cookie domains, and
            // only for an authorized user.
            String cookieString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieWebDomain());
            String apiCookieString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieApiDomain());
            mCookieManager.setCookie(mRoutingManager.getCookieWebDomain(), cookieString);
            mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), apiCookieString);
        }
    }

    @Override
    protected void onDestroy() {
        mAdManager.removePlaceStatusChangeListener(this);
        super.onDestroy();
    }

    /**
     * count is the number of picked URIs (onCompleted passes filePaths.size()). All URIs go to the
     * page in one array, and the upload-success event is sent only if a callback was still
     * pending.
     */
    private void sendGalleryFiles(List<? extends Uri> filePaths, Integer count) {
        try {
            JSONObject data = new JSONObject();
            data.put("count", count);
            analyticsManager.statisticsEvent("multiload_photos_success", data);
            HashMap<String, Object> arg = new HashMap<>();
            arg.put("ap_count", count);
            analyticsManager.pndEvent("ap_multiload_photos_success",arg);
        } catch (Throwable ignored) {
        }
        // Analytics failures above are swallowed so that delivery to the page still runs.
        sendPickerAnalyticsEvent("Selection From Gallery Success");
        if (mFileChooserCallbackArray != null) {
            Uri[] callbackResult = filePaths.toArray(new Uri[]{});
            mFileChooserCallbackArray.onReceiveValue(callbackResult);
            mFileChooserCallbackArray = null;
            sendPickerAnalyticsEvent("Upload From Gallery Success");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cropper's result is handled here; the cropper is started from the camera branch
        // of onCompleted.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Uri selectedFileUri = null;
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    sendPickerAnalyticsEvent("Crop From Camera Success");
                    CropResult result = CropperUtilsKt.getCropperResult(data);
                    if (result.getUri() != null) {
                        selectedFileUri = result.getUri();
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                sendPickerAnalyticsEvent("Crop From Camera Error");
            } else if (resultCode == RESULT_CANCELED) {
                // On cancel the page gets null, which ends its file-input request with no files.
                if (mFileChooserCallbackArray != null) {
                    mFileChooserCallbackArray.onReceiveValue(null);
                }
                mFileChooserCallbackArray = null;
            }


            // Delivers only when the crop produced a URI. Every other outcome falls to
            // releaseFileChooserCallbacks; for example, RESULT_OK with null data leaves
            // selectedFileUri null, so the page receives null.
            if (mFileChooserCallbackArray != null && selectedFileUri != null) {
                mFileChooserCallbackArray.onReceiveValue(new Uri[]{selectedFileUri});
                mFileChooserCallbackArray = null;
                sendPickerAnalyticsEvent("Upload From Camera Success");
            } else {
                releaseFileChooserCallbacks();
            }
        }
    }

    /**
     * Picker completion. A camera pick takes only the first URI and sends it to the cropper, fixed
     * at a 3:4 ratio and written to ImageUtils.getCroppedFile; the page is answered later in
     * onActivityResult. Gallery picks are delivered right away. An empty list is treated as a
     * cancel.
     */
    @Override
    public void onCompleted(List<? extends Uri> filePaths, boolean fromCamera) {
        try {
            if (!filePaths.isEmpty()) {
                if (fromCamera) {
                    sendPickerAnalyticsEvent("Selection From Camera Success");
                    CropImage.ActivityBuilder cropActivity = CropImage.activity(((Uri) filePaths.get(0)));
                    cropActivity.setAspectRatio(3, 4)
                            .setOutputUri(Uri.fromFile(ImageUtils.getCroppedFile(this)))
                            .setFixAspectRatio(true)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this);
                } else {
                    sendGalleryFiles(filePaths, filePaths.size());
                }
            } else {
                onCancelled(fromCamera);
            }
        } catch (Exception ex) {
            // Any exception while starting the crop or delivering is logged with its message, and
            // the page is answered with null.
            if (fromCamera) {
                sendPickerAnalyticsEvent("Selection From Camera Error", ex.getLocalizedMessage());
            } else {
                sendPickerAnalyticsEvent("Selection From Gallery Error", ex.getLocalizedMessage());
            }
            releaseFileChooserCallbacks();
        }
    }

    @Override
    public void onCancelled(boolean fromCamera) {
        if (fromCamera) {
            sendPickerAnalyticsEvent("Selection From Camera Cancel");
        } else {
            sendPickerAnalyticsEvent("Selection From Gallery Cancel");

        }
        releaseFileChooserCallbacks();
    }

    @Override
    public void onDismissDialog() {
        releaseFileChooserCallbacks();
    }
    @Override
    public void onCameraPermissionDenied() {
        Toast.makeText(this, com.core.R.string.permission_camera_denied, Toast.LENGTH_LONG).show();
        releaseFileChooserCallbacks();
    }

    /**
     * Answers the pending callback with null, if there is one, and clears it; calling it again
     * does nothing.
     */
    private void releaseFileChooserCallbacks() {
        if (mFileChooserCallbackArray != null) {
            mFileChooserCallbackArray.onReceiveValue(null);
        }
        mFileChooserCallbackArray = null;
    }

    /**
     * Only stores the view; it must be called before initWebView for the client to use it.
     */
    protected void initEmptyWebView(View loadingView) {
        mLoadingView = loadingView;
    }

    protected void initWebView(WebView webView) {
        mWebView = webView;
        // JavaScript and DOM storage are enabled because the page talks to the native bridge and
        // keeps its own state.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setDomStorageEnabled(true);
        // Hands the default user agent to FsWebViewUtils and applies whatever getUserAgent returns
        // for it.
        FsWebViewUtils.setUserAgent(webSettings.getUserAgentString());
        webSettings.setUserAgentString(FsWebViewUtils.getUserAgent());

        // Remote debugging follows a persisted preference and is off by default.
        WebView.setWebContentsDebuggingEnabled(SharedPrefs.getPersistPrefs().getBoolean("key_js_debug_enabled", false));

        mWebViewBridge = new FsWebViewBridge(this, webView);
        // The page reaches the bridge as window.webviewBridgeNative.
        webView.addJavascriptInterface(mWebViewBridge, "webviewBridgeNative");

        FsWebViewClient webViewClient = new FsWebViewClient(this, webView, mLoadingView, mWebViewBridge);
        webView.setWebViewClient(webViewClient);


        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Stored before the picker opens; returning true below tells the WebView that this
                // callback will be answered.
                mFileChooserCallbackArray = filePathCallback;
                // Android defines mode 1 as FileChooserParams.MODE_OPEN_MULTIPLE. Only then is the
                // page asked for its photo limit; single mode always allows one file.
                if (fileChooserParams.getMode() == 1) {
                    // A numeric result such as "5" allows five photos. Any result that fails to
                    // parse falls back to 1.
                    mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('getPhotoLimit');", (result) -> {
                        try {
                            showChooser(Integer.parseInt(result));
                        } catch (Exception ignore) {
                            showChooser(1);
                        }
                    });
                } else {
                    showChooser(1);
                }
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource, but only to origins on the web cookie domain or
                // its subdomains; all others are denied.
                if (isWebDomainOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            // Configures the inherited picker with the camera and compression on, sets the
            // selection limit, and opens it. The results come back through this activity's
            // onCompleted, onCancelled and related callbacks.
            private void showChooser(Integer maxCount) {
                setIsCameraEnabled(true);
                setCompressFromCamera(true);
                setMaxSelection(maxCount);
                setStatisticsListener(BaseWebViewActivity.this);
                openFilePicker();
            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Case-insensitive host match. A domain given with a scheme is reduced to its host, and
     * leading dots are stripped. Example: domain ".example.com" becomes "example.com", so
     * "m.example.com" matches by the "." suffix but "badexample.com" does not.
     */
    private boolean isWebDomainOrigin(Uri origin) {
        String host = origin != null ? origin.getHost() : null;
        String domain = mRoutingManager.getCookieWebDomain();
        if (host == null || domain == null) {
            return false;
        }
        if (domain.contains("://")) {
            domain = Uri.parse(domain).getHost();
            if (domain == null) {
                return false;
            }
        }
        while (domain.startsWith(".")) {
            domain = domain.substring(1);
        }
        if (domain.isEmpty()) {
            return false;
        }
        host = host.toLowerCase();
        domain = domain.toLowerCase();
        return host.equals(domain) || host.endsWith("." + domain);
    }

    @Override
    public void loadUrl(String url) {
        // The access-token header is added only for an authorized user; otherwise the URL loads
        // with no extra headers.
        Map<String, String> headers = new HashMap<>();
        if (authManager.isAuthorized()) {
            headers.put("X-OApi-Access-Token", authManager.getAccessToken());
        }
        mWebView.loadUrl(url, headers);
    }


    @Override
    public void showLoader() {
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.show(getSupportFragmentManager(), "loader");
        }
    }

    @Override
    public void hideLoader() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
            progressDialogFragment = null;
        }
    }

    /**
     * Maps the status to a label, records Clickhouse events for OPENED and FAILED before the
     * null-place check, and then tells the page through the bridge. Block and provider stay empty
     * strings when the place has no current unit.
     */
    @Override
    public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {
        String blockId = "";
        String provider = "";
        if (place != null && place.getCurrentUnit() != null) {
            blockId = place.getCurrentUnit().getBlockId();
        }
        if (place != null && place.getCurrentUnit() != null && place.getCurrentUnit().getProviderName() != null) {
            provider = place.getCurrentUnit().getProviderName();
        }
        String statusStr;
        switch (status) {
            case CLOSED:
                statusStr = "Closed";
                break;
            case OPENED:
                statusStr = "Opened";
                clickhouseManager.insertClickhouseEvent("advert_view", place);
                break;
            case OPENING:
                statusStr = "Opening";
                break;
            case LOADED:
                statusStr = "Loaded";
                break;
            case LOADING:
                statusStr = "Loading";
                break;
            case CLICKED:
                statusStr = "Clicked";
                break;
            case FAILED:
                statusStr = "Error";
                clickhouseManager.insertClickhouseEvent("advert_view_error", place);
                break;
            case REWARDED:
                statusStr = "Rewarded";
                break;
            default:
                // Statuses that are not listed fall back to their lowercased enum name.
                statusStr = status.toString().toLowerCase();
        }
        if (place == null) {
            return;
        }
        // place_id and stat_placement_id are inserted unquoted as raw JavaScript values; the other
        // fields are single-quoted strings.
        String js = String.format("window.webviewBridgeJs.invokeMethod('ad_status_changed', { place_id: %s, stat_placement_id: %s, status: '%s', block_id: '%s', provider_name: '%s', ad_type: '%s' })",
                place.getId(),
                place.getStatId(),
                statusStr,
                blockId,
                provider,
                place.getCurrentUnit() != null ? place.getCurrentUnit().getType() : "");
        Log.d("SET_STATUS", js);
        // Posted to the UI thread because this callback may arrive on another thread and WebView
        // calls must run on the UI thread.
        runOnUiThread(() -> {
            mWebViewBridge.execJs(js);
        });
        // Debug helper: if a persisted preference is on, a toast names the presenting provider
        // when an ad starts opening.
        if (status == FsAdPlace.PlaceStatus.OPENING && SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_helper", false)) {
            runOnUiThread(() -> Toast.makeText(BaseWebViewActivity.this, String.format("Presenting %s", place.getCurrentUnit() != null ? place.getCurrentUnit().getProviderName() : ""), Toast.LENGTH_LONG).show());
        }
    }

    @Override
    public void onGalleryAddClicked(int i) {
        sendPickerAnalyticsEvent("Add From Gallery");
    }

    @Override
    public void onGalleryOpened() {
        sendPickerAnalyticsEvent("Gallery Screen Opened");
    }

    @Override
    public void onCameraPermissionRequest() {
        sendPickerAnalyticsEvent("Request Camera Access");
    }

    @Override
    public void onCameraPermissionGranted(boolean isGranted) {
        sendPickerAnalyticsEvent(isGranted ? "Allow Camera Access" : "Deny Camera Access");
    }

    @Override
    public void onCameraClicked() {
        sendPickerAnalyticsEvent("Select Camera");
    }

    @Override
    public void onCameraAddClicked(int i) {
        sendPickerAnalyticsEvent("Add From Camera");
    }

    @Override
    public void onCameraPermissionState(boolean isEnabled) {
        if (isEnabled) {
            sendPickerAnalyticsEvent("Camera Permissions Already Granted");
        } else {
            sendPickerAnalyticsEvent("Camera Permissions Already Declined");
        }
    }

    @Override
    public void onCompressResult(boolean isSuccess) {
        if (isSuccess) {
            sendPickerAnalyticsEvent("Compressed Photo Success");
        } else {
            sendPickerAnalyticsEvent("Compressed Photo Fail");
        }
    }

    @Override
    public void onCameraBackClicked() {
        sendPickerAnalyticsEvent("Camera back clicked");
    }

    /**
     * Sends a picker event with no extra reason.
     */
    void sendPickerAnalyticsEvent(String action) {
        sendPickerAnalyticsEvent(action, null);
    }


    /**
     * Reports one picker action to three channels: a statistics event, a Firebase event and a pnd
     * action. Any failure is swallowed so the picker flow is never interrupted by analytics.
     */
    void sendPickerAnalyticsEvent(String action, String reason) {
        try {
            JSONObject data = new JSONObject();
            data.put("New Photo Uploader", action);
            if (reason != null) {
                data.put("additional", reason);
            }
            analyticsManager.statisticsEvent("item_action", data);
            data = new JSONObject();
            data.put("screen", "New Photo Uploader");
            data.put("action", action);
            analyticsManager.firebaseEvent("item_action", data);
            HashMap<String, Object> action_data = new HashMap<>();
            action_data.put("fs_cont_type", "New Photo Uploader");
            action_data.put("ap_action", action);
            this.analyticsManager.pndAction(action_data);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Intentionally does nothing; provider failures are not forwarded to the page.
     */
    @Override
    public void adProviderFailed(FsAdPlace place, FsAdProvider provider) {
    }

}
