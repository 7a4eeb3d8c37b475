/*
 * Splash screen that plays a Lottie animation, starts the ad SDKs and loads the startup config
 * before routing to the next screen. Control runs as a chain of callbacks: onCreate posts initAds,
 * which registers Amazon ads and initializes AppLovin, and inside AppLovin's callback Google
 * Mobile Ads. Its completion calls getToken, which stores the Firebase token and fetches the
 * advertising id before calling getConfig. getConfig writes the config values into several
 * SharedPrefs stores and, on success or failure, calls init. init routes by authorization state
 * and by the values just stored.
 */
package com.ixsania.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import cloud.itpub.api.PNDTracker;

import com.airbnb.lottie.LottieAnimationView;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.activity.registration.GenderActivity;
import com.ixsania.managers.AbTestManager;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.network.pojo.response.AppConfigResponse;
import com.ixsania.network.pojo.response.City;
import com.ixsania.utils.AdvId;
import com.ixsania.utils.SharedPrefs;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ironsource.mediationsdk.IronSource;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class WelcomeActivity extends BaseActivity {

    /**
     * Injected managers stay null until inject runs in onCreate; the callback chain later uses
     * networkManager, analyticsManager and authManager.
     */
    @Inject
    FsAuthManager authManager;

    @Inject
    NetworkManager networkManager;

    @Inject
    AnalyticsManager analyticsManager;

    private boolean mTimerFinished = false;
    private boolean mConfigLoaded = false;

    /**
     * Assigned by ButterKnife.bind in onCreate, so it must not be touched before that call.
     */
    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Injection and binding must precede playAnimation and the posted initAds, which depend on
        // the bound view and the injected managers.
        App.getAppComponent().inject(this);
        ButterKnife.bind(this);
        lottieView.playAnimation();
        // Posting to a Handler created on the main thread queues initAds to run after onCreate
        // returns, so the layout and animation start before SDK setup begins.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initAds();
            }
        });


    }

    private void initAds() {

        // Amazon ads are registered with the app id and MAX network info before AppLovin is
        // initialized.
        AdRegistration.getInstance(getString(R.string.amazon_app_id), this);
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
        AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
        AppLovinSdk.getInstance(WelcomeActivity.this ).setMediationProvider("max");
        // Only this callback continues the startup chain; if AppLovin never calls back, the screen
        // never advances.
        AppLovinSdk.initializeSdk( WelcomeActivity.this , configuration -> {
            // AppLovin SDK is initialized

            if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                // Consent is set to true only when the consent dialog state is APPLIES; in any
                // other state it is left untouched.
                AppLovinPrivacySettings.setHasUserConsent(true, WelcomeActivity.this );
            }
            AppLovinSdk.getInstance( WelcomeActivity.this ).setMediationProvider( "max" );
            // Inside the lambda, this still refers to the activity, so MobileAds receives the
            // activity as its context.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    // The table header is logged only when at least one adapter reported a status.
                    if (statusMap.size() > 0) {
                        Log.e("Admob",String.format(Locale.getDefault(),
                                "%32s | %10s | %8s | %s",
                                "Adapter", "State", "Latency", "Description"));
                    }
                    for (Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
                        // Keeps the text after the last dot, so "a.b.SomeAdapter" logs as
                        // "SomeAdapter"; a key with no dot gives lastIndexOf -1, so substring(0)
                        // keeps the whole key.
                        String className = entry.getKey().substring(entry.getKey().lastIndexOf(".") + 1);
                        String state = entry.getValue().getInitializationState().name();
                        String description = entry.getValue().getDescription();
                        int latency = entry.getValue().getLatency();

                        // Each row is right-aligned to the header widths, with latency printed in
                        // milliseconds in a 6-wide column.
                        Log.e("Admob",String.format(Locale.getDefault(),
                                "%32s | %10s | %6dms | %s",
                                className, state, latency, description));
                    }
                    Log.e("Admob","Initialization complete");



                    // The token and config steps start only after Google Mobile Ads reports
                    // completion.
                    getToken();
                }
            });


        });




    }

    final void getToken(){
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();

        // The token is saved only on success, but AdvId.fetch runs either way, so a Firebase
        // failure does not block config loading.
        messaging.getToken().addOnCompleteListener(task -> {

            if (task.isSuccessful()){
                String firebaseToken = task.getResult();
                Log.d("ProcessLoader", firebaseToken);
                // Stored in the persistent prefs under "firebase_token".
                SharedPrefs.getPersistPrefs().put("firebase_token", firebaseToken);
            }

            // The same advertising id is set as the user id for both IronSource and
            // InneractiveAdManager before getConfig runs; getConfig is called only from here.
            AdvId.fetch(value-> {

                IronSource.setUserId(value);
                InneractiveAdManager.setUserId(value);

                getConfig();
            });
        });
    }

    private void init() {
        startNextActivity();
    }

    private void getConfig() {
        // device_id is always sent; bi_country_code is added only when App has a country.
        HashMap<String, String> map = new HashMap<String, String>() {{
            put("device_id", PNDTracker.getInstance().getDeviceId());
        }};
        String pndTrackerCountry = App.getPndTrackerCountry();
        if (pndTrackerCountry != null) {
            map.put("bi_country_code", pndTrackerCountry);
        }

        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, where startActivity is later called.
        networkManager.getAppApi().getStartupConfig(map).enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
                // Retrofit returns a null body for error status codes as well, so those go to the
                // else branch, log an error and still navigate.
                if (response.body() != null) {

                    if (response.body().getAdmediator() != null) {
                        // The admediator host is overwritten only when present, so otherwise the
                        // value from an earlier run is kept.
                        SharedPrefs.getAdminPrefs().put("key_admediator_host",response.body().getAdmediator());
                    }


                    // Values are split across three stores: persist, admin and authorized.
                    // startNextActivity later reads key_ab_group, key_alternative_gsi and
                    // key_native_registration.
                    SharedPrefs.getPersistPrefs().put("key_provider_timeout", response.body().getProviderTimeout());
                    SharedPrefs.getPersistPrefs().put("key_ab_group", response.body().getSuggestedRegistrationType());
                    SharedPrefs.getAdminPrefs().put("key_ilrd_raw_enabled", response.body().isIlrdLoggingEnabled());
                    SharedPrefs.getPersistPrefs().put("key_alternative_gsi", response.body().isAlternativeGoogleSignIn());
                    SharedPrefs.getAuthorizedPrefs().put("key_dc_nonce", response.body().getDcNonce());
                    SharedPrefs.getAuthorizedPrefs().put("key_native_registration", response.body().isNativeRegistration());
                    SharedPrefs.getAuthorizedPrefs().put("key_config_app_lang", response.body().getLang());
                    SharedPrefs.getPersistPrefs().put("key_registration_v2", response.body().isNativeRegistrationV2());
                    SharedPrefs.getPersistPrefs().put("key_registration_gender_test", response.body().getRegistrationGenderTest());
                    SharedPrefs.getPersistPrefs().put("key_new_multipicker", response.body().isNewMultipicker());
                    // The city is stored as a JSON string produced by City's companion.
                    SharedPrefs.getPersistPrefs().put("key_city_by_ip", City.Companion.toJson(response.body().getCityByIp()));
                    SharedPrefs.getAuthorizedPrefs().put("key_config_amazon_timeout", response.body().getAmazonTimeout().longValue());
                    if (response.body().getWebviewConfig() != null) {
                        // The webview config is saved as text and also passed to AbTestManager to
                        // update its tests.
                        SharedPrefs.getAuthorizedPrefs().put("key_webview_config", response.body().getWebviewConfig().toString());

                        AbTestManager.Companion.getInstance().updateTestsByConfig(response.body().getWebviewConfig());
                    }

                    // Logs joining test 20: suggested type "google" gives group "2", and any other
                    // non-null value gives "1". A null type logs nothing, and exceptions are
                    // swallowed so analytics cannot stop navigation.
                    if(response.body().getSuggestedRegistrationType()!=null){
                        boolean withGoogleAB = response.body().getSuggestedRegistrationType().equals("google");
                        try{
                            if(withGoogleAB){
                                JSONObject paramsOBJ = new JSONObject();
                                paramsOBJ.put("group_id", "2");
                                paramsOBJ.put("test_id", "20");

                                analyticsManager.metricaEvent("ab_test_join_20", paramsOBJ);
                                // Flushes buffered events right away instead of waiting for the
                                // library's batching.
                                YandexMetrica.sendEventsBuffer();
                            }else {
                                JSONObject paramsOBJ = new JSONObject();
                                paramsOBJ.put("group_id", "1");
                                paramsOBJ.put("test_id", "20");

                                analyticsManager.metricaEvent("ab_test_join_20", paramsOBJ);
                                YandexMetrica.sendEventsBuffer();
                            }
                        }catch (Throwable th){
                        }
                    }

                    // Each "ab" entry logs a join event named from its test_id; for example,
                    // numeric test_id 7 gives "ab_test_join_7".
                    if (response.body().getWebviewConfig()!=null && response.body().getWebviewConfig().has("ab")){
                        JsonArray abArray = response.body().getWebviewConfig().getAsJsonArray("ab");

                        for (int i=0;i<abArray.size();i++){
                            JsonElement jsonElement = abArray.get(i);
                            JSONObject paramsOBJ = new JSONObject();

                            // The try is per entry, so a non-object entry or a failing event skips
                            // only that entry.
                            try{
                                paramsOBJ.put("group_id",jsonElement.getAsJsonObject().get("group_id"));
                                paramsOBJ.put("test_id",jsonElement.getAsJsonObject().get("test_id"));

                                analyticsManager.metricaEvent(String.format("ab_test_join_%s",jsonElement.getAsJsonObject().get("test_id")),paramsOBJ);
                                YandexMetrica.sendEventsBuffer();
                            }catch (Throwable th){
                                th.printStackTrace();
                            }
                        }


                    }
                } else {
                    try {
                        YandexMetrica.reportError("getStartupConfig",  "Admediator_host_config_empty", new Throwable());
                    }catch (Throwable th){
                    }
                }
                // Runs after both branches, so navigation happens even when the body is empty.
                init();
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {
                // On network failure the screen navigates first and then reports the error; prefs
                // keep whatever an earlier run stored.
                init();
                try {
                    YandexMetrica.reportError("getStartupConfig",  "Admediator_host_config_error", t);
                }catch (Throwable th){
                }
            }
        });
    }

    private void startNextActivity() {

        // Save first visit timestamp.
        long timestamp = SharedPrefs.getPersistPrefs().getLong("first_visit_timestamp", 0L);
        // The first-visit time is written only while the stored value is still the default 0, so
        // later launches keep the first value.
        if (timestamp == 0L) {
            SharedPrefs.getPersistPrefs().put("first_visit_timestamp", System.currentTimeMillis());
        }

        // Authorized users go to MainActivity. Otherwise key_native_registration, which defaults
        // to true when never stored, sends them to GenderActivity. If it is false, ab group
        // "google" leads to GoogleAuthActivity, or MultipleAuthActivity when key_alternative_gsi
        // is true, and any other group leads to AuthActivity.
        if (authManager.isAuthorized()) {
            startActivity(createDestIntentWithExtrasCopy(MainActivity.class));
        } else {
            if(SharedPrefs.getAuthorizedPrefs().getBoolean("key_native_registration",true)){
                // Unlike the other branches, this intent does not copy the launching intent's
                // extras.
                startActivity(new Intent(this, GenderActivity.class));
            }else {
                // A missing group defaults to "", which routes to AuthActivity.
                if(SharedPrefs.getPersistPrefs().getString("key_ab_group", "").equals("google")) {
                    if (!SharedPrefs.getPersistPrefs().getBoolean("key_alternative_gsi", false)) {
                        startActivity(createDestIntentWithExtrasCopy(GoogleAuthActivity.class));
                    } else {
                        startActivity(createDestIntentWithExtrasCopy(MultipleAuthActivity.class));
                    }
                } else {


                    startActivity(createDestIntentWithExtrasCopy(AuthActivity.class));
                }
            }
        }
    }

    /**
     * Copies the launching intent's extras when there are any, so the destination receives what
     * this activity was started with.
     */
    private Intent createDestIntentWithExtrasCopy(Class cls) {
        Intent intent = new Intent(this, cls);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        return intent;
    }
}
