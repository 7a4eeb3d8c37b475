/*
 * Forwards a named event and its params object from the call data to
 * AnalyticsManager.firebaseEvent.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackFirebaseEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager mAnalyticsManager;

    public TrackFirebaseEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity container, JSONObject data, Callback callback) {
        // Both keys are required. getString throws when name is missing, and getJSONObject throws
        // when params is missing or not an object. The empty catch drops these and any other
        // failure without using the callback.
        try {
            String eventName = data.getString("name");
            JSONObject eventParams = data.getJSONObject("params");
            mAnalyticsManager.firebaseEvent(eventName, eventParams);
        } catch (Throwable e) {}
    }

    @Override
    public void execute(FsWebActivity container, JSONArray data, Callback callback) {
    }


}
