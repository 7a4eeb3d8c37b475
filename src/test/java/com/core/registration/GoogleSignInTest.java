/*
 * Tests Google sign-in on GoogleAuthActivity and MultipleAuthActivity, and holds static helpers
 * that GenderActivityTest reuses. With a registered token the screen logs in and opens
 * MainActivity. With an unregistered token it shows the gender selector over the web registration
 * page. A cancelled sign-in, given as null, leaves the screen as it was. The helpers post forms to
 * the backend, fake the sign-in result, and wait on started screens and backend sessions.
 */
package com.core.registration;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.core.R;
import com.core.TestApp;
import com.core.activity.GoogleAuthActivity;
import com.core.activity.MainActivity;
import com.core.activity.MultipleAuthActivity;
import com.core.utils.SharedPrefs;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    /** A form POST straight to the backend stand-in; returns its JSON answer. */
    static JsonObject post(String path, String form) throws IOException {
        // Setting doOutput makes the connection send a POST, and any status but 200 fails the
        // calling test.
        HttpURLConnection connection = (HttpURLConnection) new URL(TestApp.backend.origin() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void registerGoogleUser(String idToken) throws IOException {
        // Registers with type google and the given id token, so a later sign-in with that token
        // finds an existing user.
        post("/api/auth/register", "type=google&sex=m&name=Bob&age=30&city_id=2643743&id_token=" + idToken);
    }

    /** Taps a sign-in button; the sign-in screen answers with an account of that id token, or cancelled for null. */
    static void signIn(Activity activity, int button, String idToken) {
        GoogleSignIn.setAccount(idToken == null ? null : new GoogleSignInAccount("id-" + idToken, idToken + "@mail.test", idToken));
        activity.findViewById(button).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
    }

    /** Waits until the last screen started is the given one, and takes its Intent. */
    static Intent started(Activity activity, Class<?> screen) {
        // Peeking leaves the intent in place until it matches. It is then taken, so a later call
        // waits for a newer start.
        waitFor(screen.getSimpleName(), () -> {
            Intent last = shadowOf(activity).peekNextStartedActivity();
            return last != null && last.getComponent() != null && last.getComponent().getClassName().equals(screen.getName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen went on to MainActivity and the app's session reached the backend under the signed-in user. */
    static void assertLoggedInToMain(Activity activity) {
        started(activity, MainActivity.class);
        // rl_user_id is read after MainActivity has started. Wrapping it as a JsonPrimitive lets
        // it be compared with the user_id string in the backend's JSON.
        JsonPrimitive userId = new JsonPrimitive(SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""));
        waitFor("the session of the user", () -> TestApp.backend.records("sessions").stream().anyMatch(s -> userId.equals(s.get("user_id"))));
    }

    private static void assertNewUserGetsTheGenderSelector(Activity activity) {
        View selector = activity.findViewById(R.id.rlGenderSelector);
        // The selector appears asynchronously. The llBack tap closes it, so the same activity can
        // run another signIn.
        waitFor("the gender selector", () -> selector.getVisibility() == View.VISIBLE);
        WebView web = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(TestApp.backend.origin() + "/reg/?t="));
        activity.findViewById(R.id.llBack).performClick();
    }

    @Test
    public void googleAuthCancelledStaysNewUserRegistersExistingUserLogsIn() throws IOException {
        registerGoogleUser("reg-tok-google-auth");
        GoogleAuthActivity activity = Robolectric.setupActivity(GoogleAuthActivity.class);

        signIn(activity, R.id.gsiButton, null);
        // A cancelled sign-in leaves the selector hidden and starts no screen.
        assertEquals(View.GONE, activity.findViewById(R.id.rlGenderSelector).getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        signIn(activity, R.id.gsiButton, "reg-tok-google-auth-new");
        assertNewUserGetsTheGenderSelector(activity);

        signIn(activity, R.id.gsiButton, "reg-tok-google-auth");
        assertLoggedInToMain(activity);
    }

    @Test
    public void multipleAuthNewUserRegistersExistingUserLogsIn() throws IOException {
        registerGoogleUser("reg-tok-multiple");
        MultipleAuthActivity activity = Robolectric.setupActivity(MultipleAuthActivity.class);
        activity.findViewById(R.id.btnGoToGsi).performClick();

        signIn(activity, R.id.gsiButton, "reg-tok-multiple-new");
        assertNewUserGetsTheGenderSelector(activity);

        signIn(activity, R.id.gsiButton, "reg-tok-multiple");
        assertLoggedInToMain(activity);
    }
}
