/*
 * Drives the bottom inline banner through the page bridge's change_bottom_banner_state. The
 * rotation cooldown is a static that start lowers from 35000 to 1000, and stopRotation restores it
 * after pausing rotation. One test follows the banner from skeleton to a laid-out view, through a
 * rotation, a show and hide of inline ads, and its turning off. The other counts LOADING and
 * FAILED statuses of a failing place as the looper clock advances.
 */
package com.core.activity;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.core.R;
import com.core.views.InlineAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The page turns the bottom banner on; the inline view shows a skeleton, then the banner, and rotates it. */
@RunWith(RobolectricTestRunner.class)
public class InlineBannerTest {
    private AdsOnMain app;
    private InlineAdView inline;
    private LinearLayout banners;
    private View skeleton;

    @Before
    public void start() {
        // Set before the main screen exists; being static, it would carry into later tests if
        // stopRotation did not restore it.
        InlineAdView.BANNER_COOLDOWN = 1000;
        app = new AdsOnMain();
        inline = app.main.findViewById(R.id.adInlineView);
        banners = inline.findViewById(R.id.bannerAdViewContainer);
        skeleton = inline.findViewById(R.id.shimmerRoot);
    }

    @After
    public void stopRotation() {
        inline.pauseRotation();
        InlineAdView.BANNER_COOLDOWN = 35000;
    }

    private void bottomBanner(boolean show, int placeId) {
        // Params are built by concatenation; for example, true and place 2 give
        // {"isShow":true,"placeId":2,"params":{...}}, and the inner params block is the same on
        // every call.
        app.call("change_bottom_banner_state", "{\"isShow\":" + show + ",\"placeId\":" + placeId
                + ",\"params\":{\"timeout\":30,\"placement_name\":\"bottom\",\"stat_placement_id\":9}}");
    }

    @Test
    public void theBannerReplacesTheSkeletonAndRotatesUntilThePageHidesIt() throws InterruptedException {
        bottomBanner(true, 2);
        assertEquals(View.VISIBLE, inline.getVisibility());
        // The banner arrives through other threads, so the test waits. One child means the banner
        // is the container's only view.
        waitFor("a banner", () -> banners.getChildCount() == 1);
        assertEquals(View.GONE, skeleton.getVisibility());
        // Bottom-aligned means the view's bottom edge equals its parent's height; the page is kept
        // above it by the ABOVE rule checked next.
        waitFor("the banner laid out at the bottom", () -> inline.getHeight() > 0 && inline.getBottom() == ((View) inline.getParent()).getHeight());
        View page = app.main.findViewById(R.id.webView);
        assertEquals(R.id.adInlineView, ((RelativeLayout.LayoutParams) page.getLayoutParams()).getRule(RelativeLayout.ABOVE));
        View first = banners.getChildAt(0);
        // A rotation shows as the single child being replaced by a different view object. With the
        // cooldown at 1000, this happens well inside waitFor's 15000 ms limit.
        waitFor("the next banner", () -> banners.getChildCount() == 1 && banners.getChildAt(0) != first);

        // As the asserts show, showInlineAds hides the banner behind the skeleton, and
        // hideInlineAds brings it back, both without waiting.
        app.main.showInlineAds();
        assertEquals(View.GONE, banners.getVisibility());
        assertEquals(View.VISIBLE, skeleton.getVisibility());
        app.main.hideInlineAds();
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertEquals(View.GONE, skeleton.getVisibility());

        bottomBanner(false, 2);
        assertEquals(View.GONE, inline.getVisibility());
        View last = banners.getChildAt(0);
        // Real time passes and posted work runs before the check that the same child view is still
        // shown after the page turned the banner off.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(last, banners.getChildAt(0));
    }

    @Test
    public void aPlacementThatFailsIsLoadedAgainTenSecondsLater() {
        // Place 99 fails on the test backend, and the skeleton stays up while no banner loads.
        bottomBanner(true, 99);
        waitFor("the failure", () -> app.statuses.contains("99 FAILED"));
        assertEquals(View.VISIBLE, skeleton.getVisibility());
        // The reload is detected as this LOADING count growing after ten clock seconds, not as a
        // fixed number.
        long loads = app.statuses.stream().filter("99 LOADING"::equals).count();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("the reload", () -> app.statuses.stream().filter("99 LOADING"::equals).count() > loads);

        // Once the main screen is closed, the reload it had already asked for is the last one.
        waitFor("the reload's failure", () -> app.statuses.stream().filter("99 FAILED"::equals).count() == 2);
        // Counts run 1/1 for the first try and 2/2 after the first reload, then 3/3 for the reload
        // already scheduled before destroy. The final ten seconds must leave LOADING at 3.
        app.controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("the last failure", () -> app.statuses.stream().filter("99 FAILED"::equals).count() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, app.statuses.stream().filter("99 LOADING"::equals).count());
    }
}
