/*
 * Forwards a named event from the web page to ClickhouseManager. execute reads "name" and "params"
 * from the JSON, and Gson turns params into a HashMap whose whole numbers stay integral. Any
 * failure, including a missing key, ends the call quietly with nothing inserted. The callback is
 * never invoked.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackClickhouseEvent extends FsWebViewMethod {

    @Inject
    ClickhouseManager clickhouseManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    public TrackClickhouseEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject obj, Callback callback) {

        try {
            String name = obj.getString("name");
            JSONObject params = obj.getJSONObject("params");

            // LONG_OR_DOUBLE makes whole numbers Long and the rest Double: {"n":3,"r":0.5} yields
            // n=3L and r=0.5, where plain Gson would give 3.0.
            Gson gson = new GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                    .create();
            // Nested objects and arrays come back as Gson's own map and list types.
            HashMap<String, Object> paramsMap = gson.fromJson(params.toString(), HashMap.class);


            clickhouseManager.insertClickhouseEvent(name, paramsMap);

        } catch (Throwable e) {
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray arr, Callback callback) {
    }
}
