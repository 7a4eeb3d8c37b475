/*
 * Web-view bridge method that passes the request's isEnabled flag to App.setAppmetricaEnabled; a
 * missing flag reads as false, and array requests do nothing.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisableAppmetrica extends FsWebViewMethod {

	@Override
	public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
		App.setAppmetricaEnabled(params.optBoolean("isEnabled"));
	}

	@Override
	public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
	}

}
