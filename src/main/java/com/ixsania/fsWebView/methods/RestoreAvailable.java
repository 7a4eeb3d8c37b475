/*
 * Tells the web page whether the user has subscription purchases that could be restored. It points
 * the billing library at the routing manager's billing URL and opens a connection. After a
 * successful connection, it fetches subscription purchases. A non-empty list answers available
 * true, and a fetch error answers with a failure string. An empty list or a failed connection
 * sends no reply, and the array form does nothing.
 */
package com.ixsania.fsWebView.methods;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsRoutingManager;
import com.galbelio.ContentType;
import com.galbelio.GalbeLioLib;
import com.galbelio.callback.GalbeLioFetchPurchasesCallback;
import com.galbelio.callback.GalbeLioInitCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestoreAvailable extends FsWebViewMethod {
    @Inject
    GalbeLioLib billingLib;
    @Inject FsRoutingManager routingManager;


    public RestoreAvailable() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // The cast happens outside restore's try block, so an activity that is not an Activity
        // throws ClassCastException to the caller.
        restore((Activity) activity, callback);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) { }

    private void restore(Activity activity, Callback callback) {
        try {
            // The endpoint is set again before each connection, so the current routing URL is
            // used.
            billingLib.setEndpointUrl(routingManager.getBillingUrl());
            billingLib.initConnection(activity, new GalbeLioInitCallback() {
                @Override
                public void initSuccessful() {
                    billingLib.fetchPurchases(ContentType.SUBS, new GalbeLioFetchPurchasesCallback() {

                        @Override
                        public void onFetchPurchasesSuccess(List<? extends Purchase> purchaseList) {
                            // An empty purchase list ends here without any callback.
                            if(purchaseList.size() > 0) {
                                ArrayList<String> purchaseTokens = new ArrayList<>();
                                for (Purchase purchase : purchaseList) {
                                    purchaseTokens.add(purchase.getPurchaseToken());
                                }

                                if(callback != null) {
                                    // Each purchase adds one token, so the token count equals the
                                    // list size and this branch always answers true.
                                    if(purchaseTokens.size() > 0) {
                                        callback.call("{ available : true }");
                                    } else {
                                        callback.call("{ available : false }");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFetchPurchasesError(int code, String description) {
                            if(callback != null) {
                                // Every fetch error gives the same reply, and the code and
                                // description are not passed on.
                                callback.call("{ success: false, reason: 'fetch error or empty history' }");
                            }
                        }
                    });
                }
                @Override
                public void initError(int code, String description) {}
            });

        } catch (Throwable e) {
            // Only errors raised while setting up are caught here. Errors inside the later billing
            // callbacks are not caught by this block.
            e.printStackTrace();
        }
    }
}
