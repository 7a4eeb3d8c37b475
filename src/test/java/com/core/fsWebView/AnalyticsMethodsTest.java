/*
 * Checks that analytics calls made through the bridge reach the test backend and local state.
 * stored polls the backend's records of one kind until one has the given key and value, using find
 * for the match, and the tests then read its fields. Facebook and Firebase events appear as
 * sdk_events, while clickhouse events only appear as native_events after the main looper runs its
 * timed flush. The second test checks user properties in prefs and PNDTracker, A/B groups and the
 * statistics switch.
 */
package com.core.fsWebView;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.App;
import com.core.TestApp;
import com.core.activity.MainActivity;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import cloud.itpub.api.PNDTracker;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsMethodsTest {

    private static JsonObject stored(String kind, String key, String value) {
        // Records arrive asynchronously, so this waits for a match and then searches again to
        // return it.
        waitFor(value + " in " + kind, () -> find(TestApp.backend.records(kind), key, value) != null);
        return find(TestApp.backend.records(kind), key, value);
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        // Returns the first record whose key holds the value as a string, or null when none does;
        // records without the key are skipped.
        return items.stream().filter(i -> i.has(key) && value.equals(i.get(key).getAsString())).findFirst().orElse(null);
    }

    @Test
    public void eventsReachTheBackend() {
        Page page = Page.start(MainActivity.class);
        page.invoke("track_facebook_event", "{\"type\":\"addToCart\",\"originator\":\"web\",\"contentId\":\"c1\",\"currency\":\"USD\",\"price\":2.5}", 0);
        page.invoke("track_firebase_event", "{\"name\":\"bridge_firebase\",\"originator\":\"web\",\"params\":{\"n\":2}}", 0);
        page.invoke("track_clickhouse_event", "{\"name\":\"bridge_clickhouse\",\"params\":{\"n\":3,\"s\":\"x\"}}", 0);

        // addToCart is stored under the event name fb_mobile_add_to_cart, with contentId moved
        // into the attributes as fb_content_id.
        JsonObject facebook = stored("sdk_events", "event", "fb_mobile_add_to_cart");
        assertEquals("facebook", facebook.get("platform").getAsString());
        assertEquals("web", facebook.get("originator").getAsString());
        assertEquals("c1", facebook.getAsJsonObject("attributes").get("fb_content_id").getAsString());
        JsonObject firebase = stored("sdk_events", "event", "bridge_firebase");
        assertEquals("firebase", firebase.get("platform").getAsString());
        assertEquals(2, firebase.getAsJsonObject("attributes").get("n").getAsInt());

        // The clickhouse queue is flushed every 5 s on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        JsonObject attributes = stored("native_events", "name", "bridge_clickhouse").getAsJsonObject("attributes");
        // The number 3 sent in params comes back as the string "3", and the record gains an
        // event_datetime attribute.
        assertEquals("3", attributes.get("n").getAsString());
        assertEquals("x", attributes.get("s").getAsString());
        assertTrue(attributes.has("event_datetime"));
    }

    @Test
    public void propertiesTestsAndTheStatisticsSwitch() throws Exception {
        Page page = Page.start(MainActivity.class);
        page.invoke("report_metrica_user_property", "[{\"key\":\"user_age\",\"int\":30},{\"key\":\"user_sex\",\"string\":\"female\"}]", 0);
        // user_age lands as int 30 under key_user_age, while user_sex female is shortened to f
        // under key_user_gender.
        assertEquals(30, SharedPrefs.getAuthorizedPrefs().getInt("key_user_age", 0));
        assertEquals("f", SharedPrefs.getAuthorizedPrefs().getString("key_user_gender", null));

        page.invoke("report_pnd_property", "{\"key\":\"fs_city\",\"string\":\"Oslo\"}", 0);
        page.invoke("set_ab_test", "{\"test\":{\"t1\":\"b\"}}", 0);
        assertEquals("Oslo", PNDTracker.getInstance().getUserProperties().getString("fs_city"));
        assertEquals("b", PNDTracker.getInstance().getUserProperties().getJSONObject("fs_ab").getString("t1"));

        // The isEnabled value sets the statistics switch directly: false turns it off and true
        // turns it back on.
        page.invoke("disable_appmetrica", "{\"isEnabled\":false}", 0);
        assertFalse(App.isStatisticsEnabled());
        page.invoke("disable_appmetrica", "{\"isEnabled\":true}", 0);
        assertTrue(App.isStatisticsEnabled());
    }
}
