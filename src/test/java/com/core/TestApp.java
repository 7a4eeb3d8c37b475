package com.core;

import android.content.Context;

import com.core.utils.SharedPrefs;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.lang.reflect.Field;

import backend.Backend;

import org.robolectric.Robolectric;

/**
 * The app as tests and the start command run it: the backend stand-in runs on a loopback port and
 * the admin prefs point the app at it before App starts, as SettingsActivity would. What the
 * device would do and Robolectric doesn't is done here: manifest providers start with the app, and
 * Retrofit answers on the main thread.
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
            // Retrofit picks its Android platform (callbacks on the main looper) only on Dalvik.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
            System.setProperty("java.vm.name", vm);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        pointAt(backend.origin());
        Robolectric.setupContentProvider(TedPermissionProvider.class, "com.core.tedpermissionprovider");
        super.onCreate();
    }

    protected void pointAt(String origin) {
        getSharedPreferences(SharedPrefs.NAME_ADMIN, Context.MODE_PRIVATE).edit()
                .putString("api_domain", origin)
                .putString("webview_domain", origin)
                .putString("router_environment", "custom")
                .commit();
    }
}
