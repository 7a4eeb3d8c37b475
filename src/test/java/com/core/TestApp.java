package com.core;

import android.content.Context;

import com.core.utils.SharedPrefs;

import java.lang.reflect.Field;

import backend.Backend;

/**
 * The app as tests and the start command run it: the backend stand-in runs on a loopback port and
 * the admin prefs point the app at it before App starts, as SettingsActivity would.
 */
public class TestApp extends App {
    public static Backend backend;

    @Override
    public void onCreate() {
        try {
            // Robolectric makes a new App for every test; the prefs wrappers must not keep the last one's files.
            for (String name : new String[]{"instanceAuthorized", "instancePersist", "instanceAdmin", "instanceNotifications"}) {
                Field field = SharedPrefs.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            if (backend == null) {
                backend = new Backend();
                backend.start(0);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        getSharedPreferences(SharedPrefs.NAME_ADMIN, Context.MODE_PRIVATE).edit()
                .putString("api_domain", backend.origin())
                .putString("webview_domain", backend.origin())
                .putString("router_environment", "custom")
                .commit();
        super.onCreate();
    }
}
