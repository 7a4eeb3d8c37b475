/*
 * Asks for location permission, then listens on both the GPS and network providers and sends the
 * web page the first fix or a timeout result. The callback is kept in a field so that the
 * permission listener, onLocationChanged and the timer task can all reach it. stopGeoSearch
 * cancels the timer and unregisters this listener, which ends the search whichever event comes
 * first. Each fix also saves latitude and longitude as strings in persistent preferences.
 */
package com.ixsania.fsWebView.methods;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.utils.SharedPrefs;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetLocation extends FsWebViewMethod implements LocationListener {
    private LocationManager mLocationManager;
    /**
     * Set at the start of execute; a later call replaces it.
     */
    private Callback mCallback;
    private Timer mTimer;

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    @Override
    public void execute(FsWebActivity activity, JSONObject parameters, Callback callback) {
        mCallback = callback;

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Fetched only after permission is granted, and stopGeoSearch runs only after this
                // point, so it can rely on the manager being set.
                mLocationManager = (LocationManager) ((Activity) activity).getSystemService(Context.LOCATION_SERVICE);

                try {
                    // Asks for updates at most every 10 s or 15 m. Each provider is registered in
                    // its own try block, so if one fails the other can still register.
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 15, GetLocation.this);
                } catch (Throwable ignored) { }

                try {
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 15, GetLocation.this);
                } catch (Throwable ignored) { }

                // Started after both registrations; if no fix arrives within 5 s, the timeout
                // reply is sent.
                startTimeout();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                if (mCallback != null) {
                    mCallback.call("{ permission: 'denied' }");
                }
            }
        };

        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        SharedPrefs.getPersistPrefs().put("key_location_lat", String.valueOf(location.getLatitude()));
        SharedPrefs.getPersistPrefs().put("key_location_lng", String.valueOf(location.getLongitude()));

        if (mCallback != null) {
            String data = String.format("{ permission: 'granted', coordinates: { lat: %s, lon: %s } }", location.getLatitude(), location.getLongitude());
            mCallback.call(data);
        }

        stopGeoSearch();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    @Override
    public void onProviderEnabled(@NonNull String provider) { }

    @Override
    public void onProviderDisabled(@NonNull String provider) { }

    private void startTimeout() {
        mTimer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (mCallback != null) {
                    // The task runs on the timer's own thread, so the callback call is posted to
                    // the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> mCallback.call("{ permission: 'granted', coordinates: null, timeout: true }"));
                }

                stopGeoSearch();
            }
        };

        mTimer.schedule(task, 5000);
    }

    @SuppressLint("MissingPermission")
    private void stopGeoSearch() {
        if (mTimer != null) { mTimer.cancel(); }
        // Cancelling a timer that has already fired or been cancelled has no effect; removing
        // updates ends both provider registrations.
        mLocationManager.removeUpdates(this);
    }
}
