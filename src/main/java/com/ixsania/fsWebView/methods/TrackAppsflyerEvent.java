/*
 * Gets an AnalyticsManager from the app component when constructed.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackAppsflyerEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public TrackAppsflyerEvent() {
        // Field injection runs inside the constructor, so analyticsManager is set as soon as the
        // object exists. This requires App.getAppComponent() to return a built component.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity container, JSONObject data, Callback callback) {
    }

    @Override
    public void execute(FsWebActivity container, JSONArray data, Callback callback) {
    }
}
