/*
 * Keeps Android SharedPreferences behind four lazily created wrappers, one per store name, and
 * defines the key strings that callers pass to its typed getters and put overloads. Each public
 * getter creates its wrapper on first call and returns that same object afterwards. The private
 * constructor picks the backend: the notifications store is opened through
 * Harmony.getSharedPreferences, and the other stores through Context.getSharedPreferences in
 * MODE_PRIVATE. Every write opens its own editor and ends with apply(), which updates memory at
 * once and writes to disk in the background. The first access to any store needs App.getContext()
 * to return a usable context.
 */
package com.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.App;
import com.frybits.harmony.Harmony;

public class SharedPrefs {

    /**
     * Store names passed to the constructor; it compares the name with NAME_NOTIFICATIONS to
     * decide which backend opens the file.
     */
    public static final String NAME_PERSIST = "preferences_persist";
    public static final String NAME_AUTHORIZED = "preferences_authorized";
    public static final String NAME_ADMIN = "preferences_admin";
    public static final String NAME_NOTIFICATIONS = "preferences_notifications";
    public static final String GROUP_STANDARD_AUTH = "regless";
    public static final String GROUP_GOOGLE_AUTH = "google";
    public static final String KEY_BACKEND = "selected_backend";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_RL_USER_ID = "rl_user_id";
    public static final String KEY_RL_USER_PASSWORD = "rl_user_password";
    public static final String KEY_STAGE_NUMBER = "stage_number";
    public static final String KEY_PERSIST_FCM_TOKEN = "firebase_token";
    public static final String KEY_PERSIST_TRACK_ID = "track_id";
    public static final String KEY_PERSIST_DEVICE_ID = "devide_id";
    public static final String KEY_APPMETRICA_STATUS = "key_appmetrica_status";
    public static final String KEY_PERSIST_CLICKHOUSE_NOTIFICATION_EVENTS = "key_clickhouse_notification_events";
    public static final String KEY_AD_STAT = "key_ad_stat";
    public static final String KEY_FORCED_STATISTICS = "key_forced_statistics";
    public static final String KEY_FULLSCREEN_STAT = "key_fullscreen_stat";
    public static final String KEY_CONFIG_APP_LANG = "key_config_app_lang";
    public static final String KEY_CONFIG_DATA = "key_config_data";
    public static final String KEY_WEBVIEW_CONFIG = "key_webview_config";
    public static final String KEY_USER_GENDER = "key_user_gender";
    public static final String KEY_USER_LATITUDE = "key_location_lat";
    public static final String KEY_USER_LONGITUDE = "key_location_lng";
    public static final String KEY_CITY_BY_IP = "key_city_by_ip";
    public static final String KEY_USER_PHOTO = "key_user_photo";
    public static final String KEY_USER_AGE = "key_user_age";
    public static final String KEY_ADV_ID = "key_adv_id";
    public static final String KEY_DC_NONCE = "key_dc_nonce";
    public static final String KEY_PERSIST_FIRST_VISIT_TIMESTAMP = "first_visit_timestamp";
    public static final String KEY_ADMEDIATOR_HOST = "key_admediator_host";
    public static final String KEY_PROVIDER_TIMEOUT = "key_provider_timeout";
    public static final String KEY_CONFIG_AMAZON_TIMEOUT = "key_config_amazon_timeout";
    public static final String KEY_SCREENSHOTS_ALLOWED = "key_screenshots_allowed";
    public static final String KEY_YANDEX_NATIVE_ADS_TEST = "key_yandex_native_ads_test";
    public static final String KEY_YANDEX_TIMER_ADS_TEST = "key_yandex_native_timer_ads_test";
    public static final String KEY_AD_DEBUG_SHOW_HELPER = "key_ad_debug_show_helper";
    public static final String KEY_AD_DEBUG_DISABLE_CACHE = "key_ad_debug_disable_cache";
    public static final String KEY_AD_DEBUG_SHOW_BUTTON = "key_ad_debug_show_button";
    public static final String KEY_PND_TRACKER_COUNTRY_CODE = "key_pnd_tracker_country_code";
    public static final String KEY_RAW_ILRD_ENABLED = "key_ilrd_raw_enabled";
    public static final String KEY_ALTERNATIVE_GSI = "key_alternative_gsi";
    public static final String KEY_TRIAL_ALWAYS_ENABLED = "key_trial_always_enabled";
    public static final String KEY_SERIOUS_FLOW_ENABLED = "key_serious_flow_enabled";
    public static final String KEY_ACCOUNT_TRIAL_AVAILABLE = "key_account_trial_available";
    public static final String KEY_AB_GROUP = "key_ab_group";
    public static final String KEY_DEEPLINK = "key_deeplink";
    public static final String KEY_JS_DEBUG_ENABLED = "key_js_debug_enabled";
    public static final String KEY_REGISTRATION_GENDER_TEST = "key_registration_gender_test";
    public static final String KEY_NEW_MULTIPICKER = "key_new_multipicker";
    public static final String KEY_NATIVE_REGISTRATION = "key_native_registration";
    public static final String KEY_REGISTRATION_V2 = "key_registration_v2";
    public static final String KEY_24H = "key_24h";
    public static final String KEY_FS_VISIT_COOLDOWN = "key_fs_visit";

    /**
     * Nothing in this class binds a key to one store, so these keys, like all the others, can be
     * read or written through any instance; the caller picks the store.
     */
    public static final String KEY_ADMIN_ROUTER_SERVER = "router_server";
    public static final String KEY_ADMIN_ROUTER_API_SERVER = "api_domain";
    public static final String KEY_ADMIN_ROUTER_WEBVIEW_SERVER = "webview_domain";
    public static final String KEY_ADMIN_ROUTER_ENVIRONMENT = "router_environment";
    public static final String KEY_ADMIN_STAGE_TOKEN = "stage_token";

    /**
     * This default is not final, so any class can change it at runtime for every later reader.
     */
    public static boolean DEF_METRICA_STATUS = true;

    /**
     * Each of the four instance fields stays null until its getter first runs, then holds the
     * wrapper reused by all later calls.
     */
    private static SharedPrefs instanceAuthorized;

    private static SharedPrefs instancePersist;

    private static SharedPrefs instanceAdmin;

    private static SharedPrefs instanceNotifications;

    /**
     * Assigned once in the constructor; every getter, put, remove and clear goes through it.
     */
    private SharedPreferences sp;

    public static SharedPrefs getAuthorizedPrefs() {
        if (instanceAuthorized == null) {
            instanceAuthorized = new SharedPrefs(NAME_AUTHORIZED);
        }
        return instanceAuthorized;
    }

    public static SharedPrefs getPersistPrefs() {
        if (instancePersist == null) {
            instancePersist = new SharedPrefs(NAME_PERSIST);
        }
        return instancePersist;
    }

    public static SharedPrefs getAdminPrefs() {
        if (instanceAdmin == null) {
            instanceAdmin = new SharedPrefs(NAME_ADMIN);
        }
        return instanceAdmin;
    }

    public static SharedPrefs getNotificationsPrefs() {
        if (instanceNotifications == null) {
            instanceNotifications = new SharedPrefs(NAME_NOTIFICATIONS);
        }
        return instanceNotifications;
    }

    /**
     * Private, so only the four static getters create instances; name must be non-null because
     * equals is called on it.
     */
    private SharedPrefs(String name) {
        if (name.equals(NAME_NOTIFICATIONS)) {
            sp = Harmony.getSharedPreferences(App.getContext(), name);
        } else {
            sp = App.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Removes every key in this one store only; the other stores are untouched.
     */
    public void clear() {
        sp.edit().clear().apply();
    }

    /**
     * Each getter returns defValue when the key is absent; SharedPreferences throws
     * ClassCastException when the key holds a different type.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * Each put overload commits its own editor, so two puts are two separate apply() calls rather
     * than one batch.
     */
    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * SharedPreferences treats a null String as a removal of the key.
     */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Overload choice fixes the stored type: put(key, 5) picks the int version, and a later
     * getLong on that key throws, so readers must use getInt.
     */
    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Removing an absent key is harmless and still runs apply().
     */
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
