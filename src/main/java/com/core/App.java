/*
 * Starts the application process: onCreate keeps the application context, initialises PNDTracker
 * and the Snowplow tracker, builds and stores the Dagger component, injects this object and then
 * records a new session in the persistent SharedPrefs. The static getters give code without
 * injection the context, the component and the advertising id. The first two are null until
 * onCreate has run, and advId stays null until setAdvId is called. The statistics flags are not
 * cached in fields, so each call reads or writes the persistent prefs directly.
 */
package com.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.core.dagger.components.AppComponent;
import com.core.dagger.components.DaggerAppComponent;
import com.core.dagger.modules.AppModule;
import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.network.api.AppApi;
import com.core.utils.SharedPrefs;

import javax.inject.Inject;

import cloud.itpub.api.DeviceInfo;
import cloud.itpub.api.PNDTracker;
import com.snowplowanalytics.snowplow.Snowplow;

public class App extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static AppComponent appComponent;
    private static String advId;

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FsAuthManager authManager;
    @Inject
    AppApi appApi;
    @Inject
    ClickhouseManager clickhouseManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PNDTracker.init(this);
        // The tracker's namespace is the application id, and its endpoint is the API origin as
        // FsRoutingManager reports it at this moment.
        Snowplow.createTracker(BuildConfig.APPLICATION_ID, new FsRoutingManager().getApiOrigin());
        // The component is stored before inject: FsAuthManager's constructor asks App for it.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Fills the four @Inject fields; startSession needs appApi, so it must run after this.
        appComponent.inject(this);
        startSession();
    }

    /**
     * Counts the app's sessions for FsAuthManager.sendSessionData and AppApi.getConversionEventsConfig.
     */
    private void startSession() {
        SharedPrefs prefs = SharedPrefs.getPersistPrefs();
        // A missing counter reads as 0, so the first launch is session 1; a stored 4 makes this
        // session 5.
        long number = prefs.getLong("session_number", 0L) + 1;
        // The session id is the start time in epoch milliseconds.
        prefs.put("session_id", System.currentTimeMillis());
        prefs.put("session_number", number);
        prefs.put("session_first", number == 1);
        if (number == 1) {
            // The first-open time is stored on session 1 only and kept afterwards.
            prefs.put("session_first_open_time", PNDTracker.getInstance().getFirstOpenTime());
        }
        prefs.put("session_is_allow_post_attribution", number == 1);
        DeviceInfo deviceInfo = PNDTracker.getInstance().getDeviceInfo();
        // With no device info or no country, nothing is stored or sent.
        String country = deviceInfo == null ? null : deviceInfo.getCountry();
        if (country != null && !country.equals(getPndTrackerCountry())) {
            // The code is stored before the request and both callbacks are empty, so a later
            // launch with the same country sends nothing, whatever the earlier request's outcome.
            prefs.put(SharedPrefs.KEY_PND_TRACKER_COUNTRY_CODE, country);
            appApi.saveBICountry(country).enqueue(new retrofit2.Callback<okhttp3.ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
                }

                @Override
                public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    public static Context getContext() {
        return context;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static String getAdvId() {
        return advId;
    }

    public static void setAdvId(String id) {
        advId = id;
    }

    public static String getPndTrackerCountry() {
        return SharedPrefs.getPersistPrefs().getString(SharedPrefs.KEY_PND_TRACKER_COUNTRY_CODE, null);
    }

    /**
     * Returns SharedPrefs.DEF_METRICA_STATUS until a value has been stored.
     */
    public static boolean isStatisticsEnabled() {
        return SharedPrefs.getPersistPrefs().getBoolean(SharedPrefs.KEY_APPMETRICA_STATUS, SharedPrefs.DEF_METRICA_STATUS);
    }

    public static void setStatisticsEnabled(boolean enabled) {
        SharedPrefs.getPersistPrefs().put(SharedPrefs.KEY_APPMETRICA_STATUS, enabled);
    }

    public static void setAppmetricaEnabled(boolean enabled) {
        setStatisticsEnabled(enabled);
    }

    /**
     * Debug builds send statistics only when an admin forced it.
     */
    public static boolean needSendStatistics() {
        return !BuildConfig.DEBUG || SharedPrefs.getPersistPrefs().getBoolean(SharedPrefs.KEY_FORCED_STATISTICS, false);
    }
}
