/*
 * Starts WelcomeActivity under Robolectric and checks which screen it opens next for a new user,
 * for a logged-in user, and when the server never answers. Each test goes through nextScreen,
 * which builds the activity, polls until an intent is queued, then takes that intent. The last
 * test swaps in UnreachableApp through the Config annotation. Its pointAt opens a loopback socket
 * that counts connections and drops them. The test closes that socket itself, which ends the
 * accept loop, and then reads the count.
 */
package com.core.activity;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.core.TestApp;
import com.core.TestUsers;
import com.core.activity.registration.GenderActivity;
import com.core.managers.FsAuthManager;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static Intent nextScreen() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // peekNextStartedActivity leaves the intent queued so the poll can repeat;
        // getNextStartedActivity then removes it from the queue.
        waitFor("the next screen", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void newUserGetsTheConfigAndGoesToNativeRegistration() {
        Intent next = nextScreen();

        assertEquals(GenderActivity.class.getName(), next.getComponent().getClassName());
        // The screen alone does not show the config arrived, so the stored admediator host must
        // also equal the backend's origin.
        assertEquals(TestApp.backend.origin(), SharedPrefs.getAdminPrefs().getString("key_admediator_host", null));
    }

    @Test
    public void loggedInUserGoesToTheWebApp() {
        // Registers a fresh user and logs in with its token, id and password before the activity
        // is built, so the welcome screen starts with that session.
        JsonObject user = TestUsers.register(null);
        new FsAuthManager().login(user.get("access_token").getAsString(), user.get("user_id").getAsString(),
                user.get("regless_password").getAsString());

        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** The app pointed at a port that takes each connection and closes it unanswered. */
    public static class UnreachableApp extends TestApp {
        /**
         * Static so the test can close it; closing makes accept throw, which ends the thread.
         */
        static ServerSocket closing;
        static final AtomicInteger attempts = new AtomicInteger();

        @Override
        protected void pointAt(String origin) {
            try {
                // Port 0 lets the system pick a free port; the socket listens on loopback only.
                closing = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Reset here so a count from an earlier call of pointAt does not carry over.
            attempts.set(0);
            new Thread(() -> {
                try {
                    while (true) {
                        // try-with-resources closes each accepted socket at once, so the client's
                        // connection ends without a reply.
                        try (Socket socket = closing.accept()) {
                            attempts.incrementAndGet();
                        }
                    }
                } catch (Exception closed) {
                }
            }).start();
            // The origin passed in is not used; the app is pointed at this socket's port instead.
            super.pointAt("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closing.getLocalPort());
        }
    }

    @Test
    @Config(application = UnreachableApp.class)
    public void unreachableServerIsAskedTwiceAndTheAppStillRoutes() throws Exception {
        try {
            assertEquals(GenderActivity.class.getName(), nextScreen().getComponent().getClassName());
        } finally {
            // Closing in finally stops the accept thread even when the assertion fails.
            UnreachableApp.closing.close();
        }
        // At least two counted connections means the config request was made again; the message
        // shows the actual count.
        assertTrue("config requests: " + UnreachableApp.attempts.get(), UnreachableApp.attempts.get() >= 2);
    }
}
