/*
 * Startup screen that plays an animation while it prepares the app and then hands off to the next
 * screen. onCreate starts two tasks on a thread pool. One initialises three ad SDKs. The other is
 * a chain: it stores the Firebase messaging token, fetches the advertising id, then requests the
 * startup config. A successful config response is copied into several SharedPrefs stores and
 * reported as A/B-test analytics events. A network failure is retried once through the shared
 * retry flag. Every path ends in init(), which updates the PNDTracker host, records the first
 * visit time and proceeds to the next activity.
 */
package com.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cloud.itpub.api.PNDTracker;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.core.App;
import com.core.databinding.ActivityWelcomeBinding;
import com.core.managers.AbTestManager;
import com.core.managers.AnalyticsManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.StageManager;
import com.core.network.api.AppApi;
import com.core.network.api.PreregApi;
import com.core.network.pojo.response.AppConfigResponse;
import com.core.network.pojo.response.City;
import com.core.utils.AdvId;
import com.core.utils.ConfigurationUtilsKt;
import com.core.utils.SharedPrefs;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.ConsentOptions;
import sg.bigo.ads.api.AdConfig;

public class WelcomeActivity extends ViewBindingActivity<ActivityWelcomeBinding>
{

    /**
     * Cached pool: onCreate's two tasks each get their own thread and run at the same time, so ad
     * setup and the config chain do not wait for each other.
     */
    ExecutorService service = Executors.newCachedThreadPool();

    /**
     * Starts true and is cleared on the first config network failure, which allows exactly one
     * repeat request.
     */
    Boolean retry = true;

    /**
     * The injected fields stay null until daggerInjection has run against the app component.
     */
    @Inject
    FsAuthManager authManager;

    @Inject
    FsRoutingManager routingManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    AppApi appApi;

    @Inject
    PreregApi preregApi;

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().lottieView.playAnimation();

        service.submit(this::initAds);
        service.execute(this::getToken);
    }

    private void initBigoAd() {
        // Builds the Bigo configuration from the app id. Consent is set to true under GDPR only
        // once the SDK reports that initialisation has finished.
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setAppId("YOUR_BIGO_APP_ID");
        BigoAdSdk.initialize(this, builder.build(), () -> {
            BigoAdSdk.setUserConsent(WelcomeActivity.this, ConsentOptions.GDPR, true);
        });
    }

    /**
     * Runs on a pool thread: Bigo first, then AppLovin, then AdMob. Each SDK reports back through
     * its own callback rather than blocking this method.
     */
    private void initAds() {

        initBigoAd();
        //AppLovin Init
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, configuration -> {
            // The AppLovin consent flag is set only when the configuration says the consent dialog
            // applies. In every case the mediation provider is set again once initialisation
            // completes.
            if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                AppLovinPrivacySettings.setHasUserConsent(true, WelcomeActivity.this);
            }
            AppLovinSdk.getInstance(WelcomeActivity.this).setMediationProvider("max");
        });

        com.google.android.gms.ads.MobileAds.initialize(this, status -> {
            // The header row is logged only when at least one adapter is reported, followed by one
            // row per adapter.
            if (status.getAdapterStatusMap().size() > 0) {
                Log.e("Admob", String.format(Locale.getDefault(), "%32s | %10s | %8s | %s", "Adapter",
                        "State", "Latency", "Description"));
            }
            for (Map.Entry<String, com.google.android.gms.ads.initialization.AdapterStatus> entry :
                    status.getAdapterStatusMap().entrySet()) {
                // Keeps the text after the last dot. A key "a.b.SampleAdapter" becomes
                // "SampleAdapter", and a key with no dot gives lastIndexOf -1 + 1 = 0, so the
                // whole key is kept.
                String adapterName = entry.getKey().substring(entry.getKey().lastIndexOf(".") + 1);
                String state = entry.getValue().getInitializationState().name();
                String description = entry.getValue().getDescription();
                int latency = entry.getValue().getLatency();

                // Fixed widths keep the rows aligned with the header. For example, a latency of 15
                // prints as "    15ms" (the number padded to 6 characters).
                Log.e("Admob", String.format(Locale.getDefault(), "%32s | %10s | %6dms | %s",
                        adapterName, state, latency, description));
            }
            Log.e("Admob", "Initialization complete");
        });
    }

    private void getToken() {
        //firebase token
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        Log.d("ProcessLoader", "firebase token received");
                        SharedPrefs.getPersistPrefs().put("firebase_token", token);
                    }
                    AdvId.fetch(s -> {
                        Log.d("device_adv", s);
                        getConfig();
                    });
                });
    }

    /**
     * Updates the tracker host before navigating, so the next screen sees the new host.
     */
    private void init() {
        routingManager.updatePndTrackerHost();
        startNextActivity();
    }

    private void getConfig() {

        // Double-brace initialisation creates an anonymous HashMap subclass holding the device id
        // and advertising id.
        HashMap<String, String> param = new HashMap<String, String>() {{
            put("device_id", PNDTracker.getInstance().getDeviceId());
            put("adv_id", App.getAdvId());
        }};

        String biCountryCode = App.getPndTrackerCountry();
        // bi_country_code is sent only when a tracker country is known.
        if (biCountryCode != null) {
            param.put("bi_country_code", biCountryCode);
        }

        // The appApi call is replaced when the user is not authorised. Only the call passed to
        // enqueue is actually sent.
        Call<AppConfigResponse> startupConfig = appApi.getStartupConfig(param);

        if (!authManager.isAuthorized()) {
            startupConfig = preregApi.getStartupConfig(param);
        }

        startupConfig.enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
                // A response with no body, such as a non-2xx reply whose body Retrofit leaves
                // null, is reported as an error and not retried. Only onFailure triggers the
                // repeat request.
                if (response.body() != null) {

                    // Config stages are handed over before any other value is stored.
                    StageManager.Companion.getInstance().initConfigStages(response.body().getStages());

                    // The admediator host is written only when present. The values after it are
                    // written whatever the body holds.
                    if (response.body().getAdmediator() != null) {
                        SharedPrefs.getAdminPrefs().put("key_admediator_host", response.body().getAdmediator());
                    }

                    SharedPrefs.getPersistPrefs().put("key_provider_timeout", response.body().getProviderTimeout());
                    SharedPrefs.getPersistPrefs().put("key_ab_group", response.body().getSuggestedRegistrationType());
                    SharedPrefs.getAdminPrefs().put("key_ilrd_raw_enabled", response.body().isIlrdLoggingEnabled());
                    SharedPrefs.getPersistPrefs().put("key_alternative_gsi", response.body().isAlternativeGoogleSignIn());
                    SharedPrefs.getAuthorizedPrefs().put("key_dc_nonce",response.body().getDcNonce());
                    SharedPrefs.getAuthorizedPrefs().put("key_native_registration",response.body().isNativeRegistration());
                    SharedPrefs.getAuthorizedPrefs().put("key_config_app_lang",response.body().getLang());
                    SharedPrefs.getPersistPrefs().put("key_registration_v2",response.body().isNativeRegistrationV2());
                    SharedPrefs.getPersistPrefs().put("key_registration_gender_test",response.body().getRegistrationGenderTest());

                    // The city-by-IP object is kept as a JSON string in the persist preferences.
                    String cityJson = City.Companion.toJson(response.body().getCityByIp());
                    SharedPrefs.getPersistPrefs().put("key_city_by_ip", cityJson);


                    // The webview config is both saved as text and passed to AbTestManager to
                    // update the tests.
                    if (response.body().getWebviewConfig() != null) {
                        SharedPrefs.getAuthorizedPrefs().put("key_webview_config", response.body().getWebviewConfig().toString());
                        AbTestManager.Companion.getInstance().updateTestsByConfig(response.body().getWebviewConfig());
                    }


                    if (response.body().getSuggestedRegistrationType() != null) {
                        // Exact, case-sensitive match: "google" gives group_id 2, and any other
                        // value, for example "email", gives group_id 1. Both cases use test_id 20.
                        boolean isGoogleTest = response.body().getSuggestedRegistrationType().equals("google");

                        try {
                            if (isGoogleTest) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("group_id", "2");
                                jsonObject.put("test_id", "20");
                                analyticsManager.statisticsEvent("ab_test_join_20", jsonObject);
                            } else {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("group_id", "1");
                                jsonObject.put("test_id", "20");
                                analyticsManager.statisticsEvent("ab_test_join_20", jsonObject);
                            }
                        } catch (Throwable th) { }
                    }

                    if (response.body().getWebviewConfig() != null) {
                        // Sends one event per entry of the "ab" array, named from that entry's
                        // test_id. For example, a numeric test_id 7 gives "ab_test_join_7". A bad
                        // entry only prints its stack trace, and the loop moves on.
                        if (response.body().getWebviewConfig().has("ab")) {
                            JsonArray arr = response.body().getWebviewConfig().getAsJsonArray("ab");
                            for (int i = 0; i < arr.size(); i++) {
                                JsonElement elem = arr.get(i);
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("group_id", elem.getAsJsonObject().get("group_id"));
                                    jsonObject.put("test_id", elem.getAsJsonObject().get("test_id"));
                                    analyticsManager.statisticsEvent(String.format("ab_test_join_%s", elem.getAsJsonObject().get("test_id")), jsonObject);
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }
                        }
                    }

                } else {
                    try {
                        // A fresh Throwable is passed only to carry a stack trace for the
                        // empty-body report. Any failure of the report itself is ignored.
                        analyticsManager.reportError("getStartupConfig", "Admediator_host_config_empty", new Throwable());
                    } catch (Throwable th) { }
                }

                // Reached for both a filled and an empty body, so startup always continues after
                // any response.
                init();
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {

                // The network error event is sent only for users who are not authorised, and it
                // records the API domain in use.
                if (!authManager.isAuthorized()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Host", routingManager.getApiDomain());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    analyticsManager.statisticsEvent("getConfigNetworkError", jsonObject);
                }

                // one retry, then continue without a config
                if (retry) {
                    // The flag is cleared before the repeat request, so a second failure falls
                    // into the else branch.
                    retry = false;
                    getConfig();
                } else {
                    // Navigation starts before the error is reported, so a failing report cannot
                    // hold up startup.
                    init();
                    try {
                        analyticsManager.reportError("getStartupConfig", "Admediator_host_config_error", t);
                    } catch (Throwable th) { }
                }
            }
        });
    }

    private void startNextActivity() {
        // The first-visit time is written only while it is still 0, so later launches keep the
        // original value.
        long firstVisitTimestamp = SharedPrefs.getPersistPrefs().getLong("first_visit_timestamp", 0L);
        if (firstVisitTimestamp == 0L) {
            SharedPrefs.getPersistPrefs().put("first_visit_timestamp", System.currentTimeMillis());
        }

        // The choice of the next screen is left to proceedAppActivity, which receives this
        // activity and authManager.
        ConfigurationUtilsKt.proceedAppActivity(this, authManager);
    }

    /**
     * Builds an Intent for destClass and copies over this activity's own extras when there are
     * any. Without extras, the Intent carries none.
     */
    private Intent createDestIntentWithExtrasCopy(Class destClass) {
        Intent intent = new Intent(this, destClass);

        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        return intent;
    }
}
