/*
 * Checks the start auth screen. The web registration page loads hidden off to one side. Tapping a
 * gender reveals it only while the rules box is ticked. Five taps on the greeting open
 * SettingsActivity.
 */
package com.core.registration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.core.R;
import com.core.TestApp;
import com.core.activity.AuthActivity;
import com.core.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @Test
    public void genderWithTheRulesTickedShowsTheWebRegistrationAndFiveTapsOpenSettings() {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        WebView web = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(TestApp.backend.origin() + "/reg/?t="));
        // A positive translation is the hidden position, and 0 means the page has slid into view.
        float hidden = web.getTranslationX();
        assertTrue(hidden > 0);

        // The box starts ticked, so this first tap unticks it and the gender tap must leave the
        // page hidden. The second tap on the box ticks it again.
        activity.findViewById(R.id.llCheckbox).performClick();
        activity.findViewById(R.id.btnWomen).performClick();
        // Idling one second of main looper time lets any slide animation finish before the
        // translation is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("rules unticked: the page stays hidden", hidden, web.getTranslationX(), 0f);

        activity.findViewById(R.id.llCheckbox).performClick();
        activity.findViewById(R.id.btnWomen).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, web.getTranslationX(), 0f);

        for (int i = 0; i < 5; i++) activity.findViewById(R.id.tvHello).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
