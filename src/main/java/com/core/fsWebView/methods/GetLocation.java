/*
 * Web-view bridge command that asks GeoManager for the device location and answers the page with
 * one of three payloads: coordinates, a denial, or a timeout. The callback and the timer live in
 * fields so the three lambdas and the TimerTask can reach them after execute returns. The first
 * lambda arms a 5-second timer. A coordinate result cancels that timer and stores the position,
 * while a timer that fires reports a null location and stops the updates.
 */
package com.core.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.GeoManager;
import com.core.utils.SharedPrefs;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetLocation extends FsWebViewMethod {

    private Callback mCallback;
    private Timer mTimer;

    @Inject
    GeoManager geoManager;

    public GetLocation() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        // Each call replaces the stored callback, so a pending timeout answers whichever callback
        // came last.
        mCallback = callback;
        geoManager.checkPermissionsAndTrackLocation("Webview Location",
                () -> {
                    startTimeout();
                    return null;
                },
                (lat, lng) -> {
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    // Coordinates are stored as strings, so 50.45 becomes "50.45".
                    SharedPrefs.getPersistPrefs().put("key_location_lat", String.valueOf(lat));
                    SharedPrefs.getPersistPrefs().put("key_location_lng", String.valueOf(lng));
                    if (mCallback != null) {
                        String json = String.format("{ permission: 'granted', coordinates: { lat: %s, lon: %s } }", lat, lng);
                        mCallback.call(json);
                    }
                    return null;
                },
                () -> {
                    if (mCallback != null) {
                        mCallback.call("{ permission: 'denied' }");
                    }
                    return null;
                });
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {
        // not need
    }

    private void startTimeout() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mCallback != null) {
                    // A TimerTask runs on the Timer's own thread, so the reply is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        mCallback.call("{ permission: 'granted', coordinates: null, timeout: true }");
                    });
                }
                stopGeoSearch();
            }
        }, 5000);
    }

    private void stopGeoSearch() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        geoManager.removeUpdates();
    }
}
