/*
 * Handles a web-page request to preload an ad. It reads place_id and an optional params object
 * from the JSON, passes several display settings to test-flag objects and to authorized
 * preferences, then asks the ad manager's current ad to load for that place. Every failure is
 * swallowed, so nothing reaches the callback either way. The array form of execute does nothing.
 */
package com.core.fsWebView.methods;

import android.app.Activity;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.FsAdManager;
import com.core.managers.FsRoutingManager;
import com.core.tests.AdmobClosePaddingTest;
import com.core.tests.NativeCardsIhDesign;
import com.core.tests.YandexNativeAdsTest;
import com.core.tests.YandexTimerAdsTest;
import com.core.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadAd extends FsWebViewMethod {

    @Inject
    FsAdManager mAdManager;
    @Inject
    FsRoutingManager mRoutingManager;

    /**
     * The app component fills the injected fields during construction, so they are set before
     * execute runs.
     */
    public LoadAd() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // A missing or non-numeric place_id throws here, and the outer catch drops the whole
            // request without loading.
            int placeId = params.getInt("place_id");
            // These defaults apply when params or a key is absent: a timeout of 30, an empty
            // country, false flags and no URLs.
            int timeout = 30;
            String agregatorCountry = "";
            boolean admobFullscreenIhDesign = false;
            boolean no_auto_reload = false;
            List<String> uuids = new ArrayList<>();
            if (params.has("params")) {
                // If params exists but is not an object, optJSONObject returns null and this line
                // throws, which also aborts the load.
                timeout = params.optJSONObject("params").optInt("timeout", 30);
                agregatorCountry  = params.optJSONObject("params").optString("country", "");
                // An error inside this block stops the remaining settings, but the load below
                // still runs with the values read so far.
                try {
                    if(params.optJSONObject("params").optJSONObject("content_uuids") != null){
                        String before = params.optJSONObject("params").optJSONObject("content_uuids").optString("before", "");
                        String after = params.optJSONObject("params").optJSONObject("content_uuids").optString("after", "");
                        // Builds two URLs from the API domain, before first and then after. For
                        // example, before "abc" gives <domain>/content/abc, and a missing uuid
                        // leaves nothing after the last slash.
                        String urlCid = mRoutingManager.getApiDomain() + "/content/" + before;
                        String urlReg = mRoutingManager.getApiDomain() + "/content/" + after;
                        uuids.add(urlCid);
                        uuids.add(urlReg);
                    }
                    String advertBehavior = params.optJSONObject("params").optString("yandex_fullscreen_advert_behavior", "");
                    new YandexNativeAdsTest().setValue(advertBehavior);

                    String timerBehavior = params.optJSONObject("params").optString("yandex_fullscreen_timer_behavior", "");
                    new YandexTimerAdsTest().setValue(timerBehavior);

                    boolean admobClosePadding = params.optJSONObject("params").has("admob_fullscreen_close_btn_padding")
                        ? params.optJSONObject("params").optBoolean("admob_fullscreen_close_btn_padding")
                        : false;
                    new AdmobClosePaddingTest().setValue(admobClosePadding);

                    boolean nativeCardIhDesign = params.optJSONObject("params").has("native_card_ih_design")
                        ? params.optJSONObject("params").optBoolean("native_card_ih_design")
                        : false;
                    new NativeCardsIhDesign().setValue(nativeCardIhDesign);

                    // Unlike the other flags, this one uses getBoolean, which throws on a
                    // non-boolean value and so skips the overlay and auto-reload settings below.
                    admobFullscreenIhDesign = params.optJSONObject("params").has("admob_fullscreen_ih_design")
                        ? params.optJSONObject("params").getBoolean("admob_fullscreen_ih_design")
                        : false;

                    // The overlay duration is written on each call that gets this far. It is the
                    // given value (0 if that value is not a number, via optLong), or -1 when the
                    // key is absent.
                    if(params.optJSONObject("params").has("ad_overlay_duration")){
                        long av = params.optJSONObject("params").optLong("ad_overlay_duration");
                        SharedPrefs.getAuthorizedPrefs().put("key_advert_ovelay_duration", av);
                    }else{
                        SharedPrefs.getAuthorizedPrefs().put("key_advert_ovelay_duration", -1L);
                    }

                    no_auto_reload = params.optJSONObject("params").has("no_auto_reload")
                        ? params.optJSONObject("params").optBoolean("no_auto_reload")
                        : false;
                } catch (Exception ignored) { }
            }
            // Set on every call; it is empty when no country was given.
            mAdManager.setCountry(agregatorCountry);
            mAdManager.getAd().load((Activity) activity, placeId, timeout, admobFullscreenIhDesign, no_auto_reload, uuids);
        } catch (Throwable ignored) { }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) { }

}
