/*
 * Web-view bridge command that answers the page with the current API domain from the injected
 * routing manager, wrapped as an object literal with an api_url key.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.FsRoutingManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetApiHost extends FsWebViewMethod {

    @Inject
    FsRoutingManager routingManager;

    public GetApiHost() {
        // Fields are injected here, so routingManager is set before execute can run.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        if (callback != null) {
            callback.call(String.format("{ api_url: \"%s\" }", routingManager.getApiDomain()));
        }
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {
        // not need
    }
}
