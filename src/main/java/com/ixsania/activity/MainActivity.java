/*
 * Runs the main screen as a WebView that loads the web app from the routing manager's base URL and
 * talks to the page by running JavaScript through mWebViewBridge. Push extras on the launching
 * intent or a later intent choose the start path and send analytics events. Lifecycle callbacks
 * report visibility to the page and pause or restore the inline bottom banner, using the last
 * settings kept in the banner fields. Back presses are sent to the web app, with a quick double
 * press warning and a quick triple press closing the activity. At startup it also sends device
 * metadata and the push token.
 */
package com.ixsania.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.activity.ad.AdDebugActivity;
import com.ixsania.fsAd.AdTestHelper;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.utils.SharedPrefs;
import com.ixsania.utils.SoftKeyboardLsnedRelativeLayout;
import com.ixsania.views.InlineAdView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends FeedAdActivity {

    @Inject
    NetworkManager mNetworkManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    FsRoutingManager routingManager;

    /**
     * Intent extra keys read by onCreate and onNewIntent. PUSH_EXTRA_TYPE carries the push id sent
     * to analytics, and EXTRA_URL carries a path appended to the web app's base URL.
     */
    public static final String PUSH_EXTRA_TYPE = "type";
    public static final String EXTRA_URL = "url";

    /**
     * Matched in onActivityResult, where a RESULT_OK result for this code shows a toast.
     */
    public static final int REQUEST_CODE_APP_UPDATE = 1000;

    @BindView(R.id.mainView)
    SoftKeyboardLsnedRelativeLayout mainView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.emptyWebView)
    public View mLoadingView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.webView)
    public WebView webView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.adInlineView)
    public InlineAdView mInlineAdView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.card_stack_view)
    public CardStackView cardStackView;
    @Inject
    AdTestHelper adTestHelper;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlPreloader)
    RelativeLayout mRlPreloader;

    /**
     * Last banner settings saved by refreshBottomBanner and replayed by onResume. With these
     * defaults (place 0, timeout 30, type 0, hidden), resuming shows nothing until a call with
     * show set to true.
     */
    private int mBottomBannerPlaceId = 0;
    private int mBottomBannerLastTimeout = 30;
    private int mTimeoutType = 0;
    private boolean mLastBannerState = false;

    @Override
    public void handleNoWayBack() {
    }

    /**
     * Handles a push tapped while the activity already exists. A URL extra is used only when it
     * starts with "/", and it goes to the page's pushHandler rather than a fresh load. Any
     * exception while building or running that script is swallowed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String pushUrl = intent.getStringExtra(EXTRA_URL);

        // Push messages
        if (pushUrl != null && pushUrl.startsWith("/")) {
            try {
                String url = routingManager.getWebViewBaseUrl() + (pushUrl == null ?
                        "/app/?t=" + System.currentTimeMillis() : pushUrl);
                // The URL is quoted as a JS string literal so it cannot break out of the script
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('pushHandler', {" + "url: " + JSONObject.quote(url) + "});");
            } catch (Exception e) {
            }
        }

        // Sends the same push_open events as onCreate, plus the push Click event. Errors from
        // building the JSON or sending are printed and do not interrupt the activity.
        String type = intent.getStringExtra(PUSH_EXTRA_TYPE);
        if (type != null) {
            try {
                JSONObject params = new JSONObject();
                params.put("push_id", type);
                mAnalyticsManager.firebaseEvent("push_open", params);
                mAnalyticsManager.metricaEvent("push_open", params);

                HashMap<String, String> objectHashMap = new HashMap<>();
                objectHashMap.put("Type", type);
                JSONObject jsonObject = new JSONObject(objectHashMap);
                mAnalyticsManager.metricaEvent("push", "Click", jsonObject);

                //Отправляем PND
                mAnalyticsManager.pndPush(type, null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On older versions nothing is asked. The listener takes no action on either outcome, so the
     * activity continues the same way whether the user grants or denies.
     */
    private void requestPermissions() {
        // Только для Android 13+ (API 33): разрешение на уведомления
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
                    .setPermissions( Manifest.permission.POST_NOTIFICATIONS)
                    .check();
        }
    }

    /**
     * Posted to the WebView's queue so the window flags change on the UI thread, whichever thread
     * calls this. The stored key_screenshots_allowed preference wins: when it is true, the flag is
     * cleared even if isSecure is true. FLAG_SECURE is set only when isSecure is true and the
     * preference is false or absent.
     */
    @Override
    public void enableScreenshotProtection(final Boolean isSecure) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                boolean screenshotsAllowed = SharedPrefs.getPersistPrefs().getBoolean("key_screenshots_allowed", false);
                if (isSecure && !screenshotsAllowed) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "CheckResult"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Order matters here. Views must be bound before initCardStackView reads cardStackView,
        // and inject must run before routingManager and mAnalyticsManager are first used further
        // down.
        ButterKnife.bind(this);
        initCardStackView(cardStackView);

        App.getAppComponent().inject(this);

        // Passing false means the window starts with FLAG_SECURE cleared.
        enableScreenshotProtection(false);
        requestPermissions();

        Intent intent = getIntent();
        String pushUrl = intent.getStringExtra(EXTRA_URL);

        String pushType = intent.getStringExtra(PUSH_EXTRA_TYPE);

        mInlineAdView.setActivity(this);
        initEmptyWebView(mLoadingView);
        initWebView(webView);

        // On a press or release while the WebView lacks focus, this requests focus, clears it and
        // requests it again. Returning false lets the WebView still handle the touch itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            v.clearFocus();
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        // Push messages
        if (pushType != null) {
            // Only the push_open events go out here. The push Click event for this launch is sent
            // after the view event further down.
            try {
                JSONObject params = new JSONObject();
                params.put("push_id", pushType);
                mAnalyticsManager.firebaseEvent("push_open", params);
                mAnalyticsManager.metricaEvent("push_open", params);

                //Отправляем PND
                mAnalyticsManager.pndPush(pushType, null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        String baseUrl = routingManager.getWebViewBaseUrl();

        // Without a push URL, the app path gets the current time in milliseconds as t, for example
        // base + "/app/?t=12345", so each launch requests a different URL. A push URL is appended
        // to the base as it is when it starts with "/".
        String url = baseUrl + (pushUrl == null || !pushUrl.startsWith("/") ? "/app/?t=" + System.currentTimeMillis() : pushUrl);
        loadUrl(url);

        // Forwards soft keyboard show and hide to the page as the keyboard_showed and
        // keyboard_hided bridge calls.
        mainView.addSoftKeyboardLsner(new SoftKeyboardLsnedRelativeLayout.SoftKeyboardLsner() {
            @Override
            public void onSoftKeyboardShow() {
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('keyboard_showed');");
            }

            @Override
            public void onSoftKeyboardHide() {
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('keyboard_hided');");
            }
        });

        mAnalyticsManager.metricaEvent("view", "Activity", "Main");

        // Sent only when the launching intent carries a push type, matching the Click event that
        // onNewIntent sends for later pushes.
        if (intent.hasExtra(MainActivity.PUSH_EXTRA_TYPE)) {
            HashMap<String, String> objectHashMap = new HashMap<>();
            objectHashMap.put("Type", intent.getStringExtra(MainActivity.PUSH_EXTRA_TYPE));
            JSONObject jsonObject = new JSONObject(objectHashMap);
            mAnalyticsManager.metricaEvent("push", "Click", jsonObject);
        }

        // Both requests are queued and their replies ignored, so onCreate never waits on the
        // network.
        sendMeta();
        sendPushToken();

        // Инициализируем данные по покупкам
        updateBillingData();

        // mLastBackTime is reset on every press, so the 1000 ms window is measured from the
        // previous press. For example, presses at 0, 600 and 1100 ms give counts 1, 2 and 3: the
        // first goes back in the web app, the second shows the exit toast and the third finishes.
        // A count above 3 falls through to going back again.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long currentTime = System.currentTimeMillis();

                if (currentTime - mLastBackTime > 1000) {
                    mLastBackTime = currentTime;
                    mLastBackCounter = 1;
                } else {
                    mLastBackTime = currentTime;
                    mLastBackCounter++;

                    if (mLastBackCounter == 2) {
                        showToast(getString(R.string.press_back_to_exit));
                        return;
                    }
                    if (mLastBackCounter == 3) {
                        finish();
                        return;
                    }
                }
                // Вернемся назад через WebApp
                mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
            }
        });
    }

    /**
     * Back-press state. Because mLastBackTime starts at 0, the first press is always more than
     * 1000 ms after it and so counts as 1.
     */
    private int mLastBackCounter;
    private long mLastBackTime = 0;

    /**
     * A null url reloads the page already shown, and any other value is loaded as given.
     */
    public void reloadWebView(String url) {
        if (url == null) {
            webView.reload();
        } else {
            loadUrl(url);
        }
    }

    /**
     * Saves placeId, lastTimeout, timeoutType and show so onResume can show the banner again.
     * stringMessage, paramCompId and forceLoad are used only for this call. Hiding pauses rotation
     * before the view is set to GONE.
     */
    public void refreshBottomBanner(boolean  show, int placeId, String stringMessage, int paramCompId, int lastTimeout, int timeoutType, Boolean forceLoad) {

        mBottomBannerPlaceId = placeId;
        mBottomBannerLastTimeout = lastTimeout;
        mTimeoutType = timeoutType;
        mLastBannerState = show;

        if (show) {
            mInlineAdView.setVisibility(View.VISIBLE);
            mInlineAdView.presentBanner(placeId, stringMessage, paramCompId, lastTimeout, timeoutType, forceLoad);
        } else {
            mInlineAdView.pauseRotation();
            mInlineAdView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes not listed here, and listed codes with other result codes, get no action.
        switch (requestCode) {
            case REQUEST_CODE_APP_UPDATE:
                if (resultCode == RESULT_OK) {
                    showToast("Приложение обновлено");
                }
                break;
            // Purchase screens: a result of 67 means ads should be turned off
            case 12460:
            case 12470:
            case 12480:
            case 12485:
            case 12490:
            case 12500:
                if (resultCode == 67) {
                    mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('disableAds');");
                }
                break;
            // RESULT_OK for this request reloads the page currently shown by calling reloadWebView
            // with null.
            case 111111:
                if (resultCode == RESULT_OK) {
                    reloadWebView(null);
                }
                break;
        }
    }

    /**
     * Изменение состояния активити
     */
    private void changeActivityState(@NonNull ActivityState status) {
        // The enum name goes between single quotes, so PAUSED becomes { status: 'PAUSED' }. The
        // names are plain capital letters, so nothing needs escaping.
        String code = String.format("window.webviewBridgeJs.invokeMethod('app_visibility_changed', { status: '%s' });", status.toString());
        Log.d("Executed_code", code);
        mWebViewBridge.execJs(code);
    }

    /**
     * The banner view is always told it is in the background, but rotation is paused only if the
     * last refreshBottomBanner call showed it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MainActivity", "onPause, mLastBannerState = " + String.valueOf(mLastBannerState));

        changeActivityState(ActivityState.PAUSED);
        mInlineAdView.setInBackground(true);
        if (mLastBannerState) {
            mInlineAdView.pauseRotation();
        }
    }

    /**
     * The page is told before super runs, as onDestroy below also does.
     */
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

    /**
     * When the last saved state was shown, the banner is presented again with the saved place and
     * timeouts through the three-argument presentBanner. The debug button follows
     * key_ad_debug_show_button on every resume, so a change to that preference appears the next
     * time this screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d("MainActivity", "onResume, mLastBannerState = " + String.valueOf(mLastBannerState));

        changeActivityState(ActivityState.RESUMED);
        mInlineAdView.setInBackground(false);
        if (mLastBannerState) {
            mInlineAdView.setVisibility(View.VISIBLE);
            mInlineAdView.presentBanner(mBottomBannerPlaceId, mBottomBannerLastTimeout, mTimeoutType);
        }

        boolean isDebug = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false);
        mBtnAdvDebug.setVisibility(isDebug ? View.VISIBLE : View.GONE);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnAdvDebug)
    Button mBtnAdvDebug;

    /**
     * The argument is built on the caller's thread and the script runs through runOnUiThread, so
     * this can be called from any thread.
     */
    public void receiveRemoteNitification(String payload) {
        final String argument = toJsArgument(payload);
        runOnUiThread(() -> mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('receive_push', " + argument + ");"));
    }

    /**
     * Turns a push payload into a JavaScript argument. null becomes the literal null. A parsed
     * value is written back as JSON, so {"a":1} stays an object and 42 stays a number. A JSON
     * string such as "hi" is unwrapped and quoted again. Text that fails to parse is quoted whole,
     * and only the first value in the payload is read.
     */
    private static String toJsArgument(String payload) {
        if (payload == null) {
            return "null";
        }
        try {
            Object value = new JSONTokener(payload).nextValue();
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
            return String.valueOf(value);
        } catch (JSONException e) {
            return JSONObject.quote(payload);
        }
    }

    /**
     * Opens AdDebugActivity. It can only be reached when onResume has made the button visible.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnAdvDebug)
    public void onShowAdvDebug()
    {
        startActivity(new Intent(this, AdDebugActivity.class));
    }

    /**
     * Overrides the base class versions to show and hide the rlPreloader overlay.
     */
    @Override
    public void showPreloader() {
        mRlPreloader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePreloader() {
        mRlPreloader.setVisibility(View.GONE);
    }

    /**
     * changeActivityState sends these names to the page exactly as declared.
     */
    enum ActivityState{
        PAUSED,
        STOPPED,
        RESUMED,
        DESTROYED
    }

    /**
     * Отправка Firebase push token-а на сервер
     */
    private void sendPushToken() {
        // Falls back to no_device_token when no token is stored, so the request is still sent
        // before a token exists. The reply and any failure are ignored.
        String token = SharedPrefs.getPersistPrefs().getString("firebase_token", "no_device_token");
        mNetworkManager.getAppApi().pushSubscribe(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the advertising id and the tracker's device id, and takes no action on the reply or on
     * failure.
     */
    @MainThread
    private void sendMeta() {
        mNetworkManager.getAppApi().sendMeta(App.getAdvId(), PNDTracker.getInstance().getDeviceId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
