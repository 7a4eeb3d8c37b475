/*
 * Web-view bridge method that sends one named event and its params object to
 * AnalyticsManager.statisticsEvent, using the manager injected in the constructor. A missing name
 * or params object throws inside the try, so nothing is sent. Array requests do nothing.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;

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
	public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
		try {
			String name = params.getString("name");
			JSONObject valueMap = params.getJSONObject("params");
			mAnalyticsManager.statisticsEvent(name, valueMap);
		} catch (Throwable ignore) {
		}
	}

	@Override
	public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
	}

}
