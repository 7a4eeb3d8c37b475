/*
 * Checks that a logged-in user's location reaches the backend. A user is registered through
 * TestUsers and logged in directly with FsAuthManager, location permissions are granted, and
 * MainActivity is started. A simulated GPS fix must then be posted under that user id and its
 * latitude stored in persist prefs.
 */
package com.core.managers;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.backup.BackupManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.core.TestApp;
import com.core.TestUsers;
import com.core.activity.MainActivity;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeoManagerTest {

    @Test
    public void theMainScreenSendsALocationFixOfTheLoggedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject user = TestUsers.register(null);
        String userId = user.get("user_id").getAsString();
        new FsAuthManager().login(user.get("access_token").getAsString(), userId, user.get("regless_password").getAsString());
        // Logging in tells Android's backup that the app's data changed.
        assertEquals(1, shadowOf(new BackupManager(app)).getDataChangedCount());
        // The permissions are granted before the activity is set up, so they are already held when
        // it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(MainActivity.class).setup();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        // The fix is pushed through the shadow location manager after setup, so it reaches
        // listeners the main screen registered.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        // Coordinates are compared as strings, so the backend must keep them in the same decimal
        // form they were set in: 48.85 and 2.35.
        waitFor("the location on the server", () -> TestApp.backend.records("locations").stream().anyMatch(l ->
                l.get("user_id").getAsString().equals(userId) && l.get("latitude").getAsString().equals("48.85")
                        && l.get("longitude").getAsString().equals("2.35")));
        assertEquals("48.85", SharedPrefs.getPersistPrefs().getString("key_location_lat", null));
    }
}
