/*
 * Web-view bridge method that forwards one user property, or an array of them, to the statistics,
 * Firebase and AppsFlyer reporters of the injected AnalyticsManager. The constructor fills
 * mAnalyticsManager through the app component before any execute call. The value's type comes from
 * the first of the string, int or boolean keys that is present. Age and gender are also cached in
 * the authorized prefs.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;
import com.core.utils.SharedPrefs;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportMetricaUserProperty extends FsWebViewMethod {

	@Inject
	AnalyticsManager mAnalyticsManager;

	public ReportMetricaUserProperty() {
		App.getAppComponent().inject(this);
	}

	@Override
	public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
		// Any JSON error, such as a missing key or a wrong type, is swallowed, so the call
		// silently stops at that point.
		try {
			String key = params.getString("key");

			if (key.equals("user_age")) {
				SharedPrefs.getAuthorizedPrefs().put("key_user_age", params.getInt("int"));
			}
			// Only the exact string female is stored as f, and any other string becomes m. A
			// missing string throws here, so nothing is reported for that property.
			if (key.equals("user_sex")) SharedPrefs.getAuthorizedPrefs().put("key_user_gender", params.getString("string").equals("female") ? "f" : "m");

			if (params.has("string")) {
				String value = params.getString("string");
				mAnalyticsManager.statisticsReportUserProperty(key, value);
				mAnalyticsManager.firebaseReportUserProperty(key, value);

				HashMap<String, Object> properties = new HashMap<>();
				properties.put(key, value);
				mAnalyticsManager.appsflyerReportProperty(properties);

				if (key.equals("user_id")) mAnalyticsManager.setUserId(value);
			} else if (params.has("int")) {
				int value = params.getInt("int");
				mAnalyticsManager.statisticsReportUserProperty(key, value);
				mAnalyticsManager.firebaseReportUserProperty(key, String.valueOf(value));

				HashMap<String, Object> properties = new HashMap<>();
				properties.put(key, value);
				mAnalyticsManager.appsflyerReportProperty(properties);
			} else if (params.has("boolean")) {
				boolean value = params.getBoolean("boolean");
				mAnalyticsManager.statisticsReportUserProperty(key, value);
				mAnalyticsManager.firebaseReportUserProperty(key, String.valueOf(value));

				HashMap<String, Object> properties = new HashMap<>();
				properties.put(key, value);
				mAnalyticsManager.appsflyerReportProperty(properties);
			}
		} catch (Throwable ignored) {
		}
	}

	@Override
	public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
		// optJSONObject gives null for an entry that is not an object. The nested call then throws
		// inside its try, and only that entry is skipped.
		for (int i = 0; i < params.length(); i++) {
			execute(activity, params.optJSONObject(i), callback);
		}
	}

}
