// Stand-in for Facebook App Events (facebook-core needs a Facebook app id and initialised SDK): keeps the logged events in memory.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    /**
     * Events only accumulate in this process-wide list and are never sent or cleared; the Facebook
     * SDK instead batches and uploads them.
     */
    private static final List<Bundle> EVENTS = new ArrayList<>();

    private final String packageName;

    private AppEventsLogger(Context context) {
        packageName = context.getPackageName();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        record(eventName, valueToSum, parameters);
    }

    private void record(String eventName, Double valueToSum, Bundle parameters) {
        Bundle event = new Bundle();
        event.putString("_eventName", eventName);
        event.putString("_app", packageName);
        event.putLong("_logTime", System.currentTimeMillis() / 1000);
        if (valueToSum != null) event.putDouble("_valueToSum", valueToSum);
        if (parameters != null) event.putAll(parameters);
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }
}
