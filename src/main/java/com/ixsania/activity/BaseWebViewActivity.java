/*
 * Hosts the app's web pages in a WebView and answers the page's file-input requests with native
 * photo pickers, handing the chosen image URIs back to the page. onCreate injects the managers,
 * registers for ad status changes and sets access_token cookies; initWebView configures the
 * WebView, exposes the JS bridge and installs a chrome client whose onShowFileChooser keeps the
 * page's callback in mFileChooserCallbackArray and opens either the multipicker or a
 * gallery/camera dialog. onActivityResult takes the results from the multipicker, the camera
 * intent, EasyImage and the cropper, and its success paths pass URIs to the stored callback and
 * clear it. Ad place status changes are forwarded to the page as JS calls, and picker statistics
 * callbacks all go through sendPickerAnalyticsEvent. initEmptyWebView has to run before
 * initWebView, because the WebView client receives mLoadingView when initWebView runs.
 */
package com.ixsania.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.ExifInterface;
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

import com.andremion.louvre.PndMultipicker;
import com.andremion.louvre.data.StatisticsListener;
import com.andremion.louvre.util.CompressOptions;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.fragments.ProgressDialogFragment;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewBridge;
import com.ixsania.fsWebView.FsWebViewClient;
import com.ixsania.fsWebView.FsWebViewUtils;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.utils.ClickhouseManager;
import com.ixsania.utils.CropResult;
import com.ixsania.utils.CropperUtilsKt;
import com.ixsania.utils.ImageUtils;
import com.ixsania.utils.SharedPrefs;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.normal.TedPermission;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Subclasses supply the layout and the WebView; this base class owns the bridge, the pending
 * file-chooser callback and the analytics reporting for the pickers.
 */
public abstract class BaseWebViewActivity extends BaseActivity implements FsWebActivity, FsAdManager.FsAdPlaceStatusChangeListener, StatisticsListener {
    /**
     * Request code for multipicker results; its result branch covers both gallery picks and photos
     * taken from inside the multipicker.
     */
    private final int REQUEST_PHOTO_GALLERY = 100;
    /**
     * Request code for the camera intent started from the dialog; that camera writes to
     * ImageUtils.getCameraFile.
     */
    private final int REQUEST_PHOTO_CAMERA = 200;
    /**
     * Set by showChooser, then read and reset to null in the crop result branch so that crop
     * events carry the right new/old uploader label.
     */
    Picker currentPickerType;
    /**
     * Built only when the gallery/camera dialog is shown; once it is non-null, onActivityResult
     * offers every later result to it first.
     */
    EasyImage easyImage;

    @Inject
    FsRoutingManager mRoutingManager;
    @Inject
    FsAuthManager authManager;
    @Inject
    FsAdManager mAdManager;
    @Inject
    CookieManagerWrapper mCookieManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ClickhouseManager clickhouseManager;

    /**
     * Created in initWebView; ad status updates and the photo-limit query run JS through it, so
     * neither works before initWebView.
     */
    protected FsWebViewBridge mWebViewBridge;

    /**
     * The gallery/camera dialog; whichever handler closes it dismisses it and sets it to null, so
     * a stale dialog is never dismissed twice.
     */
    private AlertDialog mDialog;
    private WebView mWebView;
    private View mLoadingView;

    /**
     * The WebView's pending file-input callback. The page's input waits until onReceiveValue is
     * called, and null here means no request is pending.
     */
    private ValueCallback<Uri[]> mFileChooserCallbackArray;
    /**
     * Non-null only while the loader is showing, which stops showLoader from stacking a second
     * dialog.
     */
    private ProgressDialogFragment progressDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // App injection.
        App.getAppComponent().inject(this);

        // Add self as ad place status change listener.
        mAdManager.addPlaceStatusChangeListener(this);

        // Setup auth cookie.
        if (authManager.isAuthorized()) {
            // Each cookie carries the same access token but is scoped to its own domain with
            // HttpOnly and Path=/, so the web domain and the API domain each get one cookie.
            String webCookieString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieWebDomain());
            String apiCookieString = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", authManager.getAccessToken(), mRoutingManager.getCookieApiDomain());
            mCookieManager.setCookie(mRoutingManager.getCookieWebDomain(), webCookieString);
            mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), apiCookieString);
        }
    }

    @Override
    protected void onDestroy() {
        // Remove ad status change listener.
        mAdManager.removePlaceStatusChangeListener(this);
        super.onDestroy();
    }

    /**
     * Compresses only when hasCompress is false, meaning the file came from a path that has not
     * compressed it yet (the EasyImage path passes false; the multipicker path passes true and
     * compresses through its own CompressOptions). If compression throws, the original file is
     * kept and a failure event is logged. The chosen file is then tagged "gallery" in its EXIF
     * data and returned for upload.
     */
    private File prepareFile(File currentFile, Boolean hasCompress) {
        long oldLength = currentFile.length();
        if (!hasCompress) {
            try {
                File compressedFile = new Compressor(this).compressToFile(currentFile);
                currentFile = compressedFile;
                sendPickerAnalyticsEvent(false, "Compressed Photo Success");
            } catch (Throwable t) {
                sendPickerAnalyticsEvent(false, "Compressed Photo Fail");
                t.printStackTrace();
            }
        }

        setExif("gallery", currentFile);
        return currentFile;
    }

    /**
     * Writes the source label into the EXIF user comment and saves the file in place. Any failure,
     * such as a format ExifInterface cannot write, is ignored so the upload still goes ahead.
     */
    private void setExif(String from, File _f) {
        try {
            ExifInterface exif2 = new ExifInterface(_f.getAbsolutePath());
            exif2.setAttribute(ExifInterface.TAG_USER_COMMENT, from);
            exif2.saveAttributes();
        } catch (Exception ignored) {

        }
    }

    private void sendGalleryFiles(List<File> files, Boolean hasCompress, Integer selectedCount) {
        if (hasCompress) {
            try {
                JSONObject eventMetricaData = new JSONObject();
                eventMetricaData.put("count", selectedCount);
                analyticsManager.metricaEvent("multiload_photos_success", eventMetricaData);

                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("ap_count", selectedCount);
                analyticsManager.pndEvent("ap_multiload_photos_success", eventData);
            } catch (Throwable tr) {
            }
        }
        sendPickerAnalyticsEvent(hasCompress, "Selection From Gallery Success");
        if (mFileChooserCallbackArray != null) {
            List<Uri> responseUri = new ArrayList<>();
            for (File f : files) {
                responseUri.add(Uri.fromFile(prepareFile(f, hasCompress)));
            }
            // Reports picks that produced no URI: for example, 5 selected and 4 URIs gives a fail
            // count of 1. Nothing is reported when the counts match.
            if (hasCompress && selectedCount - responseUri.size() > 0) {
                try {
                    JSONObject eventMetricaData = new JSONObject();
                    Integer diff = selectedCount - responseUri.size();
                    eventMetricaData.put("count", diff);
                    analyticsManager.metricaEvent("multiload_photos_fail", eventMetricaData);

                    HashMap<String, Object> eventData = new HashMap<>();
                    eventData.put("ap_count", diff);
                    analyticsManager.pndEvent("ap_multiload_photos_fail", eventData);
                } catch (Throwable tr) {
                }
            }
            // An empty list becomes an empty array, not null, so the page sees a completed
            // selection with no files instead of a cancel.
            mFileChooserCallbackArray.onReceiveValue(responseUri.toArray(new Uri[0]));
            // Cleared right after delivery so the same WebView callback is never invoked a second
            // time.
            mFileChooserCallbackArray = null;
            sendPickerAnalyticsEvent(hasCompress, "Upload From Gallery Success");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Every result is passed to EasyImage first; its callbacks fire only for requests it
        // started, and the switch below then handles this activity's own request codes.
        if(easyImage != null) {
            easyImage.handleActivityResult(requestCode, resultCode, intent, this, new EasyImage.Callbacks() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    // Only the first picked file is forwarded, with hasCompress false so that
                    // prepareFile compresses it.
                    sendGalleryFiles(Collections.singletonList(imageFiles[0].getFile()), false, 1);
                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    sendPickerAnalyticsEvent(false, "Upload From Gallery Fail");
                    error.printStackTrace();
                    // A null value tells the WebView the chooser was cancelled, which lets the
                    // page's file input open again later.
                    if (mFileChooserCallbackArray != null) mFileChooserCallbackArray.onReceiveValue(null);
                    mFileChooserCallbackArray = null;
                }

                @Override
                public void onCanceled(MediaSource source) {
                    sendPickerAnalyticsEvent(false, "Upload From Gallery Cancel");
                    if (mFileChooserCallbackArray != null) mFileChooserCallbackArray.onReceiveValue(null);
                    mFileChooserCallbackArray = null;
                }
            });
        }

        // Set only by the crop branch; it stays null for every other request code.
        Uri cropUri = null;
        switch (requestCode) {
            case REQUEST_PHOTO_GALLERY: {
                // A photo taken inside the multipicker is not sent straight away: its first image
                // goes to the cropper at a fixed 3:4 ratio with guidelines on, written to
                // ImageUtils.getCroppedFile, and the crop result comes back through the request
                // 203 branch.
                if (intent != null && PndMultipicker.fromCamera(intent)) {
                    List<Uri> photos = PndMultipicker.getSelection(intent);
                    // An empty selection and a cancel are treated the same way: the page gets
                    // null.
                    if (photos.size() == 0 || resultCode == Activity.RESULT_CANCELED) {
                        sendPickerAnalyticsEvent("Upload From Camera Fail");
                        if (mFileChooserCallbackArray != null) mFileChooserCallbackArray.onReceiveValue(null);
                        return;
                    }
                    sendPickerAnalyticsEvent("Selection From Camera Success");
                    CropImage.activity(photos.get(0)).setAspectRatio(3, 4)
                            .setOutputUri(Uri.fromFile(ImageUtils.getCroppedFile(this))).setFixAspectRatio(true)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this);
                } else {
                    if (resultCode == Activity.RESULT_OK) {
                        // An OK result without data has nothing to read, so the page request is
                        // cancelled.
                        if (intent == null) {
                            releaseFileChooserCallbacks();
                            sendPickerAnalyticsEvent("Selection From Gallery Error");
                            return;
                        }
                        List<Uri> photos = PndMultipicker.getSelection(intent);

                        List<File> files = new ArrayList<>();
                        for (Uri uri : photos) {
                            // Each selected URI is turned into a File through its path, so the
                            // multipicker has to return file-path URIs for this to work.
                            files.add(new File(uri.getPath()));
                        }
                        // hasCompress true makes prepareFile skip a second compression and also
                        // reports multiload success and fail counts.
                        sendGalleryFiles(files, true, photos.size());
                    } else {
                        if (resultCode == Activity.RESULT_CANCELED) {
                            sendPickerAnalyticsEvent("Selection From Gallery Cancel");
                        } else {
                            sendPickerAnalyticsEvent("Selection From Gallery Error");
                        }
                        if (mFileChooserCallbackArray != null) mFileChooserCallbackArray.onReceiveValue(null);
                        return;
                    }
                }
                break;
            }
            case REQUEST_PHOTO_CAMERA: {
                // Any result other than cancel is treated as a successful shot, and the camera
                // file is passed to the cropper.
                if (resultCode == Activity.RESULT_CANCELED) {
                    sendPickerAnalyticsEvent(false, "Upload From Camera Fail");
                    if (mFileChooserCallbackArray != null) {
                        mFileChooserCallbackArray.onReceiveValue(null);
                    }
                    return;
                }
                sendPickerAnalyticsEvent(false, "Selection From Camera Success");
                // Crops the file the camera intent wrote, at the same fixed 3:4 ratio; the result
                // arrives under request code 203.
                CropImage.activity(Uri.fromFile(ImageUtils.getCameraFile(this)))
                        .setAspectRatio(3, 4)
                        .setFixAspectRatio(true)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
                break;
            }
            // This branch reads the cropper's result. isNew is captured before currentPickerType
            // is reset, so this crop is still reported under the uploader that started it.
            case 203: {
                Boolean isNew = currentPickerType != null && currentPickerType == Picker.New;
                currentPickerType = null;
                if (resultCode == Activity.RESULT_OK) {
                    sendPickerAnalyticsEvent(isNew, "Crop From Camera Success");

                    // A result with no URI leaves cropUri null, and the check below then returns
                    // without delivering anything.
                    CropResult result = CropperUtilsKt.getCropperResult(intent);
                    if (result.getUri() != null) {
                        cropUri = result.getUri();
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    sendPickerAnalyticsEvent(isNew, "Crop From Camera Error");
                    releaseFileChooserCallbacks();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (mFileChooserCallbackArray != null) mFileChooserCallbackArray.onReceiveValue(null);
                    mFileChooserCallbackArray = null;
                }

                // Covers error and cancel, where the callback has already been released, and also
                // a crop with no output URI.
                if (mFileChooserCallbackArray == null || cropUri == null) {
                    return;
                }

                // Cropped files are tagged "camera" in their EXIF data, while prepareFile tags
                // gallery files "gallery".
                File exif = new File(cropUri.getPath());
                setExif("camera", exif);
                mFileChooserCallbackArray.onReceiveValue(new Uri[]{cropUri});
                mFileChooserCallbackArray = null;
                sendPickerAnalyticsEvent(isNew, "Upload From Camera Success");
                break;
            }
        }
    }

    /**
     * Cancels any pending page file request with null and clears it; when nothing is pending, it
     * only sets the field to null.
     */
    private void releaseFileChooserCallbacks() {
        if (mFileChooserCallbackArray != null) {
            mFileChooserCallbackArray.onReceiveValue(null);
        }
        mFileChooserCallbackArray = null;
    }

    /**
     * Must be called before initWebView, because initWebView passes mLoadingView to the WebView
     * client at that point.
     */
    protected void initEmptyWebView(View loadingView) {
        mLoadingView = loadingView;
    }

    protected void initWebView(final WebView webView) {
        // Keep self reference for later use.
        mWebView = webView;

        //Specify preferences for WebView.
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the webviewBridgeNative interface and for the page-side
        // webviewBridgeJs calls made through the bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setDomStorageEnabled(true);
        // FsWebViewUtils is handed the WebView's default agent before getUserAgent is read, so
        // these two lines have to stay in this order.
        FsWebViewUtils.setUserAgent(webSettings.getUserAgentString());
        webSettings.setUserAgentString(FsWebViewUtils.getUserAgent());

        // Remote debugging of page contents turns on only when the persisted key_js_debug_enabled
        // flag is true; it defaults to off.
        WebView.setWebContentsDebuggingEnabled(SharedPrefs.getPersistPrefs().getBoolean("key_js_debug_enabled", false));

        //Wrap webview.
        mWebViewBridge = new FsWebViewBridge(this, webView);
        // Page scripts reach the bridge under the name webviewBridgeNative.
        webView.addJavascriptInterface(mWebViewBridge, "webviewBridgeNative");
        webView.setWebViewClient(new FsWebViewClient(this, webView, mLoadingView, mWebViewBridge));
        WebChromeClient client = new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Stored before any picker opens so that every result path can answer it.
                // Returning true below tells the WebView that this code will call the callback
                // itself.
                mFileChooserCallbackArray = filePathCallback;

                Integer maxSelection = 1;
                // The persisted key_new_multipicker flag selects the multipicker. In multiple mode
                // the page is asked for its limit through getPhotoLimit: a reply of "5" opens the
                // picker with a maximum of 5, and a reply that does not parse as an integer falls
                // back to 1.
                if (SharedPrefs.getPersistPrefs().getBoolean("key_new_multipicker", false)) {
                    if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                        mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('getPhotoLimit');", (res) -> {
                            try {
                                showChooser(Integer.parseInt(res), Picker.New);
                            } catch (Exception ex) {
                                showChooser(1, Picker.New);
                            }
                        });
                    } else {
                        showChooser(maxSelection, Picker.New);
                    }
                } else {
                    showChooser(maxSelection, Picker.Old);
                }
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // All requested resources are granted only for pages whose host matches the web or
                // API cookie domain; every other origin is denied.
                if (isAppOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            // For a configured domain D, written as D, .D or a URL whose host is D, this matches
            // host D or any host ending in ".D". A host that only ends in D without the dot does
            // not match, and a null origin or host returns false.
            private boolean isAppOrigin(Uri origin) {
                String host = origin != null ? origin.getHost() : null;
                if (host == null) {
                    return false;
                }
                host = host.toLowerCase();
                String[] domains = {mRoutingManager.getCookieWebDomain(), mRoutingManager.getCookieApiDomain()};
                for (String domain : domains) {
                    if (domain == null) {
                        continue;
                    }
                    String parsedHost = Uri.parse(domain).getHost();
                    // A bare domain without a scheme parses with a null host, so the raw string is
                    // used instead; the comparison is case-insensitive because both sides are
                    // lowercased.
                    String base = (parsedHost != null ? parsedHost : domain).toLowerCase();
                    if (base.startsWith(".")) {
                        base = base.substring(1);
                    }
                    // An empty base is skipped so that it can never match a host.
                    if (!base.isEmpty() && (host.equals(base) || host.endsWith("." + base))) {
                        return true;
                    }
                }
                return false;
            }

            // New opens the multipicker straight away with its in-picker camera enabled: a maximum
            // above 1 allows multiple picks with a preview, while a maximum of 1 sends the pick
            // without a preview. Old shows a dialog whose buttons start the EasyImage gallery or
            // the camera intent.
            private void showChooser(Integer maxSelection, Picker picker) {
                currentPickerType = picker;
                if (picker == Picker.New) {
                    if (maxSelection > 1) {
                        PndMultipicker.init(BaseWebViewActivity.this)
                                .setStatisticsListener(BaseWebViewActivity.this)
                                .setDisableBuckets(true)
                                .setCompressOptions(new CompressOptions())
                                .setCompressFromCamera(true)
                                .setDisableCheckboxesIfSinglePick(true)
                                .setIsCameraEnabled(true)
                                .setAddProceedButtonOnPreview(true)
                                .setMaxSelection(maxSelection)
                                .setRequestCode(REQUEST_PHOTO_GALLERY)
                                .open();
                    } else {
                        PndMultipicker.init(BaseWebViewActivity.this)
                                .setStatisticsListener(BaseWebViewActivity.this)
                                .setDisableBuckets(true)
                                .setCompressOptions(new CompressOptions())
                                .setCompressFromCamera(true)
                                .setDisableCheckboxesIfSinglePick(true)
                                .setIsCameraEnabled(true)
                                .setSendWithoutPreview(true)
                                .setAddProceedButtonOnPreview(true)
                                .setMaxSelection(maxSelection)
                                .setRequestCode(REQUEST_PHOTO_GALLERY )
                                .open();
                    }
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(BaseWebViewActivity.this);
                View inflatedLayout = getLayoutInflater().inflate(R.layout.fragment_image_upload_dialog, null);
                inflatedLayout.findViewById(R.id.upload_gallery).setOnClickListener(view -> {
                    if (picker == Picker.Old) {
                        requestGallery();
                    } else {
                        if (maxSelection > 1) {
                            PndMultipicker.init(BaseWebViewActivity.this)
                                    .setStatisticsListener(BaseWebViewActivity.this)
                                    .setDisableBuckets(true)
                                    .setCompressOptions(new CompressOptions())
                                    .setCompressFromCamera(true)
                                    .setDisableCheckboxesIfSinglePick(true)
                                    .setIsCameraEnabled(false)
                                    .setAddProceedButtonOnPreview(true)
                                    .setMaxSelection(maxSelection)
                                    .setRequestCode(REQUEST_PHOTO_GALLERY)
                                    .open();
                        } else {
                            PndMultipicker.init(BaseWebViewActivity.this)
                                    .setStatisticsListener(BaseWebViewActivity.this)
                                    .setDisableBuckets(true)
                                    .setCompressOptions(new CompressOptions())
                                    .setCompressFromCamera(true)
                                    .setDisableCheckboxesIfSinglePick(true)
                                    .setIsCameraEnabled(false)
                                    .setSendWithoutPreview(true)
                                    .setAddProceedButtonOnPreview(true)
                                    .setMaxSelection(maxSelection)
                                    .setRequestCode(REQUEST_PHOTO_GALLERY )
                                    .open();
                        }
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                });
                inflatedLayout.findViewById(R.id.upload_camera).setOnClickListener(view -> requestCamera());
                // Built before the dialog appears because the gallery permission handler calls
                // easyImage.openGallery, and onActivityResult needs the same instance to receive
                // the result.
                easyImage = new EasyImage.Builder(BaseWebViewActivity.this)
                        .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                        .build();
                builder.setView(inflatedLayout);
                mDialog = builder.create();
                // Cancelling the dialog with back or an outside tap also cancels the page's file
                // request, so its input can be used again.
                mDialog.setOnCancelListener(dialogInterface -> releaseFileChooserCallbacks());
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.show();
            }

            // Logs the selection, then checks READ_EXTERNAL_STORAGE. On grant, the dialog closes
            // and the EasyImage gallery opens, with its result handled by the EasyImage callbacks
            // in onActivityResult. On denial, only a toast is shown: the dialog stays open and the
            // callback is still pending.
            private void requestGallery() {
                sendPickerAnalyticsEvent(false, "Select Gallery");

                PermissionListener permissionlistener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        sendPickerAnalyticsEvent(false, "Allow Gallery Access");

                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }

                        easyImage.openGallery(BaseWebViewActivity.this);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        sendPickerAnalyticsEvent(false, "Deny Gallery Access");

                        Toast.makeText(BaseWebViewActivity.this, R.string.permission_gallery_denied, Toast.LENGTH_SHORT).show();
                    }
                };
                // "Request Gallery Access" is logged only when the permission is not held yet, so
                // that event counts actual prompts.
                if (!TedPermissionUtil.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    sendPickerAnalyticsEvent(false, "Request Gallery Access");
                }
                TedPermission.create()
                        .setPermissionListener(permissionlistener)
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .check();
            }

            // On grant, the dialog closes and a camera intent targeting ImageUtils.getCameraFile
            // starts under REQUEST_PHOTO_CAMERA. If no intent is built or no app can handle it, a
            // toast is shown and the page request is cancelled.
            private void requestCamera() {
                sendPickerAnalyticsEvent(false, "Select Camera");

                PermissionListener permissionlistener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        sendPickerAnalyticsEvent(false, "Allow Camera Access");

                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }

                        Intent intent =  ImageUtils.getCameraIntent(ImageUtils.getCameraFile(BaseWebViewActivity.this), App.getContext());
                        if (intent != null && intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, REQUEST_PHOTO_CAMERA);
                        } else {
                            Toast.makeText(BaseWebViewActivity.this, getResources().getString(R.string.image_upload_dialog_cannot_start_app), Toast.LENGTH_SHORT).show();
                            releaseFileChooserCallbacks();
                        }
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        sendPickerAnalyticsEvent(false, "Deny Camera Access");

                        Toast.makeText(BaseWebViewActivity.this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
                    }
                };
                if (!TedPermissionUtil.isGranted(Manifest.permission.CAMERA)) {
                    sendPickerAnalyticsEvent(false, "Request Camera Access");
                }
                TedPermission.create()
                        .setPermissionListener(permissionlistener)
                        .setPermissions(Manifest.permission.CAMERA)
                        .check();
            }
        };
        webView.setWebChromeClient(client);
    }

    /**
     * Adds the X-OApi-Access-Token header only for authorized users. mWebView is set in
     * initWebView, so this method needs initWebView to have run first.
     */
    @Override
    public void loadUrl(String url) {
        // Modify request headers.
        Map<String, String> headers = new HashMap<>();
        if (authManager.isAuthorized()) {
            headers.put("X-OApi-Access-Token", authManager.getAccessToken());
        }

        mWebView.loadUrl(url, headers);
    }

    @Override
    public void showLoader() {
        // Repeated calls do nothing until hideLoader clears the fragment.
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
     * Reports each ad place status change to the page. Block id, provider name and ad type fall
     * back to empty strings when there is no current unit. FAILED and OPENED also record an insert
     * event through clickhouseManager.
     */
    @Override
    public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {
        String blockId = "";
        String providerName = "";
        Object adType = "";
        if (place != null && place.getCurrentUnit() != null) {
            blockId = place.getCurrentUnit().getBlockId();
            adType = place.getCurrentUnit().getType();
        }
        if (place != null && place.getCurrentUnit() != null && place.getCurrentUnit().getProviderName() != null) {
            providerName = place.getCurrentUnit().getProviderName();
        }

        String statusOutput = "";
        switch (status) {
            case LOADING: {
                statusOutput = "Loading";
                break;
            }
            case LOADED: {
                statusOutput = "Loaded";
                break;
            }
            case FAILED: {
                clickhouseManager.insertClickhouseEvent("advert_view_error", place);
                statusOutput = "Error";
                break;
            }
            case OPENED: {
                clickhouseManager.insertClickhouseEvent("advert_view", place);
                statusOutput = "Opened";
                break;
            }
            case CLOSED: {
                statusOutput = "Closed";
                break;
            }
            case REWARDED: {
                statusOutput = "Rewarded";
                break;
            }
            case CLICKED: {
                statusOutput = "Clicked";
                break;
            }
            case OPENING: {
                statusOutput = "Opening";
                break;
            }
            default: {
                // Any status not listed above is sent as its lowercased enum name.
                statusOutput = status.toString().toLowerCase();
                break;
            }
        }

        // place_id and stat_placement_id go into the script unquoted, while the other values are
        // wrapped in single quotes.
        final String js = String.format("window.webviewBridgeJs.invokeMethod('ad_status_changed', { place_id: %s, stat_placement_id: %s, status: '%s', block_id: '%s', provider_name: '%s', ad_type: '%s' })", place.getId(), place.getStatId(), statusOutput, blockId, providerName, adType);
        Log.d("SET_STATUS", js);
        // WebView script calls must run on the UI thread, and this listener callback runs on
        // whatever thread the ad manager uses.
        runOnUiThread(() -> {
            mWebViewBridge.execJs(js);
        });

        // A debug toast naming the provider is shown on OPENING only when the persisted
        // key_ad_debug_show_helper flag is set.
        if (status == FsAdPlace.PlaceStatus.OPENING && SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_helper", false)) {
            runOnUiThread(() -> Toast.makeText(BaseWebViewActivity.this, String.format("Presenting %s", place.getCurrentUnit() != null ? place.getCurrentUnit().getProviderName() : ""), Toast.LENGTH_LONG).show());
        }
    }

    @Override
    public void enableScreenshotProtection(Boolean enable) {
        FsWebActivity.super.enableScreenshotProtection(enable);
    }

    @Override
    public void tabChanged(String tabCode) {
        FsWebActivity.super.tabChanged(tabCode);
    }

    @Override
    public void adProviderFailed(FsAdPlace place, FsAdProvider provider) {

    }

    /**
     * Old is the dialog flow with EasyImage and the camera intent; New is the multipicker. The
     * value decides whether analytics events say "New Photo Uploader" or "Photo Uploader".
     */
    enum Picker {
        Old,
        New
    }

    /**
     * This method and the statistics callbacks below come from the multipicker; each one is logged
     * as a single New uploader action, with checkbox and permission-state callbacks choosing their
     * text from the flag.
     */
    @Override
    public void onCheckBoxClicked(boolean isChecked) {
        if (isChecked) sendPickerAnalyticsEvent("Choose From Gallery");
    }

    @Override
    public void onPreviewBackClicked() {
        sendPickerAnalyticsEvent("Back to Gallery");
    }

    @Override
    public void onPreviewAddClicked(int count) {
        sendPickerAnalyticsEvent("Add From Preview");
    }

    @Override
    public void onGalleryAddClicked(int count) {
        sendPickerAnalyticsEvent("Add From Gallery");
    }

    @Override
    public void onGalleryOpened() {
        sendPickerAnalyticsEvent("Gallery Screen Opened");
    }

    @Override
    public void onStoragePermissionRequest() {
        sendPickerAnalyticsEvent("Request Gallery Access");
    }

    @Override
    public void onStoragePermissionGranted(boolean isFromAppSettings) {
        sendPickerAnalyticsEvent("Allow Gallery Access");
    }

    @Override
    public void onStoragePermissionError() {
        sendPickerAnalyticsEvent("Storage Permission Error");
    }

    @Override
    public void onCameraPermissionRequest() {
        sendPickerAnalyticsEvent("Request Camera Access");
    }

    @Override
    public void onCameraPermissionGranted(boolean isFromAppSettings) {
        sendPickerAnalyticsEvent("Allow Camera Access");
    }

    @Override
    public void onCameraPermissionError(String permissionName) {
        sendPickerAnalyticsEvent("Camera Permission Error");
    }

    @Override
    public void onCameraClicked() {
        sendPickerAnalyticsEvent("Select Camera");
    }

    @Override
    public void onPreviewClicked() {
        sendPickerAnalyticsEvent("Select Preview");
    }

    @Override
    public void onStoragePermissionState(boolean isGranted) {
        if (isGranted) {
            sendPickerAnalyticsEvent("Storage Permissions Already Granted");
        } else {
            sendPickerAnalyticsEvent("Storage Permissions Already Declined");
        }
    }

    @Override
    public void onCameraAddClicked(int count) {
        sendPickerAnalyticsEvent("Add From Camera");
    }

    @Override
    public void onCameraPermissionState(boolean isGranted) {
        if (isGranted) {
            sendPickerAnalyticsEvent("Camera Permissions Already Granted");
        } else {
            sendPickerAnalyticsEvent("Camera Permissions Already Declined");
        }
    }

    @Override
    public void onCameraBackClicked() {
        sendPickerAnalyticsEvent("Back to Gallery from Camera");
    }

    /**
     * The one-argument form always reports under the New uploader label.
     */
    void sendPickerAnalyticsEvent(String screen){
        sendPickerAnalyticsEvent(true,  screen);
    }

    @Override
    public void onPreviewOpened() {
        sendPickerAnalyticsEvent("Preview Screen Opened");
    }

    /**
     * Sends one action to three sinks: metricaEvent as {label: action}, firebaseEvent as
     * screen/action, and pndAction as fs_cont_type/ap_action. For example, isNew false with
     * "Select Camera" sends {"Photo Uploader": "Select Camera"}. Any exception is swallowed so
     * that analytics never interrupts the picker flow.
     */
    void sendPickerAnalyticsEvent(Boolean isNew, String screen) {
        String msg = "Photo Uploader";
        if (isNew) {
            msg = "New Photo Uploader";
        }

        try {
            JSONObject eventMetricaData = new JSONObject();
            eventMetricaData.put(msg, screen);
            analyticsManager.metricaEvent("item_action", eventMetricaData);

            JSONObject eventFirebaseData = new JSONObject();
            eventFirebaseData.put("screen", msg);
            eventFirebaseData.put("action", screen);
            analyticsManager.firebaseEvent("item_action", eventFirebaseData);

            HashMap<String, Object> eventPndData = new HashMap<>();
            eventPndData.put("fs_cont_type", msg);
            eventPndData.put("ap_action", screen);
            analyticsManager.pndAction(eventPndData);
           Log.d("PICKER_TEST_" + msg, screen);
        } catch (Throwable tr) {

        }
    }

    @Override
    public void onDeniedExplanationClicked() {
        sendPickerAnalyticsEvent("Denied Explanation Clicked");
    }

    @Override
    public void onDeniedExplanationShowed() {
        sendPickerAnalyticsEvent("Denied Explanation Showed");

    }

    @Override
    public void onFolderChanged() {
        sendPickerAnalyticsEvent("Folder Changed");

    }

    /**
     * Compression results from the multipicker are reported under the New uploader label, using
     * the same action names that prepareFile uses for its own compression.
     */
    @Override
    public void onCompressResult(boolean isSuccess) {
        if (isSuccess) {
            sendPickerAnalyticsEvent(true,"Compressed Photo Success");
        } else {
            sendPickerAnalyticsEvent(true, "Compressed Photo Fail");
        }
    }
}
