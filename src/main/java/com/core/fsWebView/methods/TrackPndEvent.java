/*
 * Turns a web page's event request into an AnalyticsManager call. The name and params are read
 * from the JSON, and params is converted to a HashMap with a default Gson. The name "logAction"
 * goes to pndAction, and every other name goes to pndEvent. Any exception, such as a missing key,
 * ends the call without reporting.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackPndEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public TrackPndEvent() {
        App.getAppComponent().inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(FsWebActivity activity, JSONObject obj, Callback callback) {

        try {
            String name = obj.getString("name");
            JSONObject params = obj.getJSONObject("params");

            // A default Gson reads every number as Double, so {"n":3} yields n=3.0.
            // TrackClickhouseEvent differs here, since its Gson keeps whole numbers as Long.
            HashMap<String, Object> paramsMap = new Gson().fromJson(params.toString(), HashMap.class);

            if (name.equals("logAction")) {
                // For logAction the name itself is not passed, only the params map.
                analyticsManager.pndAction(paramsMap);
            } else {
                analyticsManager.pndEvent(name, paramsMap);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray arr, Callback callback) {
    }
}
