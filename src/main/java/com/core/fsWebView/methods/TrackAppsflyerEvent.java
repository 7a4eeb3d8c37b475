/*
 * Gives the web page a bridge method whose two execute overloads, for a JSON object or a JSON
 * array, return without acting. The constructor still has the app component inject
 * analyticsManager.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackAppsflyerEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public TrackAppsflyerEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject obj, Callback callback) { }

    @Override
    public void execute(FsWebActivity activity, JSONArray arr, Callback callback) {
    }
}
