/*
 * Logs in a fresh user and waits until ConversionEventsManager's static conditions field is
 * replaced by what the server sent. It then fires analytics events and counts the conversion
 * reports the backend received for each event and platform. loginFetchingConditions compares the
 * field by reference, so only a new object ends the wait. reported keeps only sdk_events records
 * whose originator is conversion.
 */
package com.core.conversion_events;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import com.core.App;
import com.core.TestApp;
import com.core.TestUsers;
import com.core.managers.AnalyticsManager;
import com.core.managers.FsAuthManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ConversionEventsManagerTest {

    private static Object conditions() {
        try {
            Field field = ConversionEventsManager.class.getDeclaredField("conditions");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static long reported(String event, String platform) {
        return TestApp.backend.records("sdk_events").stream().filter(e -> e.get("event").getAsString().equals(event)
                && e.get("platform").getAsString().equals(platform) && e.get("originator").getAsString().equals("conversion")).count();
    }

    private static AnalyticsManager loginFetchingConditions() {
        Object before = conditions();
        JsonObject user = TestUsers.register(null);
        new FsAuthManager().login(user.get("access_token").getAsString(), user.get("user_id").getAsString(), user.get("regless_password").getAsString());
        // A reference check: an equal but different object also counts as fetched.
        waitFor("the conditions from the server", () -> conditions() != before);
        return App.getAppComponent().analyticsManager();
    }

    @Test
    public void aConditionFetchedAtLoginIsReportedToItsPartnerWhenItsCountIsMet() {
        AnalyticsManager analytics = loginFetchingConditions();
        // After nine feed views and one chat message, first_message is reported once to firebase,
        // while fb_ten_swipes is still at 0.
        for (int i = 0; i < 9; i++) analytics.pndEvent("ap_photo_feed_view", null);
        analytics.pndEvent("ap_chat_send_message", null);
        waitFor("first_message reported to google", () -> reported("first_message", "firebase") == 1);
        assertEquals(0, reported("fb_ten_swipes", "facebook"));

        // The tenth feed view brings fb_ten_swipes to exactly one report.
        analytics.pndEvent("ap_photo_feed_view", null);
        waitFor("fb_ten_swipes reported to facebook", () -> reported("fb_ten_swipes", "facebook") == 1);
    }

    @Test
    public void aCombinedTriggerCountsTheEventsOfEachOfItsParts() {
        AnalyticsManager analytics = loginFetchingConditions();
        // Profile view, navigate and feed view, one event from each part, report nothing yet.
        analytics.pndEvent("ap_profile_view", null);
        analytics.pndEvent("ap_navigate", null);
        analytics.pndEvent("ap_photo_feed_view", null);
        assertEquals(0, reported("three_visits", "firebase"));

        // A second profile view is the event that makes three_visits report once.
        analytics.pndEvent("ap_profile_view", null);
        waitFor("three_visits reported to google", () -> reported("three_visits", "firebase") == 1);
    }
}
