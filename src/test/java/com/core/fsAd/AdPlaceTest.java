/*
 * Tests ad place loading through the page's bridge on the screen AdScreen sets up, checking the
 * ordered statuses each place id reported. Place 1 loads, is shown and reloads. Place 5 falls to
 * its second unit. Place 6 keeps failing until it pauses, and places 7 and 99 fail at once. The
 * timer test shortens the provider timeout in persist prefs, then uses startFirstProviderOnly and
 * real sleeps, so a timer fires while the provider's answer is still queued.
 */
package com.core.fsAd;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.TestApp;
import com.core.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdPlaceTest extends AdScreen {

    @Test
    public void pageLoadsShowsAndCountsAnAd() {
        bridge.invokeMethod("load_ad", "{\"place_id\":1,\"params\":{\"timeout\":20}}", 0);
        waitFor("loaded", () -> statuses(1).contains("LOADED"));
        // lastJs is the failure message, so a mismatch shows the script that was actually sent.
        assertTrue(lastJs(), lastJs().contains("'ad_status_changed', { place_id: 1, stat_placement_id: 0, status: 'Loaded', block_id: 'MAX_INTERSTITIAL_BLOCK_ID'"));

        bridge.invokeMethod("intent_ad", "{\"place_id\":1,\"params\":{\"stat_placement_id\":11}}", 0);
        bridge.invokeMethod("present_ad", "{\"place_id\":1,\"params\":{\"stat_placement_id\":11,\"placement_name\":\"after-like\"}}", 0);
        // Waits for a LOADED that comes after the first CLOSED, meaning the place reloaded itself
        // after being shown.
        waitFor("closed and loaded again", () -> statuses(1).lastIndexOf("LOADED") > statuses(1).indexOf("CLOSED"));
        assertEquals(List.of("LOADING", "LOADED", "OPENING", "OPENED", "CLOSED", "LOADING", "LOADED"), statuses(1));
        // One presentation leaves key_ad_stat at 1.
        assertEquals(1, SharedPrefs.getAuthorizedPrefs().getInt("key_ad_stat", 0));

        waitFor("the shipped view event", () -> {
            // Each poll runs up to 5 seconds of main-looper work, so posted work that ships the
            // event gets run.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            return TestApp.backend.records("native_events").stream().anyMatch(e -> e.toString().contains("after-like"));
        });
        String event = TestApp.backend.records("native_events").stream().map(Object::toString).filter(e -> e.contains("after-like")).findFirst().get();
        // The view event must name advert_view with placement_id 1, and carry the stat placement
        // id 11 as fake_id.
        assertTrue(event, event.contains("\"name\":\"advert_view\"") && event.contains("\"placement_id\":1") && event.contains("\"fake_id\":11"));
    }

    @Test
    public void failingUnitPassesToTheNext() {
        bridge.invokeMethod("load_ad", "{\"place_id\":5}", 0);
        waitFor("loaded", () -> statuses(5).contains("LOADED"));
        // The first unit fails and the next one loads, which leaves the place on the unit whose
        // provider id is 20.
        assertEquals(List.of("LOADING", "provider failed", "LOADED"), statuses(5));
        assertEquals("20", ads.getAd().getPlace(5).getCurrentUnit().getProviderId());
    }

    @Test
    public void providerAndPlaceTimersEndSilentLoads() {
        // A 1-second provider timeout; the 1500 ms sleep outlasts it while the first provider's
        // answer is still queued.
        SharedPrefs.getPersistPrefs().put("key_provider_timeout", 1);
        bridge.invokeMethod("load_ad", "{\"place_id\":1}", 0);
        startFirstProviderOnly(1);
        sleep(1500);
        waitFor("the second unit", () -> statuses(1).contains("LOADED"));
        assertEquals(List.of("LOADING", "provider failed", "LOADED"), statuses(1));
        assertEquals("20", ads.getAd().getPlace(1).getCurrentUnit().getProviderId());

        // The provider timeout goes back to 10, so only the place timeout of 1 can end place 5's
        // load; no_auto_reload keeps it at FAILED.
        SharedPrefs.getPersistPrefs().put("key_provider_timeout", 10);
        bridge.invokeMethod("load_ad", "{\"place_id\":5,\"params\":{\"timeout\":1,\"no_auto_reload\":true}}", 0);
        startFirstProviderOnly(5);
        sleep(1500);
        // Runs the posted status changes before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("LOADING", "FAILED"), statuses(5));
    }

    @Test
    public void failedPlaceRetriesFiveTimesThenPauses() {
        bridge.invokeMethod("load_ad", "{\"place_id\":6}", 0);
        waitFor("the limit", () -> statuses(6).contains("LIMIT"));
        List<String> seen = statuses(6);
        // Exactly five RETRY statuses, with LIMIT as the last one.
        assertEquals(5, seen.stream().filter("RETRY"::equals).count());
        assertEquals("LIMIT", seen.get(seen.size() - 1));
        assertTrue(lastJs(), lastJs().contains("status: 'limit'"));
    }

    @Test
    public void unknownPlaceOrNetworkFailsWithoutRetry() {
        bridge.invokeMethod("load_ad", "{\"place_id\":99}", 0);
        waitFor("99 failed", () -> statuses(99).contains("FAILED"));
        bridge.invokeMethod("load_ad", "{\"place_id\":7}", 0);
        waitFor("7 failed", () -> statuses(7).contains("FAILED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("LOADING", "FAILED"), statuses(99));
        assertEquals(List.of("LOADING", "FAILED"), statuses(7));
        // Place 7's callback to the page reports status 'Error'.
        assertTrue(lastJs(), lastJs().contains("place_id: 7, stat_placement_id: 0, status: 'Error'"));
    }

    /** Runs the main looper only until the place has asked its first provider, so that provider's answer stays queued. */
    private void startFirstProviderOnly(int placeId) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A ten-second wall-clock cap on the loop below.
        long end = System.currentTimeMillis() + 10000;
        // Stops once the ad log holds "<placeId> Timeout on provider: <timeout>", e.g. "1 Timeout
        // on provider: 1" for place 1 with timeout 1.
        while (ads.getAd().getLog().stream().noneMatch(r -> r.getLabel().equals(placeId + " Timeout on provider: " + SharedPrefs.getPersistPrefs().getInt("key_provider_timeout", 0)))) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            // One task at a time leaves later tasks unrun; when the looper is idle, a 20 ms sleep
            // lets background work post more.
            if (looper.isIdle()) sleep(20);
            else looper.runOneTask();
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
