/*
 * Forwards a named event and its params object from the call data to
 * AnalyticsManager.metricaEvent.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackMetricaEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager mAnalyticsManager;

    public TrackMetricaEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity container, JSONObject data, Callback callback) {
        // name and params must both be present, with params as a JSON object; otherwise a
        // JSONException is thrown. The empty catch discards it and any failure inside
        // metricaEvent, and the callback is left unused.
        try {
            String eventName = data.getString("name");
            JSONObject eventParams = data.getJSONObject("params");
            mAnalyticsManager.metricaEvent(eventName, eventParams);
        } catch (Throwable ignored) {}
    }

    @Override
    public void execute(FsWebActivity container, JSONArray data, Callback callback) {
    }


}
