package com.android.billingclient.api;

import java.util.ArrayList;

/** Tests alone give the billing stand-in's user a purchase (it then also completes a billing flow for its sku). */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void addPurchase(@BillingClient.SkuType String type, Purchase purchase) throws org.json.JSONException {
        synchronized (BillingClient.class) {
            BillingClient.owned.computeIfAbsent(type, t -> new ArrayList<>()).add(purchase);
            BillingClient.history.computeIfAbsent(type, t -> new ArrayList<>())
                    .add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
        }
    }
}
