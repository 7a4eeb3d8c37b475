/*
 * Brings the app to its main screen for ad tests and keeps a log of place status changes. The
 * constructor runs WelcomeActivity until it starts its next activity and registers a fresh regless
 * user. It stores that user's access token, then builds MainActivity and takes the JavaScript
 * interface its web view exposes as webviewBridgeNative. call and load drive that bridge as the
 * page would, and statuses holds entries in arrival order for tests to search and compare
 * positions in.
 */
package com.core.activity;

import static com.core.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.core.R;
import com.core.TestUsers;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsWebView.FsWebViewBridge;
import com.core.managers.FsAdManager;
import com.core.utils.SharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen as the ad tests reach it: the app started by WelcomeActivity (start-up config, ad SDKs), a signed-in
 * user, MainActivity up with its page bridge; every place status is recorded as "placeId STATUS".
 */
final class AdsOnMain implements FsAdManager.FsAdPlaceStatusChangeListener {
    final ActivityController<MainActivity> controller;
    final MainActivity main;
    final WebView webView;
    final List<String> statuses = new ArrayList<>();
    private final FsWebViewBridge bridge;

    AdsOnMain() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The token is stored only after start-up has routed on, and before MainActivity is built.
        waitFor("the start-up config", () -> shadowOf(welcome.get()).peekNextStartedActivity() != null);
        SharedPrefs.getAuthorizedPrefs().put("access_token", TestUsers.register(null).get("access_token").getAsString());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        webView = main.findViewById(R.id.webView);
        // The cast expects the interface registered under that name to be an FsWebViewBridge;
        // anything else throws ClassCastException here.
        bridge = (FsWebViewBridge) shadowOf(webView).getJavascriptInterface("webviewBridgeNative");
        // Registered last, so status changes from the welcome flow are not in statuses.
        main.mAdManager.addPlaceStatusChangeListener(this);
    }

    /** Calls a bridge method as the page does and lets the main thread run what it posted. */
    void call(String method, String params) {
        bridge.invokeMethod(method, params, 0);
        // idle runs only work already due on the main looper; results coming from other threads
        // need waitFor, as load does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void load(int placeId, String params) {
        call("load_ad", "{\"place_id\":" + placeId + ",\"params\":" + params + "}");
        // contains is satisfied by any earlier LOADED entry for the same place, so a second load
        // of one place returns at once.
        waitFor("place " + placeId + " loaded", () -> statuses.contains(placeId + " LOADED"));
    }

    static boolean shows(View view, String text) {
        // Only the view's text is lowercased, so callers must pass lowercase text: "Close" on
        // screen matches "close" but not "Close". Unlike collectTexts, visibility is not checked.
        if (view instanceof TextView && ((TextView) view).getText().toString().toLowerCase().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Override
    public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {
        statuses.add(place.getId() + " " + status);
    }

    @Override
    public void adProviderFailed(FsAdPlace place, FsAdProvider provider) {
    }
}
