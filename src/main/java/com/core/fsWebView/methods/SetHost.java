/*
 * Points the routing manager at new API and web-view domains sent by the page. Each domain is
 * changed only when its value is present and not empty.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.FsRoutingManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetHost extends FsWebViewMethod {
    @Inject FsRoutingManager routingManager;

    public SetHost() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity cxt, JSONObject web_params, Callback status) {
        try {
            // optString gives "" for a missing key, so a payload with only webview_url leaves the
            // API domain as it was.
            String api_url = web_params.optString("api_url");
            if (!api_url.isEmpty()) {
                routingManager.setApiDomain(api_url);
            }
        } catch (Exception ignore) {}

        // Separate try blocks mean that a failure setting the API domain still lets the web-view
        // domain be set.
        try {
            String webview_url = web_params.optString("webview_url");
            if (!webview_url.isEmpty()) {
                routingManager.setWebViewDomain(webview_url);
            }
        } catch (Exception ignore) {}
    }

    @Override
    public void execute(FsWebActivity cxt, JSONArray data, Callback status) {

    }
}
