/*
 * Restores subscription purchases through the billing library and reports the result to the web
 * page. It reads a "billing_params" object and a "source" string, connects, fetches subscription
 * purchases and collects their tokens. It then sends the tokens with a Gson-serialized Meta, built
 * from the ad id, stored user id, source, billing params and tracker ids, to restorePurchases. On
 * success, the receipt goes back to the page with success set to true, and a MainActivity reloads
 * its web view. Fetch and restore errors give failure strings, while connection errors and empty
 * purchase lists give none.
 */
package com.ixsania.fsWebView.methods;

import android.app.Activity;

import cloud.itpub.api.PNDTracker;

import com.android.billingclient.api.Purchase;
import com.ixsania.App;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.utils.SharedPrefs;
import com.galbelio.ContentType;
import com.galbelio.GalbeLioLib;
import com.galbelio.callback.GalbeLioBuyCallback;
import com.galbelio.callback.GalbeLioFetchPurchasesCallback;
import com.galbelio.callback.GalbeLioInitCallback;
import com.galbelio.pojo.Meta;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestorePurchases extends FsWebViewMethod {
    @Inject GalbeLioLib billingLib;
    @Inject
    FsRoutingManager routingManager;

    public RestorePurchases() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // The cast is outside restore's try block, so a non-Activity argument throws
        // ClassCastException to the caller.
        restore((Activity) activity, params, callback);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) { }

    private void restore(Activity activity, JSONObject params, Callback callback) {
        try {
            // Both values are read before any billing work. If either is missing, a JSONException
            // goes to the catch below, so there is no connection and no callback.
            JSONObject billing_params = params.getJSONObject("billing_params");
            String source = params.getString("source");

            // The endpoint is refreshed from routing before each connection.
            billingLib.setEndpointUrl(routingManager.getBillingUrl());
            billingLib.initConnection(activity, new GalbeLioInitCallback() {
                @Override
                public void initSuccessful() {
                    billingLib.fetchPurchases(ContentType.SUBS, new GalbeLioFetchPurchasesCallback() {

                        @Override
                        public void onFetchPurchasesSuccess(List<? extends Purchase> purchaseList) {
                            // With no purchases, nothing is restored and the page gets no reply.
                            if(purchaseList.size() > 0) {
                                ArrayList<String> purchaseTokens = new ArrayList<>();
                                for (Purchase purchase : purchaseList) {
                                    purchaseTokens.add(purchase.getPurchaseToken());
                                }

                                // The user id falls back to an empty string when "rl_user_id" is
                                // not stored. The billing params are passed as their JSON text.
                                Meta meta = new Meta(
                                        App.getAdvId(),
                                        SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""),
                                        source, "",
                                        billing_params.toString(),
                                        PNDTracker.getInstance().getDeviceId(),
                                        PNDTracker.getInstance().getDeviceInfo().getFacebookADID(),
                                        false
                                );
                                // All fetched tokens go in a single restore request, with Meta
                                // serialized to a JSON string by Gson.
                                billingLib.restorePurchases(purchaseTokens, new Gson().toJson(meta), new GalbeLioBuyCallback() {

                                    @Override
                                    public void onPurchaseSuccessful(String purchaseReceipt) {
                                        if(callback != null) {
                                            try {
                                                // A JSON receipt gets success:true added, replacing
                                                // any existing success key. For example, {"id":"x"}
                                                // becomes {"id":"x","success":true}.
                                                callback.call((new JSONObject(purchaseReceipt)).put("success", true).toString());
                                            } catch (JSONException e) {
                                                // A receipt that is not valid JSON still gets a
                                                // plain success reply, but the receipt content is
                                                // lost.
                                                callback.call("{ success : true }");
                                            }
                                        }
                                        // The web view reloads only for a MainActivity, and only
                                        // after the callback has been called.
                                        if(activity instanceof MainActivity) {
                                            ((MainActivity)activity).reloadWebView(null);
                                        }
                                    }

                                    @Override
                                    public void onPurchaseError(int code, String description) {
                                        if(callback != null) {
                                            // The error code and description are not passed to the
                                            // page.
                                            callback.call("{ success: false, reason: 'restore error' }");
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFetchPurchasesError(int code, String description) {
                            if(callback != null) {
                                callback.call("{ success: false, reason: 'fetch error or empty history' }");
                            }
                        }
                    });
                }
                @Override
                public void initError(int code, String description) {}
            });

        } catch (Throwable e) {
            // Only errors raised while setting up are caught here. Errors inside the billing
            // callbacks are not caught by this block.
            e.printStackTrace();
        }
    }
}
