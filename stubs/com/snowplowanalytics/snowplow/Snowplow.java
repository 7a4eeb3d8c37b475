// Stand-in for the Snowplow Android tracker (not served): creates and hands out the default tracker.
package com.snowplowanalytics.snowplow;

public final class Snowplow {
    private static volatile TrackerController defaultTracker;

    private Snowplow() {
    }

    /** Called by App.onCreate; the tracker made last becomes the default. */
    public static TrackerController createTracker(String namespace, String endpoint) {
        defaultTracker = new TrackerController(namespace, endpoint);
        return defaultTracker;
    }

    public static TrackerController getDefaultTracker() {
        return defaultTracker;
    }
}
