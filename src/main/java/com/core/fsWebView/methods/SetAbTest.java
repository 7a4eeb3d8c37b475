/*
 * Passes the whole JSON payload of a bridge call to the AbTestManager singleton to update its
 * tests. The array form does nothing.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AbTestManager;
import com.core.managers.FsRoutingManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetAbTest extends FsWebViewMethod {
    @Inject FsRoutingManager routingManager;

    /**
     * Injection runs in the constructor, so routingManager is filled as soon as the method object
     * exists.
     */
    public SetAbTest() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity cxt, JSONObject web_params, Callback status) {
        try {
            AbTestManager.Companion.getInstance().updateTestsByBridge(web_params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void execute(FsWebActivity cxt, JSONArray data, Callback status) {

    }
}
