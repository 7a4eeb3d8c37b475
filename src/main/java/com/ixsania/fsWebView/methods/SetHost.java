/*
 * Sets the API domain to the api_url value from the call data, then calls
 * networkManager.createNew(). Both managers come from the app component.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetHost extends FsWebViewMethod {

    @Inject
    FsRoutingManager routingManager;
    @Inject
    NetworkManager networkManager;

    public SetHost() {
        // Injection happens here, so both fields are set before execute can run.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity container, JSONObject data, Callback callback) {
        // optString returns its default instead of throwing when api_url is missing.
        String url = data.optString("api_url");
        routingManager.setApiDomain(url);
        networkManager.createNew();
    }

    @Override
    public void execute(FsWebActivity container, JSONArray data, Callback callback) {
    }
}
