/*
 * Forwards a named analytics event from the web page to ClickhouseManager, converting its JSON
 * params to a map first. Both name and params are required. A missing key or any other failure
 * drops the event silently.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.utils.ClickhouseManager;
import com.google.gson.Gson;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackClickhouseEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    ClickhouseManager clickhouseManager;

    public TrackClickhouseEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject data, Callback callback) {
        try {
            final String event = data.getString("name");
            final JSONObject paramsObj = data.getJSONObject("params");
            final Gson gson = new Gson();
            // Gson with a raw HashMap turns JSON numbers into Double, so {"count":3} arrives as
            // count=3.0.
            final HashMap<String, Object> parameters = gson.fromJson(paramsObj.toString(), HashMap.class);
            clickhouseManager.insertClickhouseEvent(event, parameters);
        } catch (Throwable ignore) { }
    }
    @Override
    public void execute(FsWebActivity activity, JSONArray data, Callback callback) {}
}
