// Stand-in for the Google Play Billing client (not served here): answers unpaid, only what this app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.json.JSONArray;

public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // The store starts empty and this stand-in never fills it; only the tests' TestPurchases gives the user a purchase.
    static final Map<String, List<Purchase>> owned = new HashMap<>();
    static final Map<String, List<PurchaseHistoryRecord>> history = new HashMap<>();
    private static List<SkuDetails> catalogue;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static synchronized List<SkuDetails> catalogue() throws Exception {
        if (catalogue == null) {
            // SKU details are read once from the bundled billing/products.json resource and
            // cached, instead of being fetched from the Play Store.
            try (InputStream in = BillingClient.class.getClassLoader().getResourceAsStream("billing/products.json")) {
                JSONArray items = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                List<SkuDetails> list = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) list.add(new SkuDetails(items.getJSONObject(i).toString()));
                catalogue = list;
            }
        }
        return catalogue;
    }

    private static synchronized List<Purchase> owned(String type) {
        return new ArrayList<>(owned.getOrDefault(type, new ArrayList<>()));
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always reports OK on the main thread, and onBillingServiceDisconnected is never
        // called, whereas the Play library can report failure codes such as BILLING_UNAVAILABLE.
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        main.removeCallbacksAndMessages(null);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        main.post(() -> {
            List<SkuDetails> found = new ArrayList<>();
            try {
                for (SkuDetails details : catalogue())
                    if (details.getType().equals(params.type) && params.skus.contains(details.getSku())) found.add(details);
            } catch (Exception e) {
                throw new IllegalStateException("billing/products.json not readable", e);
            }
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
        });
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = owned(skuType);
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases));
    }

    /** Gives null while the user never bought anything of this type. */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records;
        synchronized (BillingClient.class) {
            records = history.containsKey(skuType) ? new ArrayList<>(history.get(skuType)) : null;
        }
        main.post(() -> responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK, ""), records));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean removed = false;
        synchronized (BillingClient.class) {
            for (List<Purchase> purchases : owned.values())
                removed |= purchases.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        }
        // Consuming only removes matching tokens from the in-memory store, without contacting
        // Play, and an unknown token gets ITEM_NOT_OWNED.
        BillingResult result = new BillingResult(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, removed ? "" : "Item not owned");
        main.post(() -> responseListener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    /** No payment is taken here: the flow ends as USER_CANCELED unless a test gave the user this sku. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : owned(params.skuDetails.getType()))
            if (purchase.getSkus().contains(params.skuDetails.getSku())) bought.add(purchase);
        main.post(() -> {
            if (bought.isEmpty())
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            else listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought);
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Ignored here; the Play library's build rejects a client built without this call.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }
}
