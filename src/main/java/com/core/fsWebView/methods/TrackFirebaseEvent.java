/*
 * Passes a named event, its originator and its params object from the web page on to
 * AnalyticsManager.firebaseEvent. All three keys are required, and any exception stops the call
 * silently. The callback is never used.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;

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
    public void execute(FsWebActivity activity, JSONObject obj, Callback callback) {

        try {
            String name = obj.getString("name");
            // Unlike TrackFacebookEvent, a missing "originator" throws here, so no event is sent.
            String package_name = obj.getString("originator");
            JSONObject params = obj.getJSONObject("params");

            // params is handed over as the original JSONObject, not converted to a map.
            mAnalyticsManager.firebaseEvent(name, params, package_name);

        } catch (Throwable e) {
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray arr, Callback callback) {
    }
}
