/*
 * Presents native ad places through the page bridge and runs the full-screen activity each one
 * starts for a result. present loads the place, presents it, checks for OPENED and takes the
 * started intent. runAndTap builds that activity from the intent, lets three clock seconds pass,
 * taps a view, and delivers the finished activity's result code and intent back to MainActivity.
 * The tests check the result code, the place's statuses and the JavaScript sent to the page.
 */
package com.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.core.R;
import com.core.activity.ad.AdmobNativeAdActivity;
import com.core.activity.ad.BigoNativeAdActivity;
import com.core.activity.ad.FacebookNativeAdActivity;
import com.core.activity.ad.MaxNativeAdActivity;
import com.core.activity.ad.MyTargetNativeAdActivity;
import com.core.activity.ad.PangleNativeAdActivity;
import com.core.activity.ad.YandexModernNativeContentActivity;
import com.core.activity.ad.YandexNativeContentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

/** A native place presented by the page opens its network's full-screen ad, whose result reaches the place. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdScreensTest {
    private AdsOnMain app;

    @Before
    public void start() {
        app = new AdsOnMain();
    }

    private IntentForResult present(int placeId, String loadParams) {
        app.load(placeId, loadParams);
        // Every place is presented with stat_placement_id 5; only the load params vary, such as
        // the Yandex design option.
        app.call("present_ad", "{\"place_id\":" + placeId + ",\"params\":{\"stat_placement_id\":5}}");
        assertTrue(app.statuses.contains(placeId + " OPENED"));
        // Robolectric does not launch the ad screen; the queued intent is taken here and built by
        // runAndTap.
        return shadowOf(app.main).getNextStartedActivityForResult();
    }

    /** Runs the ad screen through its countdown, taps the view and hands the screen's result to the main screen. */
    private int runAndTap(IntentForResult started, Class<? extends Activity> screen, int viewId) {
        // Ensures the place chose the expected screen class before it is built.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        assertTrue(screen.getSimpleName(), AdsOnMain.shows(activity.getWindow().getDecorView(), "stand-in"));
        // Three clock seconds let the screen's countdown end, after which the tapped view must be
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View view = activity.findViewById(viewId);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        assertTrue(activity.isFinishing());
        int code = shadowOf(activity).getResultCode();
        // Gives MainActivity the result for that intent, which lets the place record the CLOSED or
        // CLICKED status the callers check.
        shadowOf(app.main).receiveResult(started.intent, code, shadowOf(activity).getResultIntent());
        return code;
    }

    @Test
    public void eachNetworkShowsItsAdForThreeSecondsThenCloses() {
        // Place 76 with empty load params maps to YandexNativeContentActivity; with the
        // new_native_design behaviour it maps to the modern screen instead, as the next test
        // shows.
        Object[][] screens = {{71, AdmobNativeAdActivity.class}, {72, FacebookNativeAdActivity.class}, {73, MaxNativeAdActivity.class},
                {74, MyTargetNativeAdActivity.class}, {75, PangleNativeAdActivity.class}, {77, BigoNativeAdActivity.class},
                {76, YandexNativeContentActivity.class}};
        for (Object[] screen : screens) {
            int placeId = (int) screen[0];
            // The array mixes ids and classes, so the class is cast back unchecked.
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) screen[1];
            // Closing through ivClose must return RESULT_AD_CLOSED, and the places run one after
            // another on the same main screen.
            assertEquals(BaseActivity.RESULT_AD_CLOSED, runAndTap(present(placeId, "{}"), type, R.id.ivClose));
            assertTrue(placeId + " closed", app.statuses.contains(placeId + " CLOSED"));
        }
    }

    @Test
    public void disableTellsThePageAndAYandexClickCountsAsClicked() {
        // tvDisable returns RESULT_AD_BUY_VIP, which must lead to the page's disableAds call
        // checked next.
        assertEquals(BaseActivity.RESULT_AD_BUY_VIP, runAndTap(present(72, "{}"), FacebookNativeAdActivity.class, R.id.tvDisable));
        assertEquals("window.webviewBridgeJs.invokeMethod('disableAds');", shadowOf(app.webView).getLastEvaluatedJavascript());

        IntentForResult started = present(76, "{\"yandex_fullscreen_advert_behavior\":\"new_native_design\"}");
        assertEquals(BaseActivity.RESULT_AD_CLICKED, runAndTap(started, YandexModernNativeContentActivity.class, R.id.btnCallToAction));
        // The click must be recorded before place 76's final CLOSED.
        assertTrue(app.statuses.contains("76 CLICKED") && app.statuses.indexOf("76 CLICKED") < app.statuses.lastIndexOf("76 CLOSED"));
    }

    @Test
    public void aScreenWhoseAdIsGoneClosesAtOnce() {
        // An unknown block id, without going through present: the screen must finish during setup
        // and leave RESULT_CANCELED.
        Intent intent = new Intent(app.main, PangleNativeAdActivity.class).putExtra(PangleNativeAdActivity.EXTRA_BLOCK_ID, "no-such-block");
        Activity activity = Robolectric.buildActivity(PangleNativeAdActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
