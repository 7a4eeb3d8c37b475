/*
 * Hosts the main web view screen. It builds the start URL from the routing base plus either a
 * relative push URL or a timestamped default path. It then connects the native side to the page's
 * JavaScript bridge: keyboard events, back presses, lifecycle state, incoming pushes, ad results
 * and new intents are all sent as invokeMethod calls through mWebViewBridge. It also reports push
 * opens to analytics and starts push token and metadata uploads. The bottom inline banner's last
 * configuration is kept in fields so onResume can show the banner again after onPause paused its
 * rotation.
 */
package com.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.R;
import com.core.activity.ad.ad_debug.AdDebugActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.AdTestHelper;
import com.core.managers.AnalyticsManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.GeoManager;
import com.core.network.api.AppApi;
import com.core.utils.SharedPrefs;
import com.core.utils.SoftKeyboardLsnedRelativeLayout;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends FeedAdActivity<ActivityMainBinding> {

    public static final String PUSH_EXTRA_TYPE = "type";

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    AppApi appApi;
    @Inject
    GeoManager geoManager;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    AdTestHelper adTestHelper;

    public static final int REQUEST_CODE_APP_UPDATE = 1000;

    /**
     * Starts at 0 with a 30 timeout and type 0; these only matter once refreshBottomBanner has
     * stored real values.
     */
    private int mBottomBannerPlaceId = 0;
    private int mBottomBannerLastTimeout = 30;
    private int mTimeoutType = 0;
    /**
     * Stays false until refreshBottomBanner enables placement, so onResume shows nothing and
     * onPause pauses nothing before then.
     */
    private boolean mLastBannerState = false;

    private long mLastBackTime = 0;
    /**
     * Counts back presses that came less than 1000 ms apart from the previous one; reset to 1
     * after a longer gap.
     */
    private int mLastBackCounter;

    public static final String EXTRA_URL = "url";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra(EXTRA_URL);
        // Only relative paths are accepted; they are joined to the base URL and passed as a
        // JSON-quoted string, so quotes in the URL cannot break the JavaScript. Failures are
        // silently ignored.
        if (url != null && url.startsWith("/")) {
            try {
                url = routingManager.getWebViewBaseUrl() + url;
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('pushHandler', {url: " + JSONObject.quote(url) + "});");
            } catch (Exception e) {
            }
        }

        String _type = intent.getStringExtra(PUSH_EXTRA_TYPE);
        if (_type != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("push_id", _type);

                mAnalyticsManager.firebaseEvent("push_open", json);
                mAnalyticsManager.statisticsEvent("push_open", json);

                Map<String, String> params_1 = new HashMap<>();
                params_1.put("Type", _type);
                // Unlike onCreate, this path also sends the "push"/"Click" statistics event here;
                // onCreate sends that event separately further down.
                mAnalyticsManager.statisticsEvent("push", "Click", new JSONObject(params_1));

                mAnalyticsManager.pndPush(_type, null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void requestPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request. Both listener callbacks ignore the outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create()
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
                        }
                    })
                    .setPermissions("android.permission.POST_NOTIFICATIONS")
                    .check();
        }
    }

    @Override
    public void enableScreenshotProtection(Boolean enabled) {
        // Posting to the web view's queue runs the window flag change on the UI thread.
        // FLAG_SECURE is set only when protection is requested and the persisted
        // key_screenshots_allowed pref is false; every other case clears it.
        getBinding().webView.post(() -> {
            if (enabled) {
                if (!SharedPrefs.getPersistPrefs().getBoolean("key_screenshots_allowed", false)) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    return;
                }
            }

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        });
    }

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initCardStackView(getBinding().cardStackView);

        // Clears any FLAG_SECURE at startup; the page can enable protection later through the
        // override above.
        enableScreenshotProtection(false);
        requestPermissions();

        getBinding().adInlineView.setActivity(this);

        initEmptyWebView(getBinding().emptyWebView);
        // The web views must be set up before loadUrl below uses them.
        initWebView(getBinding().webView);

        getBinding().webView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    // When the view is not focused, it is focused, cleared and focused again.
                    // Returning false still lets the web view handle the touch itself.
                    if (!v.hasFocus()) {
                        v.requestFocus();
                        v.clearFocus();
                        v.requestFocus();
                    }
                    break;
            }
            return false;
        });

        Intent intent = getIntent();
        String _url = intent.getStringExtra(EXTRA_URL);
        String _type = intent.getStringExtra(PUSH_EXTRA_TYPE);

        if (_type != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("push_id", _type);

                mAnalyticsManager.firebaseEvent("push_open", json);
                mAnalyticsManager.statisticsEvent("push_open", json);

                mAnalyticsManager.pndPush(_type, null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // A relative push URL such as "/feed" gives base + "/feed". Otherwise the path is
        // "/app/?t=" plus the current time in milliseconds, which makes each cold-start URL
        // different.
        String _loadUrl = routingManager.getWebViewBaseUrl() + (_url != null && _url.startsWith("/") ? _url : "/app/?t=" + System.currentTimeMillis());
        loadUrl(_loadUrl);

        getBinding().mainView.addSoftKeyboardLsner(new SoftKeyboardLsnedRelativeLayout.SoftKeyboardLsner() {

            @Override
            public void onSoftKeyboardShow() {
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('keyboard_showed');");
            }

            @Override
            public void onSoftKeyboardHide() {
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('keyboard_hided');");
            }
        });

        mAnalyticsManager.statisticsEvent("view", "Activity", "Main");

        if (intent.hasExtra(PUSH_EXTRA_TYPE)) {
            Map<String, String> map = new HashMap<>();
            map.put("Type", intent.getStringExtra("type"));

            JSONObject json = new JSONObject(map);
            mAnalyticsManager.statisticsEvent("push", "Click", json);
        }

        sendMeta();
        sendPushToken();
        updateBillingData();

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long _thisTime = System.currentTimeMillis();
                // Example: presses at 0 ms, 400 ms and 800 ms. The first sets counter 1 and goes
                // back in the page, the second reaches 2 and only shows the toast, and the third
                // reaches 3 and finishes the activity. A press 1500 ms later restarts at 1; a
                // fourth quick press (counter 4) falls through to goBack.
                if (_thisTime - mLastBackTime > 1000) {
                    mLastBackTime = _thisTime;
                    mLastBackCounter = 1;
                } else {
                    mLastBackTime = _thisTime;
                    ++mLastBackCounter;

                    if (mLastBackCounter == 2) {
                        showToast(getString(R.string.press_back_to_exit));
                        return;
                    } else if (mLastBackCounter == 3) {
                        finish();
                        return;
                    }
                }

                mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
            }
        });

        // Opens the ad debug screen through the static wrapper, which logs and then calls
        // startActivity. The button is only visible when onResume finds key_ad_debug_show_button
        // set.
        getBinding().btnAdvDebug.setOnClickListener(v -> safedk_MainActivity_startActivity_f6f2b87a3ee57251547b33804d9a1914(this, new Intent(this, AdDebugActivity.class)));

        geoManager.trackLocation(null);

    }

    /**
     * Passing null reloads the current page; any other value loads as a full URL without the
     * base-URL prefix used elsewhere.
     */
    public void reloadWebView(String url) {
        if (url == null) {
            getBinding().webView.reload();
        } else {
            loadUrl(url);
        }
    }

    /**
     * Stores the settings before acting on them so that onResume can show the banner again with
     * the same place id, timeout and timeout type. nativePlaceId, newStatPlaceId and sendAdsStats
     * are not stored, so the onResume call uses the three-argument presentBanner.
     */
    public void refreshBottomBanner(boolean placementEnabled, int placeId, String nativePlaceId, int newStatPlaceId, int lastScrollTimeout, int timeout_type, Boolean sendAdsStats) {
        mBottomBannerPlaceId = placeId;
        mBottomBannerLastTimeout = lastScrollTimeout;
        mTimeoutType = timeout_type;
        mLastBannerState = placementEnabled;

        if (placementEnabled) {
            getBinding().adInlineView.setVisibility(View.VISIBLE);
            getBinding().adInlineView.presentBanner(placeId, nativePlaceId, newStatPlaceId, lastScrollTimeout, timeout_type, sendAdsStats);
        } else {
            getBinding().adInlineView.pauseRotation();
            getBinding().adInlineView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_APP_UPDATE:
                if (resultCode == Activity.RESULT_OK) showToast("Приложение обновлено");
                break;
            // For any of these request codes, result code 67 makes the page disable ads; other
            // result codes are ignored.
            case 12460:
            case 12470:
            case 12480:
            case 12485:
            case 12490:
            case 12500:
                if (resultCode == 67) mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('disableAds');");
                break;
            // Last case, so it needs no break: a successful result reloads the current page.
            case 111111:
                if (resultCode == Activity.RESULT_OK) reloadWebView(null);
        }
    }

    private void changeActivityState(ActivityState state) {
        // The enum name is inserted as-is, for example status: 'PAUSED'.
        final String code = String.format("window.webviewBridgeJs.invokeMethod('app_visibility_changed', { status: '%s' });", state.toString());
        Log.d("Executed_code", code);
        mWebViewBridge.execJs(code);
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.d("MainActivity", "onPause, mLastBannerState = " + mLastBannerState);
        // onPause and onResume notify the page after super, while onStop and onDestroy notify it
        // before super.
        changeActivityState(ActivityState.PAUSED);
        getBinding().adInlineView.setInBackground(true);
        if (mLastBannerState) {
            getBinding().adInlineView.pauseRotation();
        }
    }

    @Override
    protected void onStop() {
        changeActivityState(ActivityState.STOPPED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        changeActivityState(ActivityState.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("MainActivity", "onResume, mLastBannerState = " + mLastBannerState);
        changeActivityState(ActivityState.RESUMED);
        getBinding().adInlineView.setInBackground(false);
        if (mLastBannerState) {
            getBinding().adInlineView.setVisibility(View.VISIBLE);
            // Shows the banner again from the fields saved by refreshBottomBanner, since onPause
            // only paused its rotation.
            getBinding().adInlineView.presentBanner(mBottomBannerPlaceId, mBottomBannerLastTimeout, mTimeoutType);
        }

        // Read on every resume, so a pref change made in the debug screen takes effect when the
        // user comes back.
        boolean onCreate = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false);
        getBinding().btnAdvDebug.setVisibility(onCreate ? View.VISIBLE : View.GONE);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    //Пришло новое уведомление, необходимо сообщить об этом в WebView слой
    public void receiveRemoteNitification(String data) {
        final String payload = toJsLiteral(data);
        // The payload is built on the calling thread, while the JavaScript call runs on the UI
        // thread.
        runOnUiThread(() -> mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('receive_push', " + payload + ");"));
    }

    /**
     * Turns text into a JavaScript literal: null becomes null, and valid JSON text is kept as that
     * value. For example, {"a":1} stays an object and 42 stays a number, while a string value is
     * re-quoted. Text the tokenizer rejects is quoted whole as a string.
     */
    private static String toJsLiteral(String data) {
        if (data == null) {
            return "null";
        }
        try {
            Object value = new JSONTokener(data).nextValue();
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
            return String.valueOf(value);
        } catch (JSONException e) {
            return JSONObject.quote(data);
        }
    }

    @Override
    public void showPreloader() {
        getBinding().rlPreloader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePreloader() {
        getBinding().rlPreloader.setVisibility(View.GONE);
    }

    private void sendPushToken() {
        // Falls back to "no_device_token" when no Firebase token is stored; the response and any
        // failure are both ignored.
        appApi.pushSubscribe(SharedPrefs.getPersistPrefs().getString("firebase_token", "no_device_token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            }
        });
    }

    private void sendMeta() {
        // Sends the advertising id and the PNDTracker device id; the result is ignored in the same
        // way as the push token upload.
        appApi.sendMeta(App.getAdvId(), PNDTracker.getInstance().getDeviceId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public void showInlineAds() {
        super.showInlineAds();
        // Calls super first, then switches the inline view's card ads on; hideInlineAds below
        // mirrors this.
        getBinding().adInlineView.cardAdsEnabled();
    }

    @Override
    public void hideInlineAds() {
        super.hideInlineAds();
        getBinding().adInlineView.cardAdsDisabled();
    }

    /**
     * Logs a fixed message, skips a null intent and otherwise starts the activity.
     */
    public static void safedk_MainActivity_startActivity_f6f2b87a3ee57251547b33804d9a1914(MainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/core/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void handleNoWayBack() {
    }

    enum ActivityState {
        PAUSED,
        STOPPED,
        RESUMED,
        DESTROYED,
    }

}
