// Stand-in for the app's private tracker SDK (not published): keeps device and user state and queues every logged event in memory.
package cloud.itpub.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PNDTracker {
    private static final PNDTracker INSTANCE = new PNDTracker();

    private final List<JSONObject> queue = new ArrayList<>();
    private SharedPreferences prefs;
    private DeviceInfo deviceInfo;

    public static PNDTracker getInstance() {
        return INSTANCE;
    }

    /** Called once by App.onCreate, before anything reads the tracker. */
    public static void init(Context context) {
        INSTANCE.start(context.getApplicationContext());
    }

    private synchronized void start(Context context) {
        prefs = context.getSharedPreferences("pnd_tracker", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("device_id")) editor.putString("device_id", UUID.randomUUID().toString());
        if (!prefs.contains("first_open_time")) editor.putLong("first_open_time", System.currentTimeMillis());
        editor.apply();
        deviceInfo = new DeviceInfo(context);
    }

    public synchronized String getDeviceId() {
        return prefs.getString("device_id", null);
    }

    public synchronized DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public synchronized long getFirstOpenTime() {
        return prefs.getLong("first_open_time", 0L);
    }

    public synchronized String getUserId() {
        return prefs.getString("user_id", null);
    }

    public synchronized void setUserId(String userId) {
        prefs.edit().putString("user_id", userId).apply();
    }

    public synchronized void setApiRegion(Constants.PND_API_REGION region) {
        prefs.edit().putString("region", region.name()).apply();
    }

    public synchronized JSONObject getUserProperties() {
        try {
            return new JSONObject(prefs.getString("user_properties", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private void saveUserProperties(JSONObject properties) {
        prefs.edit().putString("user_properties", properties.toString()).apply();
    }

    public synchronized void updateUserProperties(JSONObject properties) {
        JSONObject merged = getUserProperties();
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(merged, key, properties.opt(key));
        }
        saveUserProperties(merged);
    }

    public synchronized void clearUserProperties() {
        prefs.edit().remove("user_properties").apply();
    }

    /** Replaces all A/B groups (the "fs_ab" user property) with the given test -> group map. */
    public synchronized void presetUserAB(JSONObject tests) {
        JSONObject properties = getUserProperties();
        put(properties, "fs_ab", tests);
        saveUserProperties(properties);
        append("ab_preset", fields("tests", tests));
    }

    public synchronized void assignUserAB(String test, String group) {
        JSONObject properties = getUserProperties();
        JSONObject tests = properties.optJSONObject("fs_ab");
        put(properties, "fs_ab", put(tests != null ? tests : new JSONObject(), test, group));
        saveUserProperties(properties);
        append("ab_assign", fields("test", test, "group", group));
    }

    public void logEvent(String name, JSONObject params) {
        append(name, fields("properties", params));
    }

    public void logPush(String pushId, JSONObject params) {
        append("push", fields("push_id", pushId, "properties", params));
    }

    public void logAction(String contentType, String contentId, JSONObject params) {
        append("action", fields("fs_cont_type", contentType, "fs_cont_id", contentId, "properties", params));
    }

    public void logSignIn(String userId) {
        setUserId(userId);
        append("sign_in", fields());
    }

    public void logSignUp(String userId, JSONObject userParams) {
        setUserId(userId);
        append("sign_up", fields("properties", userParams));
    }

    public void logAdIntent(int adUnit, String adGroup, int adPlacementId) {
        append("ad_intent", fields("adUnit", adUnit, "adGroup", adGroup, "adPlacementId", adPlacementId));
    }

    public void logAdIntentSuppressed(int adUnit, String adGroup, int adPlacementId) {
        append("ad_intent_suppressed", fields("adUnit", adUnit, "adGroup", adGroup, "adPlacementId", adPlacementId));
    }

    public void logAdLoadFailed(int adUnit, String adGroup, int adTime) {
        append("ad_load_failed", fields("adUnit", adUnit, "adGroup", adGroup, "adTime", adTime));
    }

    public void logAdLoaded(int adUnit, String adGroup, String network, String networkPlacement, int adTime) {
        append("ad_loaded", fields("adUnit", adUnit, "adGroup", adGroup, "adNetworkName", network,
                "adNetworkPlacement", networkPlacement, "adTime", adTime));
    }

    public void logAdDisplayed(int adUnit, String adGroup, int adPlacementId, String network, String networkPlacement, int adTime) {
        append("ad_displayed", shown(adUnit, adGroup, adPlacementId, network, networkPlacement, adTime, null, null));
    }

    public void logAdFailed(int adUnit, String adGroup, int adPlacementId, String network, String networkPlacement, int adTime) {
        append("ad_failed", shown(adUnit, adGroup, adPlacementId, network, networkPlacement, adTime, null, null));
    }

    public void logAdClicked(int adUnit, String adGroup, int adPlacementId, String network, String networkPlacement,
                             int adTime, Float revenue, String precision) {
        append("ad_clicked", shown(adUnit, adGroup, adPlacementId, network, networkPlacement, adTime, revenue, precision));
    }

    public void logAdWatched(int adUnit, String adGroup, int adPlacementId, String network, String networkPlacement,
                             int adTime, Float revenue, String precision) {
        append("ad_watched", shown(adUnit, adGroup, adPlacementId, network, networkPlacement, adTime, revenue, precision));
    }

    public void logAttributionAds5() {
        append("attribution_ads_5", fields());
    }

    public void logAttributionAds10() {
        append("attribution_ads_10", fields());
    }

    public void logAttributionAds40() {
        append("attribution_ads_40", fields());
    }

    public void logAttributionAds80() {
        append("attribution_ads_80", fields());
    }

    public void logAttributionAds120() {
        append("attribution_ads_120", fields());
    }

    public void logAttributionTrial() {
        append("attribution_trial", fields());
    }

    private static Map<String, Object> shown(int adUnit, String adGroup, int adPlacementId, String network,
                                             String networkPlacement, int adTime, Float revenue, String precision) {
        return fields("adUnit", adUnit, "adGroup", adGroup, "adPlacementId", adPlacementId, "adNetworkName", network,
                "adNetworkPlacement", networkPlacement, "adTime", adTime, "adRevenue", revenue, "adRevenuePrecision", precision);
    }

    /** Key/value pairs in order; null values are left out. */
    private static Map<String, Object> fields(Object... keyValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) fields.put((String) keyValues[i], keyValues[i + 1]);
        }
        return fields;
    }

    private static JSONObject put(JSONObject object, String key, Object value) {
        try {
            return object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private synchronized void append(String name, Map<String, Object> params) {
        queue.add(new JSONObject(fields("name", name, "params", new JSONObject(params),
                "device_id", getDeviceId(), "user_id", getUserId(),
                "region", prefs.getString("region", Constants.PND_API_REGION.WW.name()),
                "time", System.currentTimeMillis())));
    }
}
