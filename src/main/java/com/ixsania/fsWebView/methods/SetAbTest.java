/*
 * Passes the bridge params object unchanged to the shared AbTestManager instance, which updates
 * the A/B tests. Exceptions are printed and not reported to the page, the callback is never
 * called, and the array form does nothing.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AbTestManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetAbTest extends FsWebViewMethod {
    @Inject FsRoutingManager routingManager;
    @Inject NetworkManager networkManager;

    public SetAbTest() {
        // Fills the routing and network manager fields from the app component.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // The whole params object is passed on, and AbTestManager decides which fields it
            // reads.
            AbTestManager.Companion.getInstance().updateTestsByBridge(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

}
