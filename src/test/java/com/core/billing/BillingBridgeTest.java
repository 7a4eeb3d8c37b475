/*
 * Drives the page's billing methods through the JavaScript bridge of a real MainActivity. It
 * checks both the JSON each callback receives and what reaches the backend's purchases records.
 * Purchases are set up with give, and BillingClient's static owned and history maps are read or
 * cleared by reflection through store. Before every test emptyStore clears both maps and sets the
 * user id that sent purchases must carry. call invokes one bridge method with a fresh id, waits
 * until the WebView's last evaluated script is that id's callback, and strips the wrapper to leave
 * the answer's JSON. Most tests call start first. The refresh test adds a purchase before
 * starting.
 */
package com.core.billing;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestPurchases;
import com.core.R;
import com.core.TestApp;
import com.core.activity.MainActivity;
import com.core.fsWebView.FsWebViewBridge;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The page's billing methods through the bridge of the real MainActivity, over the Play Billing stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingBridgeTest {
    /**
     * Persist-prefs key the refresh test polls for the stored trial status.
     */
    private static final String TRIAL = "key_account_trial_available";
    private MainActivity activity;
    private ShadowWebView webView;
    /**
     * Rises by one per call, so each wait matches only its own callback and not an earlier answer
     * still held by the WebView.
     */
    private int nextId = 1;

    @Before
    public void emptyStore() {
        // Both maps are static fields, so they are cleared here to keep one test's purchases out
        // of the next.
        store("owned").clear();
        store("history").clear();
        // u-77 is the id the buy answer and the backend purchase records are checked against.
        SharedPrefs.getAuthorizedPrefs().put("rl_user_id", "u-77");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<?>> store(String name) {
        try {
            // A missing field name throws here and is turned into an AssertionError.
            Field field = BillingClient.class.getDeclaredField(name);
            field.setAccessible(true);
            // field.get(null) reads a static field; the generic cast cannot be checked, hence the
            // suppression.
            return (Map<String, List<?>>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void give(String type, String sku, String token, int state) throws Exception {
        // E.g. give(INAPP, "coins_100", "iap-1", PURCHASED) adds a purchased coins_100 whose token
        // is iap-1 and whose signature is sig-iap-1.
        TestPurchases.addPurchase(type, new Purchase(new JSONObject().put("productId", sku)
                .put("purchaseToken", token).put("purchaseState", state).toString(), "sig-" + token));
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        // Runs what the activity posted to the main looper during setup before any bridge call is
        // made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls a bridge method as the page does and gives what it hands to the page's callback. */
    private String call(String method, String params) {
        int id = nextId++;
        // For id 3 the awaited script starts with window.webviewBridgeJs.callback(3, followed by
        // the answer.
        String prefix = "window.webviewBridgeJs.callback(" + id + ", ";
        ((FsWebViewBridge) webView.getJavascriptInterface("webviewBridgeNative")).invokeMethod(method, params, id);
        // String.valueOf turns a null script into "null", so startsWith does not throw before any
        // script has run.
        waitFor(method + " answer", () -> String.valueOf(webView.getLastEvaluatedJavascript()).startsWith(prefix));
        String js = webView.getLastEvaluatedJavascript();
        // Cuts the prefix and the final character, the closing parenthesis; callback(3,
        // {"success":true}) gives {"success":true}.
        return js.substring(prefix.length(), js.length() - 1);
    }

    private static JsonObject stored(String token) {
        // Linear scan by token; the null result for no match is what the refresh test's waits poll
        // on.
        for (JsonObject p : TestApp.backend.records("purchases"))
            if (p.get("purchase_token").getAsString().equals(token)) return p;
        return null;
    }

    @Test
    public void getPricesOfSubscriptionsAndInAppsOffersTheTrialOnlyToNewSubscribers() throws Exception {
        start();
        String subs = "{\"products\": [\"premium_year\", \"premium_week\"], \"type\": \"subs\"}";
        // Answers come back in the requested order, so index 0 is premium_year and index 1 is
        // premium_week.
        JSONArray prices = new JSONArray(call("get_prices", subs));
        JSONObject year = prices.getJSONObject(0);
        assertEquals("premium_year $59.99 59.99 USD", year.get("id") + " " + year.get("price") + " " + year.get("value") + " " + year.get("currency"));
        assertEquals("$29.99 P1Y 1 true", year.get("introductory_price") + " " + year.get("introductory_period") + " "
                + year.get("introductory_cycles") + " " + year.get("trial_available"));
        JSONObject week = prices.getJSONObject(1);
        assertEquals("premium_week $4.99 P1W 0", week.get("id") + " " + week.get("introductory_price") + " "
                + week.get("introductory_period") + " " + week.get("introductory_cycles"));

        // unknown is requested too, but only the first entry, coins_100, is checked.
        JSONObject coins = new JSONArray(call("get_prices", "{\"products\": [\"coins_100\", \"unknown\"], \"type\": \"inapp\"}")).getJSONObject(0);
        assertEquals("coins_100 $0.99 0.99 USD", coins.get("id") + " " + coins.get("price") + " " + coins.get("value") + " " + coins.get("currency"));

        // Once the user owns any subscription, the same request reports trial_available false.
        give(BillingClient.SkuType.SUBS, "premium_week", "prices-1", Purchase.PurchaseState.PURCHASED);
        assertEquals("false", new JSONArray(call("get_prices", subs)).getJSONObject(0).get("trial_available"));
    }

    @Test
    public void buyOfASubscriptionTheUserCancelsFailsWithoutAToast() throws Exception {
        start();
        // No purchase was given for premium_week, so the flow ends with success false, and no
        // toast must appear.
        JSONObject answer = new JSONObject(call("buy", "{\"billing_params\": {\"plan\": 1}, \"offer\": \"premium_week\", \"source\": \"paywall\"}"));
        assertFalse(answer.getBoolean("success"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void buyIapSendsAndConsumesThePurchaseButKeepsAPendingOne() throws Exception {
        start();
        give(BillingClient.SkuType.INAPP, "coins_100", "iap-1", Purchase.PurchaseState.PURCHASED);
        // Success, a backend record carrying u-77 and an empty owned inapp list together show the
        // purchase was sent and then consumed.
        assertTrue(new JSONObject(call("buy_iap", "{\"product_id\": \"coins_100\"}")).getBoolean("success"));
        assertEquals("u-77", stored("iap-1").get("user_id").getAsString());
        assertTrue(store("owned").get("inapp").isEmpty());

        give(BillingClient.SkuType.INAPP, "coins_500", "iap-2", Purchase.PurchaseState.PENDING);
        JSONObject pending = new JSONObject(call("buy_iap", "{\"product_id\": \"coins_500\"}"));
        // A pending purchase answers success false, pending true and its token, and it stays
        // owned, so the inapp list holds exactly 1.
        assertEquals("false true iap-2", pending.get("success") + " " + pending.get("pending") + " " + pending.get("purchaseToken"));
        assertEquals(1, store("owned").get("inapp").size());
    }

    @Test
    public void restorePurchasesSendsTheSubscriptionsToTheServer() throws Exception {
        start();
        String restore = "{\"billing_params\": {\"plan\": 1}, \"source\": \"settings\"}";
        // With nothing bought, restore fails with this exact reason.
        assertEquals("fetch error or empty history", new JSONObject(call("restore_purchases", restore)).get("reason"));

        give(BillingClient.SkuType.SUBS, "premium_month", "sub-1", Purchase.PurchaseState.PURCHASED);
        JSONObject bought = new JSONObject(call("buy", "{\"billing_params\": {\"plan\": 1}, \"offer\": \"premium_month\", \"source\": \"paywall\"}"));
        // The buy answer carries the purchase token and the user id set in emptyStore.
        assertEquals("true sub-1 u-77", bought.get("success") + " " + bought.get("purchase_token") + " " + bought.get("user_id"));

        JSONObject restored = new JSONObject(call("restore_purchases", restore));
        assertTrue(restored.getBoolean("success"));
        // After the buy, restore succeeds and lists sub-1 first.
        assertEquals("sub-1", restored.getJSONArray("purchases").getJSONObject(0).get("purchase_token"));
    }

    @Test
    public void canBuyWhenInAppPurchasesCanBeFetched() throws Exception {
        start();
        // An empty params object is enough; canBuy is read from the answer.
        assertTrue(new JSONObject(call("can_buy", "{}")).getBoolean("canBuy"));
    }

    @Test
    public void restoreIsAvailableOnlyWithASubscription() throws Exception {
        start();
        // False with no subscription owned; giving one makes the same call answer true.
        assertFalse(new JSONObject(call("is_restore_available", "{}")).getBoolean("available"));
        give(BillingClient.SkuType.SUBS, "premium_week", "avail-1", Purchase.PurchaseState.PURCHASED);
        assertTrue(new JSONObject(call("is_restore_available", "{}")).getBoolean("available"));
    }

    @Test
    public void billingRefreshStoresTheTrialStatusAndResendsUnacknowledgedPurchases() throws Exception {
        // Given before start, so only the refresh the activity runs on its own can send and
        // consume it.
        give(BillingClient.SkuType.INAPP, "coins_100", "refresh-1", Purchase.PurchaseState.PURCHASED);
        start();
        // Waited for, not asserted, because the backend record and the emptied owned list appear
        // after the refresh finishes.
        waitFor("the in-app purchase re-sent and consumed", () -> stored("refresh-1") != null && store("owned").get("inapp").isEmpty());
        // Default false, so the wait passes only once true has actually been stored.
        waitFor("trial available", () -> SharedPrefs.getPersistPrefs().getBoolean(TRIAL, false));

        give(BillingClient.SkuType.SUBS, "premium_month", "refresh-2", Purchase.PurchaseState.PURCHASED);
        // Runs a second refresh by hand, now that a subscription is owned.
        activity.updateBillingData();
        waitFor("the subscription re-sent", () -> stored("refresh-2") != null);
        // Default true here, so the wait passes only once false has actually been stored.
        waitFor("no trial after a subscription", () -> !SharedPrefs.getPersistPrefs().getBoolean(TRIAL, true));
    }
}
