/*
 * Converts event params from the call data to a HashMap and passes them to the analytics manager.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;
import com.google.gson.Gson;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackPndEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public TrackPndEvent() {
        App.getAppComponent().inject(this);
    }


    @Override
    public void execute(FsWebActivity container, JSONObject data, Callback callback) {
        try {
            String eventName = data.getString("name");
            JSONObject eventParams = data.getJSONObject("params");

            Gson gson = new Gson();
            // With a raw HashMap as its target, Gson turns numbers into Double, so {"count":3}
            // arrives as count=3.0.
            HashMap params = gson.fromJson(eventParams.toString(), HashMap.class);

            // Only the exact name logAction goes to pndAction, which does not receive the name;
            // every other name goes to pndEvent. Any failure is dropped by the catch.
            if (eventName.equals("logAction"))
                analyticsManager.pndAction(params);
            else
                analyticsManager.pndEvent(eventName, params);

        } catch (Throwable ignored) {
        }
    }

    @Override
    public void execute(FsWebActivity container, JSONArray data, Callback callback) {
    }
}
