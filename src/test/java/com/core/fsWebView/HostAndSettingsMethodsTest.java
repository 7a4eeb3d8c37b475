/*
 * Checks the bridge methods for hosts, system screens, registration params and permissions.
 * Page.call returns a callback's payload. set_host changes where later API calls go, which the
 * second test proves with a second Backend that receives the deletion after logout. The permission
 * test answers each TedPermission screen through Page.answerPermissionScreen, which denies what
 * the app does not hold, so results flip from denied to granted once the shadow application grants
 * the permissions.
 */
package com.core.fsWebView;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.RECORD_AUDIO;
import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.core.TestApp;
import com.core.TestUsers;
import com.core.activity.MainActivity;
import com.core.activity.SettingsActivity;
import com.core.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import backend.Backend;
import cloud.itpub.api.PNDTracker;

@RunWith(RobolectricTestRunner.class)
public class HostAndSettingsMethodsTest {

    @Test
    public void hostsSettingsAndRegistrationParams() {
        Page page = Page.start(MainActivity.class);
        String origin = TestApp.backend.origin();
        assertEquals("{ api_url: \"" + origin + "\" }", page.call("get_api_host", "{}"));

        // An empty webview_url changes only the API host; webview_domain keeps the backend origin
        // until a call gives a non-empty one.
        page.invoke("set_host", "{\"api_url\":\"http://api.test\",\"webview_url\":\"\"}", 0);
        assertEquals("{ api_url: \"http://api.test\" }", page.call("get_api_host", "{}"));
        assertEquals(origin, SharedPrefs.getAdminPrefs().getString("webview_domain", null));
        page.invoke("set_host", "{\"webview_url\":\"http://web.test\"}", 0);
        assertEquals("http://web.test", SharedPrefs.getAdminPrefs().getString("webview_domain", null));

        page.invoke("settings", "{}", 0);
        // Page.started skips earlier starts and fails the test if the settings screen was never
        // started.
        Page.started(SettingsActivity.class.getName());
        page.invoke("open_permissions", "{}", 0);
        assertEquals("package:" + page.activity.getPackageName(), Page.started(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getDataString());

        String deviceId = PNDTracker.getInstance().getDeviceId();
        SharedPrefs.getPersistPrefs().put("key_deeplink", "dl");
        // With no AB group or Google id stored, the params hold only sex, device id, deeplink and
        // a null webviewConfig.
        assertEquals("{sex: 'm',device_id: '" + deviceId + "',deeplink: 'dl',webviewConfig: null}", page.call("get_registration_params", "{}"));
        SharedPrefs.getPersistPrefs().put("key_ab_group", "google");
        SharedPrefs.getAuthorizedPrefs().put("google_account_id", "gid");
        SharedPrefs.getAuthorizedPrefs().put("key_webview_config", "{a: 1}");
        // With key_ab_group set to google, type and id_token appear, and the stored webview config
        // is inserted as written rather than quoted.
        assertEquals("{sex: 'm',type: 'google',id_token: 'gid',device_id: '" + deviceId + "',deeplink: 'dl',webviewConfig: {a: 1}}",
                page.call("get_registration_params", "{}"));
    }

    @Test
    public void theNextApiCallGoesToTheHostThePageSet() throws Exception {
        Backend other = new Backend();
        other.start(0);
        try {
            Page page = Page.start(MainActivity.class);
            page.invoke("set_host", "{\"api_url\":\"" + other.origin() + "\"}", 0);
            // The token is registered on the second backend, so the deletion has to be sent there
            // to be recorded.
            SharedPrefs.getAuthorizedPrefs().put("access_token", TestUsers.register(other, null).get("access_token").getAsString());
            page.invoke("logout", "{\"delete\":true,\"source\":\"settings\"}", 0);
            waitFor("the deletion at the new host", () -> other.records("deletions").size() == 1);
        } finally {
            // Stopping in finally keeps the second server from outliving a failed wait.
            other.stop();
        }
    }

    @Test
    public void permissionsAreAskedForAndLocationIsGiven() {
        Page page = Page.start(MainActivity.class);
        page.invoke("request_audio_permission", "{}", 1);
        Page.answerPermissionScreen(RECORD_AUDIO);
        // Nothing is granted yet, so the permission screen denies and the page is told denied;
        // get_location asks for fine location the same way.
        assertEquals("{ permission: 'denied' }", page.callback(1));
        page.invoke("get_location", "{}", 2);
        Page.answerPermissionScreen(ACCESS_FINE_LOCATION);
        assertEquals("{ permission: 'denied' }", page.callback(2));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        page.invoke("request_audio_permission", "{}", 3);
        Page.answerPermissionScreen(RECORD_AUDIO);
        assertEquals("{ permission: 'granted' }", page.callback(3));

        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        page.invoke("get_location", "{}", 4);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setLongitude(37.62);
        // The fix is fed after get_location is invoked, so the callback carries it, and its
        // latitude is also kept in persist prefs as the string 55.75.
        locations.simulateLocation(fix);
        assertEquals("{ permission: 'granted', coordinates: { lat: 55.75, lon: 37.62 } }", page.callback(4));
        assertEquals("55.75", SharedPrefs.getPersistPrefs().getString("key_location_lat", null));
    }
}
