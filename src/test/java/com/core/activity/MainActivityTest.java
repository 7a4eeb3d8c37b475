/*
 * Checks how MainActivity uses its web view, with a user registered on the test backend and logged
 * in through FsAuthManager before the activity is built. loggedIn returns that user's access
 * token. webView idles the main looper before reading the ShadowWebView, so work posted during
 * setup has run. Tests assert on the last loaded URL and headers, on the last JavaScript
 * evaluated, and on the back button's three stages.
 */
package com.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.core.TestApp;
import com.core.TestUsers;
import com.core.managers.FsAuthManager;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Passing null registers a regless user, which is why the response carries a regless_password
     * to log in with.
     */
    private static String loggedIn() {
        JsonObject user = TestUsers.register(null);
        String token = user.get("access_token").getAsString();
        // Runs before MainActivity is built in each test, since the tests read the token from the
        // first page load.
        new FsAuthManager().login(token, user.get("user_id").getAsString(), user.get("regless_password").getAsString());
        return token;
    }

    private static ShadowWebView webView(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.getBinding().webView);
    }

    @Test
    public void loadsTheWebAppWithTheUsersToken() {
        String token = loggedIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShadowWebView web = webView(activity);
        // Only the prefix is checked: the backend origin TestApp points at, then /app/?t=. The
        // token is asserted from the header, and the URL is the failure message.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(TestApp.backend.origin() + "/app/?t="));
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("X-OApi-Access-Token"));
    }

    @Test
    public void pushUrlOfARunningScreenGoesToThePage() {
        loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // newIntent hands the extra to the running activity. The relative path is expected to be
        // resolved against the backend origin and embedded as a string quoted by JSONObject.quote.
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_URL, "/chat/5"));

        assertEquals("window.webviewBridgeJs.invokeMethod('pushHandler', {url: " + JSONObject.quote(TestApp.backend.origin() + "/chat/5") + "});",
                webView(controller.get()).getLastEvaluatedJavascript());
    }

    @Test
    public void backGoesBackInThePageThenWarnsThenCloses() {
        loggedIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000);

        // Three immediate presses: the first goes to the page's goBack, the second only shows the
        // exit toast, and the third finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("window.webviewBridgeJs.goBack();", webView(activity).getLastEvaluatedJavascript());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(activity.getString(com.core.R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
