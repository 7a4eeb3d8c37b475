/*
 * Checks bridge methods that change the screen, plus how page load errors and the registration
 * slide are handled. Each invoke runs the call on a separate bridge thread and then idles the main
 * looper, so effects on fragments, window flags, views and prefs can be asserted right after it.
 * Load errors are fed straight to the page's WebViewClient. The AuthActivity test moves its web
 * view with a button click and no_way_back, and lets one second of main looper time pass after
 * each.
 */
package com.core.fsWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.core.R;
import com.core.activity.AuthActivity;
import com.core.activity.MainActivity;
import com.core.activity.NetworkErrorActivity;
import com.core.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UiMethodsTest {

    @Test
    public void thePageControlsTheScreen() {
        Page page = Page.start(MainActivity.class);
        FragmentActivity activity = (FragmentActivity) page.activity;

        page.invoke("show_loader", "{}", 0);
        // show_loader adds a showing dialog fragment tagged loader, and hide_loader removes that
        // fragment.
        DialogFragment loader = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("loader");
        assertTrue(loader.getDialog().isShowing());
        page.invoke("hide_loader", "{}", 0);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loader"));

        page.invoke("screenshot_protection", "{\"enabled\":true}", 0);
        // screenshot_protection sets or clears FLAG_SECURE on the window according to enabled.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        page.invoke("screenshot_protection", "{\"enabled\":false}", 0);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        page.invoke("change_tab", "{\"tab_id\":\"chats\"}", 0);
        // The chats tab makes the card stack INVISIBLE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.card_stack_view).getVisibility());

        int reloads = page.web.getReloadInvocations();
        page.invoke("reload_web_view", "{}", 0);
        assertEquals(reloads + 1, page.web.getReloadInvocations());
        // Without a url, reload_web_view reloads the current page; with one, it loads that url.
        page.invoke("reload_web_view", "{\"url\":\"http://web.test/app/\"}", 0);
        assertEquals("http://web.test/app/", page.web.getLastLoadedUrl());

        page.invoke("set_photo_status", "{\"fs_photo\":\"approved\"}", 0);
        page.invoke("change_serious_state", "{\"enabled\":true}", 0);
        assertEquals("approved", SharedPrefs.getAuthorizedPrefs().getString("key_user_photo", null));
        assertTrue(SharedPrefs.getAuthorizedPrefs().getBoolean("key_serious_flow_enabled", false));
    }

    @Test
    public void onlyTheMainPagesLostConnectionOpensTheNetworkErrorScreen() {
        Page page = Page.start(MainActivity.class);
        WebView webView = page.activity.findViewById(R.id.webView);
        WebResourceError timedOut = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_TIMEOUT; }
            public CharSequence getDescription() { return "net::ERR_TIMED_OUT"; }
        };
        while (shadowOf(page.activity).getNextStartedActivity() != null) ;
        // An error on a request that is not for the main frame starts nothing, while the same
        // error on the main frame's last loaded url opens NetworkErrorActivity.
        page.web.getWebViewClient().onReceivedError(webView, Page.request("http://web.test/pixel.gif", false), timedOut);
        assertNull(shadowOf(page.activity).getNextStartedActivity());
        page.web.getWebViewClient().onReceivedError(webView, Page.request(page.web.getLastLoadedUrl(), true), timedOut);
        assertEquals(NetworkErrorActivity.class.getName(), shadowOf(page.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noWayBackHidesTheRegistrationPage() {
        Page page = Page.start(AuthActivity.class);
        page.activity.findViewById(R.id.btnMen).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View webView = page.activity.findViewById(R.id.webView);
        // After choosing men and one second of main looper time, the web view sits at translation
        // 0; no_way_back then moves it a full screen width to the right.
        assertEquals(0f, webView.getTranslationX(), 0f);

        page.invoke("no_way_back", "{}", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(page.activity.getResources().getDisplayMetrics().widthPixels, webView.getTranslationX(), 0f);
    }
}
