/*
 * Base for the ad tests. Before each test it builds WelcomeActivity, waits until the start-up
 * config has stored the admediator host, sets an access token, and builds MainActivity. It takes
 * the activity's FsAdManager by reflection and the page bridge from the WebView. A listener
 * records every place status and provider failure under its place id, and subclasses read them
 * through statuses(placeId) and lastJs.
 */
package com.core.fsAd;

import static com.core.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import com.core.activity.BaseWebViewActivity;
import com.core.activity.MainActivity;
import com.core.activity.WelcomeActivity;
import com.core.fsWebView.FsWebViewBridge;
import com.core.managers.FsAdManager;
import com.core.utils.SharedPrefs;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app started as a user does (start-up config and ad SDKs from WelcomeActivity), then the web screen. */
public abstract class AdScreen {
    MainActivity main;
    FsAdManager ads;
    FsWebViewBridge bridge;
    /**
     * Concurrent map and copy-on-write lists let the tests read a place's list while the listener
     * is adding to it.
     */
    final Map<Integer, List<String>> statuses = new ConcurrentHashMap<>();

    @Before
    public void startApp() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor("the start-up config", () -> SharedPrefs.getAdminPrefs().getString("key_admediator_host", null) != null);
        // Set before MainActivity is built, so the activity has a token from its start.
        SharedPrefs.getAuthorizedPrefs().put("access_token", "ad-test-token");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.lang.reflect.Field field = BaseWebViewActivity.class.getDeclaredField("mAdManager");
        field.setAccessible(true);
        ads = (FsAdManager) field.get(main);
        bridge = (FsWebViewBridge) shadowOf(main.getBinding().webView).getJavascriptInterface("webviewBridgeNative");
        ads.addPlaceStatusChangeListener(new FsAdManager.FsAdPlaceStatusChangeListener() {
            @Override
            public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {
                // The list for a place is created on its first status; a provider failure is
                // stored as the entry "provider failed".
                statuses.computeIfAbsent(place.getId(), k -> new CopyOnWriteArrayList<>()).add(status.name());
            }

            @Override
            public void adProviderFailed(FsAdPlace place, FsAdProvider provider) {
                statuses.computeIfAbsent(place.getId(), k -> new CopyOnWriteArrayList<>()).add("provider failed");
            }
        });
    }

    List<String> statuses(int placeId) {
        // A place with no statuses yet gives an empty immutable list, not null.
        return statuses.getOrDefault(placeId, List.of());
    }

    String lastJs() {
        return shadowOf(main.getBinding().webView).getLastEvaluatedJavascript();
    }
}
