/*
 * Runs MainActivity's AdTestHelper, taken by reflection, once for each provider type and checks
 * where the ad shows. For each type the inline and card views are hidden and leftover started
 * intents are drained. Then the helper runs, and the main looper is idled for 4.9 s and 0.2 s
 * more: the inline view must still be hidden at the first point and visible at the second. The
 * second column decides the last check. A card type needs the card stack visible, an activity
 * class must match the next started screen, a view class must be found under the inline view, and
 * null checks nothing more.
 */
package com.core.fsAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.core.activity.MainActivity;
import com.core.activity.ad.AdmobNativeAdActivity;
import com.core.activity.ad.YandexNativeContentActivity;
import com.core.fsAd.FsAdProvider.ProviderType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdTestHelperTest extends AdScreen {

    @Test
    public void testPlacesLoadAndShow() throws Exception {
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("adTestHelper");
        field.setAccessible(true);
        AdTestHelper helper = (AdTestHelper) field.get(main);
        View inline = main.getBinding().adInlineView;
        View cards = main.getBinding().cardStackView;
        // Each type with what it shows: a screen, an inline banner view, the card stack, or the SDK's own full screen (null).
        Object[][] places = {{ProviderType.YandexNative, YandexNativeContentActivity.class}, {ProviderType.AdmobNative, AdmobNativeAdActivity.class},
                {ProviderType.MaxNativeBanner, MaxNativeAdView.class}, {ProviderType.MaxGraphicBanner, MaxAdView.class},
                {ProviderType.PangleNativeCard, cards}, {ProviderType.AdmobNativeCard, cards}, {ProviderType.MaxNativeCard, cards},
                {ProviderType.YandexInterstitial, null}, {ProviderType.AdmobRewarded, null}, {ProviderType.MaxRewarded, null}};
        for (Object[] place : places) {
            inline.setVisibility(View.GONE);
            cards.setVisibility(View.GONE);
            while (shadowOf(main).getNextStartedActivity() != null) ;
            helper.testProvider(main, inline, (ProviderType) place[0]);
            // At 4900 ms the inline view must still be GONE; at 5100 ms in total it must be
            // VISIBLE.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertEquals(place[0] + " waits", View.GONE, inline.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(place[0] + " loaded", View.VISIBLE, inline.getVisibility());
            Intent next = shadowOf(main).getNextStartedActivity();
            if (place[1] == cards) assertEquals(place[0] + " card", View.VISIBLE, cards.getVisibility());
            else if (place[1] instanceof Class && Activity.class.isAssignableFrom((Class<?>) place[1]))
                assertEquals(place[0] + " screen", ((Class<?>) place[1]).getName(), next.getComponent().getClassName());
            else if (place[1] != null) assertTrue(place[0] + " banner", holds(inline, (Class<?>) place[1]));
        }
    }

    /**
     * True if the view or any descendant is an instance of the type, searched depth-first.
     */
    static boolean holds(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (holds(((ViewGroup) view).getChildAt(i), type)) return true;
        return false;
    }
}
