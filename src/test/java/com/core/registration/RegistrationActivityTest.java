/*
 * Drives the registration wizard in Robolectric through its age, name and city steps. It covers
 * four cases: regless sign-up with a simulated GPS fix, a screen recreated mid-way, Google sign-up
 * with city search, and an unreachable server. The helpers start the screen from an intent, type
 * into fields, and step forward with Next. Next runs posted main-looper work so each step's views
 * exist before the next check. Results that arrive asynchronously are polled with waitFor. Login
 * and started-activity checks come from GoogleSignInTest's helpers.
 */
package com.core.registration;

import static android.os.Looper.getMainLooper;
import static com.core.Waits.waitFor;
import static com.core.registration.GoogleSignInTest.assertLoggedInToMain;
import static com.core.registration.GoogleSignInTest.post;
import static com.core.registration.GoogleSignInTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.R;
import com.core.activity.NetworkErrorActivity;
import com.core.activity.registration.RegistrationActivity;
import com.core.activity.registration.RegistrationActivity.RegistrationType;
import com.core.utils.SharedPrefs;
import com.shawnlin.numberpicker.NumberPicker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<RegistrationActivity> start(RegistrationType type, Map<String, String> params) {
        // Map.of gives an immutable map, so the params are copied into a HashMap for the intent.
        Intent intent = RegistrationActivity.Companion.newInstance(app, type, new HashMap<>(params));
        // setup() runs create, start and resume, so the first step is on screen when this returns.
        return Robolectric.buildActivity(RegistrationActivity.class, intent).setup();
    }

    private static void enter(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void next(Activity activity) {
        // Asserting first makes a blocked step fail here, rather than at some later assertion on
        // the wrong screen.
        assertTrue(activity.findViewById(R.id.btnNext).isEnabled());
        activity.findViewById(R.id.btnNext).performClick();
        // Runs the tasks the click posted to the main looper, so the following step is laid out
        // before the caller touches it.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void reglessByAgeAndGeoRegistersLogsInAndOpensMain() {
        SharedPrefs.getPersistPrefs().put("key_registration_v2", true);
        // Granted before the screen starts, so a permission check made while it sets up already
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RegistrationActivity activity = start(RegistrationType.Regless, Map.of("sex", "m", "type", "regless")).get();

        TextView error = activity.findViewById(R.id.tvAgeError);
        // Under-age and empty input must both show the age error and keep Next disabled; the input
        // is the assertion message, so a failure names which one broke.
        for (String bad : new String[]{"17", ""}) {
            enter(activity, R.id.editTextBirthday, bad);
            assertEquals(bad, View.VISIBLE, error.getVisibility());
            assertFalse(bad, activity.findViewById(R.id.btnNext).isEnabled());
        }
        // A valid age hides the error again, which re-enables Next for the step below.
        enter(activity, R.id.editTextBirthday, "25");
        assertEquals(View.GONE, error.getVisibility());
        next(activity);
        enter(activity, R.id.editTextName, "Anna");
        next(activity);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        // The fix carries the current time as well as the coordinates.
        here.setTime(System.currentTimeMillis());
        // Delivers the fix to whatever listeners the screen registered with the shadow
        // LocationManager.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // Next stays disabled until the city for these coordinates has been resolved, so its
        // enabling is polled rather than asserted at once.
        waitFor("the city of the coordinates", () -> activity.findViewById(R.id.btnNext).isEnabled());
        assertEquals("London", ((TextView) activity.findViewById(R.id.btnCity)).getText().toString());
        next(activity);
        assertLoggedInToMain(activity);
    }

    @Test
    public void aRecreatedScreenKeepsItsStep() {
        SharedPrefs.getPersistPrefs().put("key_registration_v2", true);
        ActivityController<RegistrationActivity> controller = start(RegistrationType.Regless, Map.of("sex", "m", "type", "regless"));
        enter(controller.get(), R.id.editTextBirthday, "25");
        next(controller.get());
        // One Next from the birthday step lands on step 3 of 4.
        assertEquals("Step 3 of 4", ((TextView) controller.get().findViewById(R.id.tvStep)).getText().toString());

        // recreate() destroys and rebuilds the activity with its saved state; the step label and
        // the name field must survive that.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals("Step 3 of 4", ((TextView) controller.get().findViewById(R.id.tvStep)).getText().toString());
        // isShown is true only if the field and all its ancestors are visible.
        assertTrue(controller.get().findViewById(R.id.editTextName).isShown());
    }

    @Test
    public void googleByBirthdayAndCitySearchRegistersTheGoogleAccount() throws IOException {
        // No gender is passed here; the women button picks it on the first screen.
        RegistrationActivity activity = start(RegistrationType.Google, Map.of("type", "google", "id_token", "reg-tok-wizard")).get();
        activity.findViewById(R.id.btnWomen).performClick();
        shadowOf(getMainLooper()).idle();

        // Advances the main looper clock by 100 ms, so tasks posted with a delay up to that have
        // run before the picker is used.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        NumberPicker year = activity.findViewById(R.id.npYear);
        year.setValue(1990);
        year.scrollBy(0, year.getHeight() / 2);
        next(activity);
        enter(activity, R.id.editTextName, "Greta");
        next(activity);

        RecyclerView cities = activity.findViewById(R.id.rvCities);
        activity.findViewById(R.id.btnCity).performClick();
        // Opening the city list loads every city; more than one row shows the load finished.
        waitFor("all cities", () -> cities.getAdapter().getItemCount() > 1);
        enter(activity, R.id.etCityInput, "Ber");
        // A second of looper time lets any search posted with a delay after typing run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the cities named Ber...", () -> cities.getAdapter().getItemCount() == 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // getChildAt(0) is the first laid-out row, the single match.
        cities.getChildAt(0).performClick();
        assertEquals("Berlin", ((TextView) activity.findViewById(R.id.btnCity)).getText().toString());
        next(activity);
        assertLoggedInToMain(activity);

        // Logging in again with the same id_token returns the stored account: gender f from the
        // women button, region DE for Berlin.
        JsonObject user = post("/api/auth/login", "type=google&id_token=reg-tok-wizard").getAsJsonObject("data");
        assertEquals("f", user.get("gender").getAsString());
        assertEquals("DE", user.get("region").getAsString());
    }

    @Test
    public void unreachableServerOpensTheNetworkErrorScreenWhoseRefreshRetries() {
        SharedPrefs admin = SharedPrefs.getAdminPrefs();
        // Saved so the finally block can put it back for the tests that follow.
        String api = admin.getString("api_domain", null);
        // The city API is built on first use, after this: a name under .invalid never resolves (RFC 6761).
        admin.put("api_domain", "http://backend.invalid");
        try {
            SharedPrefs.getPersistPrefs().put("key_registration_v2", true);
            ActivityController<RegistrationActivity> controller = start(RegistrationType.Regless, Map.of("sex", "w", "type", "regless"));
            RegistrationActivity activity = controller.get();
            enter(activity, R.id.editTextBirthday, "30");
            next(activity);
            enter(activity, R.id.editTextName, "Anna");
            next(activity);

            activity.findViewById(R.id.btnCity).performClick();
            // Tapping the city button needs the server, so the failure must have started the error
            // screen.
            Intent shown = started(activity, NetworkErrorActivity.class);

            // Robolectric does not launch started activities itself, so the error screen is built
            // from the recorded intent.
            NetworkErrorActivity error = Robolectric.buildActivity(NetworkErrorActivity.class, shown).setup().get();
            error.findViewById(R.id.btnRefresh).performClick();
            assertTrue(error.isFinishing());
            // Refresh closes the error screen with RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(error).getResultCode());

            // Resuming the registration screen retries; the domain still never resolves, so the
            // error screen is started again.
            controller.pause().resume();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            started(activity, NetworkErrorActivity.class);
        } finally {
            // Runs even if an assertion fails.
            admin.put("api_domain", api);
        }
    }
}
