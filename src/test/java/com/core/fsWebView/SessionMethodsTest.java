/*
 * Covers the session calls of the bridge against the test backend. registeredUser registers a user
 * over HTTP, and set_credentials hands that user's id and token to the auth screen. A main page
 * then renews the token and logs out with deletion, which is checked on the backend, in prefs and
 * on the WebView. Two more tests check that signed tokens depend on the URL and the params
 * regardless of key order, and that the Instagram login dialog hands the code back to the page
 * callback.
 */
package com.core.fsWebView;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.core.R;
import com.core.TestApp;
import com.core.activity.AuthActivity;
import com.core.activity.MainActivity;
import com.core.activity.WelcomeActivity;
import com.core.fragments.InstagramLoginDialog;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SessionMethodsTest {

    /** A user the web registration made on the backend. */
    private static JsonObject registeredUser() throws Exception {
        // A regless registration with fixed profile fields; the returned data object carries
        // user_id, access_token and regless_password.
        FormBody form = new FormBody.Builder().add("type", "regless").add("sex", "w").add("name", "Ann")
                .add("age", "30").add("city_id", "2643743").build();
        Request request = new Request.Builder().url(TestApp.backend.origin() + "/api/auth/register").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static String auth(String key) {
        return SharedPrefs.getAuthorizedPrefs().getString(key, null);
    }

    @Test
    public void credentialsTokenRenewalAndLogoutWithDeletion() throws Exception {
        JsonObject user = registeredUser();
        String userId = user.get("user_id").getAsString();
        String token = user.get("access_token").getAsString();
        Page registration = Page.start(AuthActivity.class);
        SharedPrefs.getPersistPrefs().put("key_deeplink", "dl");
        // set_credentials stores the token and user id, drops the stored deeplink, opens
        // MainActivity and finishes the auth screen.
        registration.invoke("set_credentials", "{\"user_id\":\"" + userId + "\",\"access_token\":\"" + token
                + "\",\"regless_password\":\"" + user.get("regless_password").getAsString() + "\",\"age\":30,\"gender\":\"w\",\"photo\":\"false\",\"region\":\"GB\"}", 0);
        assertEquals(token, auth("access_token"));
        assertEquals(userId, auth("rl_user_id"));
        assertNull(SharedPrefs.getPersistPrefs().getString("key_deeplink", null));
        Page.started(MainActivity.class.getName());
        assertTrue(registration.activity.isFinishing());
        // The cookie is set asynchronously, hence the wait for the token in the cookie of the
        // backend origin.
        waitFor("the token cookie", () -> String.valueOf(CookieManager.getInstance().getCookie(TestApp.backend.origin())).contains("access_token=" + token));

        Page page = Page.start(MainActivity.class);
        int reloads = page.web.getReloadInvocations();
        // update_access_token answers success, replaces the token, keeps the user id and reloads
        // the page once. The reload count is read beforehand so that only this reload is counted.
        assertEquals("{ success: true }", page.call("update_access_token", "{}"));
        assertNotEquals(token, auth("access_token"));
        assertEquals(userId, auth("rl_user_id"));
        waitFor("the reload", () -> page.web.getReloadInvocations() == reloads + 1);

        page.invoke("logout", "{\"delete\":true,\"source\":\"settings\"}", 0);
        // The deletion must carry this user's id and the source the page sent.
        waitFor("the deletion", () -> TestApp.backend.records("deletions").stream()
                .anyMatch(d -> d.get("user_id").getAsString().equals(userId) && d.get("source").getAsString().equals("settings")));
        waitFor("the welcome screen", () -> page.activity.isFinishing());
        Page.started(WelcomeActivity.class.getName());
        assertNull(auth("access_token"));
        // After logout the token is gone, the welcome screen has been started and the WebView
        // cache was cleared.
        assertTrue(page.web.wasClearCacheCalled());
    }

    @Test
    public void signedTokensFollowTheUrlAndSortedParams() {
        Page page = Page.start(MainActivity.class);
        String token = page.call("sign", "{\"url\":\"/api/x\",\"params\":{\"b\":2,\"a\":{\"d\":1,\"c\":\"z\"}}}");
        assertTrue(token, token.matches("\\{ 'token': '[0-9a-f]{64}' \\}"));
        // The same url and params with keys in another order, nested ones included, give the same
        // 64-hex-digit token, while another url gives a different one.
        assertEquals(token, page.call("sign", "{\"url\":\"/api/x\",\"params\":{\"a\":{\"c\":\"z\",\"d\":1},\"b\":2}}"));
        assertNotEquals(token, page.call("sign", "{\"url\":\"/api/y\",\"params\":{\"b\":2,\"a\":{\"d\":1,\"c\":\"z\"}}}"));
    }

    @Test
    public void instagramLoginHandsTheCodeBack() {
        Page page = Page.start(MainActivity.class);
        page.invoke("instagram_login", "{\"redirect_url\":\"https://web.test/ig\"}", 6);
        FragmentActivity activity = (FragmentActivity) page.activity;
        // The dialog is added with an empty tag, so it is looked up by that tag.
        InstagramLoginDialog dialog = (InstagramLoginDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        WebView insta = dialog.requireView().findViewById(R.id.instaWebView);
        assertTrue(shadowOf(insta).getLastLoadedUrl().startsWith("https://api.instagram.com/oauth/authorize?client_id="));
        assertTrue(shadowOf(insta).getLastLoadedUrl().contains("&redirect_uri=https://web.test/ig&"));

        // Instagram sends the browser back to the redirect address with the code.
        shadowOf(insta).getWebViewClient().onPageFinished(insta, "https://web.test/ig?code=AB12%23_&state=1");
        assertEquals("{ code : \"AB12\" }", page.callback(6));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper runs, the dialog has been removed, so the second login below opens
        // a new one.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
        // The redirect the WebView stops carries the code too.
        page.invoke("instagram_login", "{\"redirect_url\":\"https://web.test/ig\"}", 7);
        dialog = (InstagramLoginDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        insta = dialog.requireView().findViewById(R.id.instaWebView);
        // shouldOverrideUrlLoading returns true for the redirect, which stops the load, and the
        // code in it still reaches callback 7.
        assertTrue(shadowOf(insta).getWebViewClient().shouldOverrideUrlLoading(insta, Page.request("https://web.test/ig?code=CD34", true)));
        assertEquals("{ code : \"CD34\" }", page.callback(7));
    }
}
