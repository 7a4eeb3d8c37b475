/*
 * Tests the developer settings screen. Saving stores the chosen hosts and environment in admin
 * prefs, posts the deeplink to the backend, refetches the config and restarts the app at
 * WelcomeActivity. The second test checks which environment switches clear the access token on
 * save. Both tests save through saveAndWaitForRestart, which consumes the intent that was started.
 */
package com.core.hidden;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.core.TestApp;
import com.core.activity.SettingsActivity;
import com.core.activity.WelcomeActivity;
import com.core.databinding.ActivitySettingsBinding;
import com.core.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * With the custom environment selected, the screen is expected to prefill this origin as the
     * API host.
     */
    private final String origin = TestApp.backend.origin();

    /**
     * The restart happens asynchronously, so the helper peeks until an activity has been started.
     * It then takes that intent, which removes it from the queue, and requires the settings screen
     * to be finishing.
     */
    private SettingsActivity saveAndWaitForRestart(SettingsActivity activity) {
        activity.getBinding().btnSave.performClick();
        waitFor("the restart", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void savesHostsPostsTheDeeplinkRefetchesTheConfigAndRestarts() {
        // A token is stored before the screen opens, so the final assertion shows that saving in
        // the custom environment keeps the login.
        SharedPrefs.getAuthorizedPrefs().put("access_token", "token");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ActivitySettingsBinding b = activity.getBinding();
        // With no router_environment stored, the screen opens on the custom option with the test
        // origin as the API host.
        assertTrue(b.rbCustom.isChecked());
        assertEquals(origin, b.etApiHost.getText().toString());

        b.etWebViewHost.setText(origin + "/web");
        b.etPreregUsHost.setText(origin + "/us");
        b.etDeeplink.setText("app://promo/42");
        saveAndWaitForRestart(activity);
        // The deeplink post and the config fetch both land after the restart intent, so each is
        // waited on. A stored key_admediator_host marks the end of the config fetch.
        waitFor("the deeplink", () -> !TestApp.backend.records("deeplinks").isEmpty());
        waitFor("the config", () -> SharedPrefs.getAdminPrefs().getString("key_admediator_host", null) != null);

        assertEquals("app://promo/42", TestApp.backend.records("deeplinks").get(0).get("deeplink").getAsString());
        assertEquals(origin, SharedPrefs.getAdminPrefs().getString("key_admediator_host", null));
        assertEquals("custom", SharedPrefs.getAdminPrefs().getString("router_environment", null));
        assertEquals("WORLD", SharedPrefs.getAdminPrefs().getString("selected_backend", null));
        assertEquals(origin + "/web", SharedPrefs.getAdminPrefs().getString("webview_domain", null));
        assertEquals(origin + "/us", SharedPrefs.getAdminPrefs().getString("prereg_us_url", null));
        assertEquals("token", SharedPrefs.getAuthorizedPrefs().getString("access_token", ""));
    }

    @Test
    public void changingTheEnvironmentLogsOutButProdAndStageDoNot() {
        // Storing prod beforehand preselects it, so the API host field shows the prod domain.
        SharedPrefs.getAdminPrefs().put("router_environment", "prod");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ActivitySettingsBinding b = activity.getBinding();
        assertEquals("https://api.app-domain.example", b.etApiHost.getText().toString());
        // Moving from prod to stage gives the save button its no-logout label. Moving to local
        // gives it the logout label and fills in the local default host.
        b.rbStage.setChecked(true);
        assertTrue(b.btnSave.getText().toString().contains("без разлогина"));

        // The token is stored only after the switch to stage, so the empty token at the end comes
        // from saving in local.
        SharedPrefs.getAuthorizedPrefs().put("access_token", "token");
        b.rbLocal.setChecked(true);
        assertTrue(b.btnSave.getText().toString().contains("разлогину"));
        assertEquals("http://localhost:8080", b.etApiHost.getText().toString());
        // The local API host is pointed at the test backend. The saved api_domain keeps this
        // edited value, not the default.
        b.etApiHost.setText(origin);
        saveAndWaitForRestart(activity);

        assertEquals("", SharedPrefs.getAuthorizedPrefs().getString("access_token", ""));
        assertEquals("local", SharedPrefs.getAdminPrefs().getString("router_environment", null));
        assertEquals(origin, SharedPrefs.getAdminPrefs().getString("api_domain", null));
    }
}
