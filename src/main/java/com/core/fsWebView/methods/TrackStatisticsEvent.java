/*
 * Sends a named statistics event from the web page to AnalyticsManager.statisticsEvent. The params
 * object is passed unchanged. A missing "name" or "params" throws, and the catch drops the call.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackStatisticsEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager mAnalyticsManager;

    public TrackStatisticsEvent(){
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject obj, Callback callback) {

        try{
            String name = obj.getString("name");
            JSONObject params = obj.getJSONObject("params");

            // params stays a JSONObject here, while TrackPndEvent and TrackClickhouseEvent convert
            // theirs to maps first.
            mAnalyticsManager.statisticsEvent(name, params);

        } catch (Throwable e){
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray arr, Callback callback) {
    }
}
