// Stand-in for Firebase Analytics (not served): keeps the logged events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Bundle> events = new ArrayList<>();
    private final Bundle userProperties = new Bundle();
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // No name or length checks are made, unlike Firebase, which drops events whose names break
        // its naming rules.
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putString("user_id", userId);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        event.putBundle("user_properties", new Bundle(userProperties));
        events.add(event);
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.putString(name, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
