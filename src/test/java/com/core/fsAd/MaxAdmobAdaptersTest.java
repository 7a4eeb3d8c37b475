/*
 * Drives the ad stack through the custom mediation adapters and checks the status trail each
 * delegate sees. Custom networks are registered by block id with an adapter class and a second id.
 * loadAndShow then builds an FsAdUnit, gets its provider from ProviderUtils, loads it, waits for
 * LOADED or FAILED and presents only on success. A second test loads and presents place 8 through
 * the bridge and reads statuses(8). A third calls the AdMob custom adapters directly and records
 * their callbacks in order through Answer, while main, ads, bridge and statuses come from
 * AdScreen.
 */
package com.core.fsAd;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.applovin.mediation.adapters.CustomNetworks;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.core.activity.ad.YandexNativeContentActivity;
import com.core.fsAd.admob.AdmobCustomInterstitialAdapter;
import com.core.fsAd.admob.AdmobCustomNativeAdapter;
import com.core.fsAd.max.MaxEmptyInterstitialAdapter;
import com.core.fsAd.max.MaxEmptyNativeAdapter;
import com.core.fsAd.max.MaxYandexBannerAdapter;
import com.core.fsAd.max.MaxYandexGraphicBannerAdapter;
import com.core.fsAd.max.MaxYandexMediationAdapter;
import com.core.utils.ProviderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaxAdmobAdaptersTest extends AdScreen {

    @Test
    public void maxLoadsThroughTheCustomAdapters() {
        // Each network maps a block id to an adapter class and an id handed to that adapter. The
        // interstitial's id later shows up as the content screen's block id extra and as the key
        // that ads.getProvider finds.
        CustomNetworks.put("MAX_YANDEX_INT", MaxYandexMediationAdapter.class.getName(), "R-M-yandex-int");
        CustomNetworks.put("MAX_YANDEX_NATIVE", MaxYandexBannerAdapter.class.getName(), "R-M-yandex-native");
        CustomNetworks.put("MAX_YANDEX_BANNER", MaxYandexGraphicBannerAdapter.class.getName(), "R-M-yandex-banner");
        CustomNetworks.put("MAX_EMPTY_NATIVE", MaxEmptyNativeAdapter.class.getName(), "none");
        List<String> interstitial = loadAndShow("interstitial", "0", "MAX_YANDEX_INT");
        assertEquals(List.of("LOADED", "OPENING", "OPENED", "WATCHED"), interstitial);
        // The interstitial is shown as a YandexNativeContentActivity, and since loadAndShow
        // drained earlier starts, this intent is the one this show opened.
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(YandexNativeContentActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("R-M-yandex-int", screen.getStringExtra("YandexNativeContentActivity.EXTRA_BLOCK_ID"));
        assertNotNull(ads.getProvider("R-M-yandex-int"));
        // MAX hears that the ad was hidden only when its screen closes.
        ActivityController<YandexNativeContentActivity> content = Robolectric.buildActivity(YandexNativeContentActivity.class, screen).setup();
        // Finishing and destroying the screen, then idling the main looper, is what appends CLOSED
        // to the list loadAndShow already returned, because the delegate keeps adding to that same
        // list.
        content.get().finish();
        content.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("LOADED", "OPENING", "OPENED", "WATCHED", "CLOSED"), interstitial);

        assertTrue(loadAndShow("native", "3", "MAX_YANDEX_NATIVE").contains("OPENED"));
        // Template 3 puts a MaxNativeAdView into the inline slot, while the banner below puts a
        // MaxAdView there.
        assertTrue(AdTestHelperTest.holds(main.getBinding().adInlineView, MaxNativeAdView.class));
        assertTrue(loadAndShow("banner", "0", "MAX_YANDEX_BANNER").contains("OPENED"));
        assertTrue(AdTestHelperTest.holds(main.getBinding().adInlineView, MaxAdView.class));
        // The empty adapter never loads, so present is skipped and the trail ends at FAILED with
        // no OPENING.
        assertEquals(List.of("LOADING", "FAILED"), loadAndShow("native", "3", "MAX_EMPTY_NATIVE"));
    }

    /**
     * Returns the live list the delegate fills, so statuses arriving after the return, such as
     * CLOSED, still land in it.
     */
    private List<String> loadAndShow(String type, String template, String blockId) {
        FsAdUnit unit = new FsAdUnit();
        unit.setProviderId("37");
        unit.setType(type);
        unit.setNativeTemplateId(template);
        unit.setBlockId(blockId);
        FsAdProvider provider = ProviderUtils.Companion.getProvider(main, main, ads.getAd(), new FsAdPlace(main, main, 901, ads.getAd()), unit);
        List<String> seen = new ArrayList<>();
        provider.setDelegate((ad, status) -> seen.add(status.name()));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        provider.load();
        // The load may answer off the main thread, hence the wait for either end state instead of
        // a single idle.
        waitFor(blockId, () -> seen.contains("LOADED") || seen.contains("FAILED"));
        if (seen.contains("LOADED")) provider.present(main);
        // Runs callbacks the presentation posted to the main looper, so OPENED and the statuses
        // after it are in the list before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    @Test
    public void maxEmptyInterstitialFailsItsShow() {
        CustomNetworks.put("MAX_EMPTY_INTERSTITIAL_BLOCK_ID", MaxEmptyInterstitialAdapter.class.getName(), "none");
        // Load and present go through the bridge with callback id 0, so the outcome is read from
        // statuses(8) rather than from a page callback.
        bridge.invokeMethod("load_ad", "{\"place_id\":8,\"params\":{\"no_auto_reload\":true}}", 0);
        waitFor("loaded", () -> statuses(8).contains("LOADED"));
        bridge.invokeMethod("present_ad", "{\"place_id\":8,\"params\":{\"no_auto_reload\":true}}", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The load succeeds but the empty interstitial fails at show time: OPENING is followed by
        // the provider failure entry and then FAILED.
        assertEquals(List.of("LOADING", "LOADED", "OPENING", "provider failed", "FAILED"), statuses(8));
    }

    @Test
    public void admobCustomEventsAnswerAtOnce() {
        List<Object> answers = new ArrayList<>();
        AdmobCustomInterstitialAdapter interstitial = new AdmobCustomInterstitialAdapter();
        interstitial.initialize(main, () -> answers.add("initialized"), List.of());
        interstitial.loadInterstitialAd(new MediationInterstitialAdConfiguration(), new Answer<>(answers));
        new AdmobCustomNativeAdapter().loadNativeAd(new MediationNativeAdConfiguration(), new Answer<>(answers));
        assertEquals("initialized", answers.get(0));
        assertEquals(interstitial, answers.get(1));
        assertTrue(answers.get(2) instanceof AdmobCustomNativeAdapter.NativeAdMapper);
    }

    /**
     * Adds either the loaded ad or the error to the shared list, so the order of entries shows the
     * order in which the callbacks fired.
     */
    private static final class Answer<A, C> implements MediationAdLoadCallback<A, C> {
        private final List<Object> answers;

        Answer(List<Object> answers) {
            this.answers = answers;
        }

        @Override
        public void onSuccess(A ad) {
            answers.add(ad);
        }

        @Override
        public void onFailure(AdError error) {
            answers.add(error);
        }
    }
}
