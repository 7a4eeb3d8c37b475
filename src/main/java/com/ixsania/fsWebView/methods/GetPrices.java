/*
 * Answers a web view price request with a JSON list of store product details. execute checks for a
 * products array, points the billing library at the routing manager's billing URL and opens a
 * connection, then moves on to getProducts only if init succeeds. getProducts registers the ids as
 * subscriptions or in-app products and fetches their details. It then fetches purchase history
 * before building the list and returning it. Every path inside getProducts closes the connection
 * at its end, while an init error is only logged and leaves the callback uncalled.
 */
package com.ixsania.fsWebView.methods;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.utils.SharedPrefs;
import com.galbelio.ContentType;
import com.galbelio.GalbeLioLib;
import com.galbelio.callback.GalbeLioFetchProductsCallback;
import com.galbelio.callback.GalbeLioInitCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetPrices extends FsWebViewMethod {

    @Inject
    GalbeLioLib mBillingManager;
    @Inject
    FsRoutingManager mRoutingManager;

    /**
     * The app component fills both injected fields here, so they are set before any execute call.
     */
    public GetPrices() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // A request without a products key is dropped silently: no connection is opened and the
        // callback never fires.
        if (!params.has("products"))
            return;

        // The endpoint is set on each call, before initConnection, so the connection follows the
        // routing manager's current billing URL.
        mBillingManager.setEndpointUrl(mRoutingManager.getBillingUrl());
        mBillingManager.initConnection((AppCompatActivity) activity, new GalbeLioInitCallback() {
            @Override
            public void initSuccessful() {
                getProducts(params, callback);
            }

            @Override
            public void initError(int i, String s) {
                Log.d("Error",  "code: " + i + "; devReason:" + s);
            }
        });
    }

    @Override
    public void execute(FsWebActivity tmactivity, JSONArray params, Callback callback) {

    }

    private void getProducts(JSONObject params, Callback callback) {
        try {
            JSONArray products = params.getJSONArray("products");
            List<String> skuProducts = new ArrayList<>();
            for (int i = 0; i < products.length(); i++) {
                skuProducts.add(products.getString(i));
            }

            ContentType type;
            // A missing type key throws JSONException here, which the catch below logs before
            // closing the connection, without calling back.
            String skuTypeStr = params.getString("type");

            // Only the exact string subs selects subscriptions; any other value, including an
            // unknown one, is treated as INAPP.
            switch (skuTypeStr) {
                case "subs":
                    mBillingManager.setSubIds(skuProducts);
                    type = ContentType.SUBS;
                    break;
                default:
                    mBillingManager.setInappIds(skuProducts);
                    type = ContentType.INAPP;
            }

            mBillingManager.fetchProducts(type, new GalbeLioFetchProductsCallback() {
                @Override
                public void onFetchProductsSuccess(List<? extends SkuDetails> skuDetailsList) {
                    mBillingManager.getPurchaseHistory(skuTypeStr, (billingResult, list) -> {
                        HashMap<String, PurchaseHistoryRecord> purchaseHistoryRecords = new HashMap<>();

                        // History records are keyed by their first SKU, so a later record for the
                        // same SKU replaces an earlier one; a null list leaves the map empty.
                        if (list != null)
                            for (PurchaseHistoryRecord historyRecord: list) {
                                purchaseHistoryRecords.put(historyRecord.getSkus().get(0), historyRecord);
                            }

                        List<HashMap<String, String>> productDataList = new ArrayList<>();

                        // Output follows the order of the requested ids, not the fetched list. An
                        // id with no matching details is left out, and an id requested twice
                        // appears twice.
                        for (String productId: skuProducts) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                if (skuDetails.getSku().equals(productId)) {
                                    HashMap<String, String> product = new HashMap<>();
                                    product.put("id", productId);
                                    product.put("price", skuDetails.getPrice());
                                    // Micros are divided by one million as a double, so for
                                    // example 4990000 gives the value 4.99.
                                    product.put("value", String.valueOf(skuDetails.getOriginalPriceAmountMicros() * 1.0 / 1000000));
                                    product.put("currency", skuDetails.getPriceCurrencyCode());
                                    product.put("introductory_price", skuDetails.getIntroductoryPrice());
                                    product.put("introductory_value", String.valueOf(skuDetails.getIntroductoryPriceAmountMicros() * 1.0 / 1000000));
                                    product.put("introductory_period", skuDetails.getIntroductoryPricePeriod());
                                    product.put("introductory_cycles", String.valueOf(skuDetails.getIntroductoryPriceCycles()));
                                    // trial_available is added only for products with a non-empty
                                    // free trial period. It is read from persisted prefs and
                                    // defaults to true when never stored.
                                    if (skuDetails.getFreeTrialPeriod() != null && !skuDetails.getFreeTrialPeriod().isEmpty()) {
                                        product.put("trial_available", String.valueOf(SharedPrefs.getPersistPrefs().getBoolean("key_account_trial_available", true)));

                                    }

                                    productDataList.add(product);
                                }
                            }
                        }

                        // Gson writes the list of maps as a JSON array of objects whose values are
                        // all strings.
                        String jsonList = new Gson().toJson(productDataList);

                        if (callback != null) {
                            callback.call(jsonList);
                        }

                        // Closed only after the callback has run, which ends the connection opened
                        // in execute.
                        mBillingManager.closeConnection();
                    });
                }

                @Override
                public void onFetchProductsError(int i, String s) {
                    Log.d("Error",  "code: " + i + "; devReason:" + s);
                    mBillingManager.closeConnection();
                }
            });
        } catch (Throwable e) {
            Log.d("Error", e.getLocalizedMessage());
            mBillingManager.closeConnection();
        }
    }
}
