/*
 * Each test loads a feed-card place through the page bridge, presents it, and swipes the card with
 * synthetic touch events. presentCard checks that the card stack shows and that the banner
 * container hides while the card is up. drag sends a ten-step gesture and advances the looper
 * clock a second, so the card settles. The tests then read the stack's visibility and the order of
 * the place's CLICKED and CLOSED statuses.
 */
package com.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A feed-card place presented by the page shows a swipe card over the web view; the swipe closes it. */
@RunWith(RobolectricTestRunner.class)
public class FeedCardAdTest {
    private AdsOnMain app;
    private View stack;
    private View banners;

    @Before
    public void start() {
        app = new AdsOnMain();
        stack = app.main.findViewById(R.id.card_stack_view);
        banners = app.main.findViewById(R.id.bannerAdViewContainer);
    }

    private void presentCard(int placeId, String presentParams) {
        // Load params are empty; how a swipe is handled comes from the present params, such as
        // on_like.
        app.load(placeId, "{}");
        app.call("present_ad", "{\"place_id\":" + placeId + ",\"params\":" + presentParams + "}");
        assertEquals(View.VISIBLE, stack.getVisibility());
        assertTrue(AdsOnMain.shows(stack, "stand-in"));
        assertEquals(View.GONE, banners.getVisibility());
    }

    /** Drags the top card by dx pixels as a finger would, and lets it settle. */
    private void drag(float dx) {
        long t = SystemClock.uptimeMillis();
        // Starts at the stack's centre. For a 720-pixel-wide stack and dx of 0.8 width, the finger
        // goes from 360 to 936, past the right edge.
        float x = stack.getWidth() / 2f, y = stack.getHeight() / 2f;
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves spaced 10 ms apart, each a further tenth of dx, then the up event at 110
            // ms give a steady swipe.
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Advances the looper clock by a second, so the card's settle runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aRightSwipeOpensTheAdWhenThePageAsksAndClosesTheCard() {
        presentCard(4, "{\"stat_placement_id\":4,\"on_like\":\"open\"}");
        // A swipe made right after presentation leaves the stack visible; only after three more
        // clock seconds does the same swipe close it.
        drag(stack.getWidth() * 0.8f);
        assertEquals(View.VISIBLE, stack.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        drag(stack.getWidth() * 0.8f);
        assertEquals(View.INVISIBLE, stack.getVisibility());
        assertEquals(View.VISIBLE, banners.getVisibility());
        // Requires a CLICKED entry that comes before the place's last CLOSED entry.
        assertTrue(app.statuses.contains("4 CLICKED") && app.statuses.indexOf("4 CLICKED") < app.statuses.lastIndexOf("4 CLOSED"));
    }

    @Test
    public void aLeftSwipeThePageDidNotAskToOpenOnlyClosesTheCard() {
        presentCard(4, "{\"stat_placement_id\":4,\"on_like\":\"open\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A left swipe of the same length closes the card without any CLICKED, even though on_like
        // is open.
        drag(-stack.getWidth() * 0.8f);
        assertEquals(View.INVISIBLE, stack.getVisibility());
        assertTrue(app.statuses.contains("4 CLOSED"));
        assertFalse(app.statuses.contains("4 CLICKED"));
    }

    @Test
    public void eachNetworkCardShowsItsAd() {
        // Places 81 to 83 share one main screen and stack. Each must present, wait and close
        // before the next, since presentCard asserts the stack is visible again.
        for (int placeId : new int[]{81, 82, 83}) {
            presentCard(placeId, "{}");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            drag(-stack.getWidth() * 0.8f);
            assertTrue(placeId + " closed", app.statuses.contains(placeId + " CLOSED"));
        }
    }
}
