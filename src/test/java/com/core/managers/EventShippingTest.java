/*
 * Checks that analytics events queued on the device reach the test backend and are sent only once,
 * for three record kinds: native_events, sdk_events and web_events. count and is filter the
 * records the backend has stored with a JSON predicate. The native-event queue moves only when the
 * main looper's clock advances, so flushClickhouse ticks that clock while it polls.
 */
package com.core.managers;

import static android.os.Looper.getMainLooper;
import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.core.App;
import com.core.TestApp;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class EventShippingTest {

    /**
     * Counts the backend's stored records of one kind that satisfy the predicate.
     */
    private static long count(String kind, Predicate<JsonObject> which) {
        return TestApp.backend.records(kind).stream().filter(which).count();
    }

    private static Predicate<JsonObject> is(String key, String value) {
        // A record without the key does not match, and no exception is thrown for it.
        return e -> e.has(key) && value.equals(e.get(key).getAsString());
    }

    /** The ClickHouse loop waits on the main looper's clock: it moves on while the batch is awaited. */
    private static void flushClickhouse(String what, Predicate<JsonObject> which) {
        // Every poll advances the looper by one second and then checks again, so the wait ends at
        // the first tick after which a matching record exists.
        waitFor(what, () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return count("native_events", which) > 0;
        });
    }

    @Test
    public void queuedEventsReachTheServerOnceAndLeaveTheQueue() throws Exception {
        FCMReceiver receiver = Robolectric.buildService(FCMReceiver.class).create().get();
        AnalyticsManager analytics = App.getAppComponent().analyticsManager();

        receiver.clickhouseManager.insertClickhouseEvent("shipping_view", new HashMap<>(Map.of("placement_id", 3)));
        receiver.onMessageReceived(FCMReceiverTest.message("7", "77"));
        // The push from FCMReceiverTest.message is recorded as push_received, with from_id 77
        // inside its attributes object.
        Predicate<JsonObject> push = is("name", "push_received").and(e -> is("from_id", "77").test(e.getAsJsonObject("attributes")));
        flushClickhouse("the ad event", is("name", "shipping_view"));
        // The push event went out with the ad event's batch, and the queue stored under
        // key_clickhouse_notification_events is cleared once sent.
        assertEquals(1, count("native_events", push));
        assertNull(SharedPrefs.getNotificationsPrefs().getString("key_clickhouse_notification_events", null));

        receiver.clickhouseManager.insertClickhouseEvent("shipping_error", new HashMap<>());
        flushClickhouse("the next batch", is("name", "shipping_error"));
        // Once a second batch is flushed, each earlier event is still counted once, so sent events
        // are not resent.
        assertEquals(1, count("native_events", is("name", "shipping_view")));
        assertEquals(1, count("native_events", push));

        analytics.firebaseEvent("shipping_stat", new JSONObject().put("screen", "main"));
        // firebaseEvent is also forwarded as an sdk event tagged with platform firebase, with its
        // JSON params as attributes.
        waitFor("the forwarded stat", () -> count("sdk_events", is("event", "shipping_stat")
                .and(is("platform", "firebase")).and(e -> is("screen", "main").test(e.getAsJsonObject("attributes")))) == 1);

        new FacebookManager(analytics, App.getAppComponent().eventsRepository().getAppApi()).sendEvents("shipping_web");
        waitFor("the web event", () -> count("web_events", is("name", "shipping_web")) == 1);
    }
}
