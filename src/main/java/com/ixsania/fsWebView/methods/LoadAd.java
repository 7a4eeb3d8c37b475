/*
 * Starts loading an ad for a place through FsAdManager. It reads the place id, a timeout and a
 * country, and passes two behaviour strings to test objects. It then sets the manager's country
 * and calls load on the current ad with the activity.
 */
package com.ixsania.fsWebView.methods;

import android.app.Activity;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsAdManager;
import com.ixsania.tests.YandexNativeAdsTest;
import com.ixsania.tests.YandexTimerAdsTest;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadAd extends FsWebViewMethod {

    public LoadAd() {
        App.getAppComponent().inject(this);
    }

    @Inject
    FsAdManager mAdManager;

    @Override public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            int placeId = params.getInt("place_id");
            // The defaults of 30 seconds and an empty country hold when no nested "params" is
            // sent. If the object exists without these keys, optInt and optString give the same
            // defaults.
            int timeout = 30;
            String country = "";
            if (params.has("params")) {
                timeout = params.optJSONObject("params").optInt("timeout", 30);
                country = params.optJSONObject("params").optString("country", "");
                // This inner catch keeps a failure in the test setup from stopping the load
                // itself.
                try {
                    String value = params.optJSONObject("params").optString("yandex_fullscreen_advert_behavior", "");
                    YandexNativeAdsTest test = new YandexNativeAdsTest();
                    test.setValue(value);
                    String value1 = params.optJSONObject("params").optString("yandex_fullscreen_timer_behavior", "");
                    YandexTimerAdsTest timerTest = new YandexTimerAdsTest();
                    timerTest.setValue(value1);
                } catch (Exception e) {

                }
            }

            mAdManager.setCountry(country);
            // A missing place_id or any exception from this load is swallowed by the outer catch,
            // and the page receives no error.
            mAdManager.getAd().load((Activity) activity, placeId, timeout);
        } catch (Throwable e) {

        }
    }

    @Override public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
