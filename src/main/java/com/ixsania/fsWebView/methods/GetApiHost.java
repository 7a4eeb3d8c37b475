/*
 * Sends the current API domain to the web page as { api_url: "..." } through the callback. The
 * routing manager is injected in the constructor, and the JSONArray form does nothing.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsRoutingManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetApiHost extends FsWebViewMethod {
	@Inject
	FsRoutingManager routingManager;

	public GetApiHost() {
		App.getAppComponent().inject(this);
	}

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    @Override
	public void execute(FsWebActivity activity, JSONObject parameters, Callback callback) {
		// With no callback, nothing is looked up or sent.
		if (callback != null) {
			String response = String.format("{ api_url: \"%s\" }", routingManager.getApiDomain());
			callback.call(response);
		}
	}
}
