/*
 * Debug settings screen where the user picks the server environment (local, stage with a numbered
 * instance, prod or custom) and the backend region, edits the API and web-view hosts, and toggles
 * a few persisted debug flags. onCreate fills the controls from the routing manager and admin
 * prefs, then attaches radio, spinner and checkbox listeners that rewrite the host fields and
 * relabel the save button through checkState. The save button calls doSave, which may log out,
 * then writes the routing and host prefs and recreates the network client. getConfig then fetches
 * the startup config, stores its values and restarts navigation at the welcome screen.
 */
package com.ixsania.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cloud.itpub.api.PNDTracker;

import com.applovin.sdk.AppLovinSdk;
import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.activity.ad.AdDebugActivity;
import com.ixsania.activity.admin.AdminActivity;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.network.pojo.response.AppConfigResponse;
import com.ixsania.network.pojo.response.City;
import com.ixsania.utils.SharedPrefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity {

    /**
     * These are filled by App.getAppComponent().inject(this) in onCreate and stay non-private
     * because SettingsActivity_MembersInjector assigns them directly from the same package.
     */
    @Inject
    FsRoutingManager routingManager;
    @Inject
    FsAuthManager authManager;
    @Inject
    NetworkManager networkManager;
    @Inject
    CookieManagerWrapper cookieManager;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * The views are bound by ButterKnife.bind in onCreate and are unset until then, so no listener
     * or helper below may run before binding.
     */
    @BindView(R.id_2.btnAdmin)
    Button btnAdmin;

    @BindView(R.id_2.etApiHost)
    EditText etApiHost;
    @BindView(R.id_2.etWebViewHost)
    EditText etWebViewHost;
    @BindView(R.id_2.etDeeplink)
    EditText etDeeplink;

    @BindView(R.id_2.spinStageNumber)
    Spinner spinStageNumber;
    @BindView(R.id_2.spinBackend)
    Spinner spinBackend;

    @BindView(R.id_2.rbLocal)
    RadioButton rbLocal;
    @BindView(R.id_2.rbStage)
    RadioButton rbStage;
    @BindView(R.id_2.rbProd)
    RadioButton rbProd;
    @BindView(R.id_2.rbCustom)
    RadioButton rbCustom;

    @BindView(R.id_2.tvConfig)
    TextView tvConfig;
    @BindView(R.id_2.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R.id_2.btnSave)
    Button btnSave;
    @BindView(R.id_2.chbJsDebug)
    CheckBox chbJsDebug;
    @BindView(R.id_2.chbTrialEnabled)
    CheckBox chbTrialEnabled;
    @BindView(R.id_2.chbScreenshotsAllowed)
    CheckBox chbScreenshotsAllowed;

    /**
     * Returns true when the pending choice would change the backend or leave the saved environment
     * group. Spinner position 1 means WORLD and position 0 means any other backend, so a saved
     * WORLD backend with position 0 selected returns true at once. Prod and stage count as one
     * group: a saved stage with rbProd checked gives false, while a saved local with rbStage
     * checked gives true. Any environment string other than local or custom falls into the default
     * branch.
     */
    private Boolean checkNeedLogout() {
        if (spinBackend.getSelectedItemPosition() != (routingManager.getBackend().equals("WORLD") ? 1 : 0)) {
            return true;
        }
        switch (routingManager.getEnvironment()) {
            case "local":
                return !rbLocal.isChecked();
            case "custom":
                return !rbCustom.isChecked();
            default:
                return !rbProd.isChecked() && !rbStage.isChecked();
        }
    }

    /**
     * Runs after every radio or backend change, so the save button label always says whether
     * saving will log the user out.
     */
    private void checkState() {
        btnSave.setText(checkNeedLogout() ? "Сохранить (действие приведет к разлогину)" : "Сохранить (без разлогина)");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any manager is read below. ButterKnife.bind must follow
        // setContentView because it looks the views up in the inflated layout.
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        btnAdmin.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, AdminActivity.class)));
        // Radio states are set here before any listener is attached, so these setChecked calls do
        // not fire the listeners that would overwrite the host fields just loaded from admin
        // prefs.
        switch (routingManager.getEnvironment()) {
            case "local":
                spinStageNumber.setEnabled(false);
                rbLocal.setChecked(true);
                rbProd.setChecked(false);
                rbStage.setChecked(false);
                rbCustom.setChecked(false);
                etApiHost.setText(SharedPrefs.getAdminPrefs().getString("api_domain", ""));
                etWebViewHost.setText(SharedPrefs.getAdminPrefs().getString("webview_domain", ""));
                break;
            case "custom":
                spinStageNumber.setEnabled(false);
                rbLocal.setChecked(false);
                rbProd.setChecked(false);
                rbStage.setChecked(false);
                rbCustom.setChecked(true);
                etApiHost.setText(SharedPrefs.getAdminPrefs().getString("api_domain", ""));
                etWebViewHost.setText(SharedPrefs.getAdminPrefs().getString("webview_domain", ""));
                break;
            case "stage":
                spinStageNumber.setEnabled(true);
                // The saved stage number is used directly as the spinner index, and doSave stores
                // the index back, so index 0 is the unnumbered stage.
                spinStageNumber.setSelection(routingManager.getStageNumber());
                rbLocal.setChecked(false);
                rbProd.setChecked(false);
                rbStage.setChecked(true);
                rbCustom.setChecked(false);
                etApiHost.setText(SharedPrefs.getAdminPrefs().getString("api_domain", ""));
                etWebViewHost.setText(SharedPrefs.getAdminPrefs().getString("webview_domain", ""));
                break;
            // Prod and any unknown environment show fixed hosts chosen by backend instead of the
            // stored domains.
            default:
                spinStageNumber.setEnabled(false);
                rbLocal.setChecked(false);
                rbProd.setChecked(true);
                rbStage.setChecked(false);
                rbCustom.setChecked(false);
                if (routingManager.getBackend().equals("WORLD")) {
                    etApiHost.setText("https://api.app.example");
                    etWebViewHost.setText("https://app.example");
                } else {
                    etApiHost.setText("https://api-eu.app.example");
                    etWebViewHost.setText("https://eu.app.example");
                }
                break;
        }
        // Each radio listener unchecks the other three by hand. Those setChecked(false) calls
        // re-enter the other listeners with isChecked false, and in that case they only call
        // checkState.
        rbLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                spinStageNumber.setEnabled(false);
                rbProd.setChecked(false);
                rbStage.setChecked(false);
                rbCustom.setChecked(false);
                etApiHost.setText("http://10.100.20.222:8080");
                etWebViewHost.setText("http://10.100.20.222:8080");
            }
            checkState();
        });
        rbProd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                spinStageNumber.setEnabled(false);
                rbLocal.setChecked(false);
                rbStage.setChecked(false);
                rbCustom.setChecked(false);
                // Backend position 0 picks the EU hosts and position 1 the others, matching the
                // mapping in checkNeedLogout.
                if (spinBackend.getSelectedItemPosition() == 0) {
                    etApiHost.setText("https://api-eu.app.example");
                    etWebViewHost.setText("https://eu.app.example");
                } else {
                    etApiHost.setText("https://api.app.example");
                    etWebViewHost.setText("https://app.example");
                }
            }
            checkState();
        });
        rbStage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                spinStageNumber.setEnabled(true);
                rbLocal.setChecked(false);
                rbProd.setChecked(false);
                rbCustom.setChecked(false);
                // The stage host is derived from the selected backend and stage number. Index 0
                // keeps the base stage host, and both fields get the same value.
                if (spinBackend.getSelectedItemPosition() == 0) {
                    if (spinStageNumber.getSelectedItemPosition() == 0) {
                        etApiHost.setText("https://api-stage-eu.app.example");
                        etWebViewHost.setText("https://api-stage-eu.app.example");
                    } else {
                        // For the EU host the number is inserted after the first "stage-": index 3
                        // turns "stage-eu" into "stage-3-eu".
                        etApiHost.setText("https://api-stage-eu.app.example".replace("stage-", "stage-" + spinStageNumber.getSelectedItemPosition() + "-"));
                        etWebViewHost.setText("https://api-stage-eu.app.example".replace("stage-", "stage-" + spinStageNumber.getSelectedItemPosition() + "-"));
                    }
                } else {
                    if (spinStageNumber.getSelectedItemPosition() == 0) {
                        etApiHost.setText("https://api-stage.app.example");
                        etWebViewHost.setText("https://api-stage.app.example");
                    } else {
                        // For the other backend, "stage." becomes "stage-N.": index 2 gives
                        // "stage-2." followed by the rest of the host.
                        etApiHost.setText("https://api-stage.app.example".replace("stage.", "stage-" + spinStageNumber.getSelectedItemPosition() + "."));
                        etWebViewHost.setText("https://api-stage.app.example".replace("stage.", "stage-" + spinStageNumber.getSelectedItemPosition() + "."));
                    }
                }
            }
            checkState();
        });
        rbCustom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                spinStageNumber.setEnabled(false);
                rbLocal.setChecked(false);
                rbProd.setChecked(false);
                rbStage.setChecked(false);
                // Custom empties both fields so the user can type the hosts in.
                etApiHost.setText("");
                etWebViewHost.setText("");
            }
            checkState();
        });
        btnSave.setOnClickListener((view) -> save());
        chbJsDebug.setChecked(SharedPrefs.getPersistPrefs().getBoolean("key_js_debug_enabled", false));
        // The JS debug flag is written to persist prefs on every toggle, independently of the save
        // button.
        chbJsDebug.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.getPersistPrefs().put("key_js_debug_enabled", isChecked));
        tvAppVersion.setText("AppVersion: 1.1.64 (395) Build config: " + "Release");
        routingManager.getBackend();
        // This uses the same mapping as checkNeedLogout: WORLD selects position 1 and anything
        // else position 0. The selection is made before the listener below is attached.
        spinBackend.setSelection(routingManager.getBackend().equals("WORLD") ? 1 : 0, false);
        spinBackend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A backend change rewrites the hosts only for stage and prod, and leaves the
                // local and custom fields as the user has them. checkState runs in every case
                // because the backend alone can require a logout.
                if (position == 0) {
                    if (rbStage.isChecked()) {
                        if (spinStageNumber.getSelectedItemPosition() == 0) {
                            etApiHost.setText("https://api-stage-eu.app.example");
                            etWebViewHost.setText("https://api-stage-eu.app.example");
                        } else {
                            etApiHost.setText("https://api-stage-eu.app.example".replace("stage-", "stage-" + spinStageNumber.getSelectedItemPosition() + "-"));
                            etWebViewHost.setText("https://api-stage-eu.app.example".replace("stage-", "stage-" + spinStageNumber.getSelectedItemPosition() + "-"));
                        }
                    }
                    if (rbProd.isChecked()) {
                        etApiHost.setText("https://api-eu.app.example");
                        etWebViewHost.setText("https://eu.app.example");
                    }
                } else {
                    if (rbStage.isChecked()) {
                        if (spinStageNumber.getSelectedItemPosition() == 0) {
                            etApiHost.setText("https://api-stage.app.example");
                            etWebViewHost.setText("https://api-stage.app.example");
                        } else {
                            etApiHost.setText("https://api-stage.app.example".replace("stage.", "stage-" + spinStageNumber.getSelectedItemPosition() + "."));
                            etWebViewHost.setText("https://api-stage.app.example".replace("stage.", "stage-" + spinStageNumber.getSelectedItemPosition() + "."));
                        }
                    }
                    if (rbProd.isChecked()) {
                        etApiHost.setText("https://api.app.example");
                        etWebViewHost.setText("https://app.example");
                    }
                }
                checkState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Outside stage, the stage spinner is reset to index 0, so a later switch to stage starts
        // from the unnumbered host unless the user picks another.
        if (!rbStage.isChecked()) {
            spinStageNumber.setSelection(0, false);
        }
        spinStageNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // checkState is not called here because the stage number plays no part in
                // checkNeedLogout.
                if (rbStage.isChecked() && position > 0) {
                    if (spinBackend.getSelectedItemPosition() == 0) {
                        etApiHost.setText("https://api-stage-eu.app.example".replace("stage-", "stage-" + position + "-"));
                        etWebViewHost.setText("https://api-stage-eu.app.example".replace("stage-", "stage-" + position + "-"));
                    } else {
                        etApiHost.setText("https://api-stage.app.example".replace("stage.", "stage-" + position + "."));
                        etWebViewHost.setText("https://api-stage.app.example".replace("stage.", "stage-" + position + "."));
                    }
                } else if (rbStage.isChecked()) {
                    if (spinBackend.getSelectedItemPosition() == 0) {
                        etApiHost.setText("https://api-stage-eu.app.example");
                        etWebViewHost.setText("https://api-stage-eu.app.example");
                    } else {
                        etApiHost.setText("https://api-stage.app.example");
                        etWebViewHost.setText("https://api-stage.app.example");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        chbTrialEnabled.setChecked(SharedPrefs.getPersistPrefs().getBoolean("key_trial_always_enabled", false));
        chbTrialEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.getPersistPrefs().put("key_trial_always_enabled", chbTrialEnabled.isChecked()));
        chbScreenshotsAllowed.setChecked(SharedPrefs.getPersistPrefs().getBoolean("key_screenshots_allowed", false));
        // FLAG_SECURE is changed on this window at once and the choice is stored. The initial
        // setChecked above runs before this listener, so opening the screen does not itself change
        // the flag.
        chbScreenshotsAllowed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            SharedPrefs.getPersistPrefs().put("key_screenshots_allowed", chbScreenshotsAllowed.isChecked());
        });
    }

    @OnClick(R.id_2.btnApplovinDebug)
    public void openApplovinDebugger() {
        AppLovinSdk.getInstance(this).showMediationDebugger();
    }
    
    @OnClick(R.id_2.btnAdvDebug)
    public void openAdvDebug() {
        startActivity(new Intent(this, AdDebugActivity.class));
    }

    private boolean copyConfig(View v) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", tvConfig.getText().toString()));
        Toast.makeText(this, "Скопировано", Toast.LENGTH_SHORT).show();
        return false;
    }

    private void save() {
        doSave();
    }

    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity, so navigation starts over from the welcome screen.
     */
    private void goBack() {
        finishAffinity();
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    private void doSave() {
        // Logout runs before any routing value changes, and only when a session exists. Because of
        // that order, checkNeedLogout still compares the controls with the routing manager's
        // unchanged values.
        if (checkNeedLogout() && authManager.isAuthorized()) {
            authManager.logout();
        }
        // The stage number is saved only for stage, so other environments keep the previously
        // stored number.
        if (rbStage.isChecked()) {
            routingManager.setEnvironment("stage");
            routingManager.setStageNumber(spinStageNumber.getSelectedItemPosition());
        }
        if (rbProd.isChecked()) routingManager.setEnvironment("prod");
        if (rbLocal.isChecked()) routingManager.setEnvironment("local");
        if (rbCustom.isChecked()) routingManager.setEnvironment("custom");
        // Position 0 is saved as RU and any other position as WORLD. checkNeedLogout and onCreate
        // read this back and treat any non-WORLD value as position 0.
        routingManager.setBackend(spinBackend.getSelectedItemPosition() == 0 ? "RU" : "WORLD");
        SharedPrefs.getAdminPrefs().put("webview_domain", etWebViewHost.getText().toString());
        // The comparison runs before the new api_domain is written below, so it sees the routing
        // manager's domain as it was before this save.
        if (routingManager.getApiDomain().equals(etApiHost.getText().toString())) {
            authManager.clearStageCookies();
        }
        SharedPrefs.getAdminPrefs().put("api_domain", etApiHost.getText().toString());
        // The network client is recreated only after both domains are stored, and the startup
        // config is then requested through it.
        networkManager.createNew();
        getConfig();
    }

    private void getConfig() {
        // The request is asynchronous and sends the PNDTracker device id. The callback either
        // stores the result and returns to the welcome screen, or only reports the error.
        Call<AppConfigResponse> call = networkManager.getAppApi().getStartupConfig(PNDTracker.getInstance().getDeviceId());
        call.enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {

                // Retrofit yields a null body for a non-success HTTP code. In that case nothing is
                // stored and an error is reported, but goBack below still runs.
                if (response.body() != null) {
                    // Values are spread over the admin, persist and authorized pref stores. The
                    // admediator host and the webview config are written only when present; the
                    // other values are written unconditionally.
                    if (response.body().getAdmediator() != null) {
                        SharedPrefs.getAdminPrefs().put("key_admediator_host", response.body().getAdmediator());
                    }
                    SharedPrefs.getPersistPrefs().put("key_provider_timeout", response.body().getProviderTimeout());
                    SharedPrefs.getPersistPrefs().put("key_ab_group", response.body().getSuggestedRegistrationType());
                    SharedPrefs.getAdminPrefs().put("key_ilrd_raw_enabled", response.body().isIlrdLoggingEnabled());
                    SharedPrefs.getPersistPrefs().put("key_alternative_gsi", response.body().isAlternativeGoogleSignIn());
                    SharedPrefs.getAuthorizedPrefs().put("key_dc_nonce", response.body().getDcNonce());
                    SharedPrefs.getAuthorizedPrefs().put("key_native_registration", response.body().isNativeRegistration());
                    SharedPrefs.getAuthorizedPrefs().put("key_config_app_lang", response.body().getLang());
                    SharedPrefs.getPersistPrefs().put("key_registration_v2", response.body().isNativeRegistrationV2());
                    SharedPrefs.getPersistPrefs().put("key_city_by_ip", City.Companion.toJson(response.body().getCityByIp()));
                    if (response.body().getWebviewConfig() != null) {
                        SharedPrefs.getAuthorizedPrefs().put("key_webview_config", response.body().getWebviewConfig().toString());
                    }
                    if (response.body().getSuggestedRegistrationType() != null) {
                        // Registration type "google" joins group 2 of test 20 and any other
                        // non-null type joins group 1. Errors from building or sending the event
                        // are swallowed.
                        final boolean isGoogleGroup = response.body().getSuggestedRegistrationType().equals("google");
                        try {
                            if (isGoogleGroup) {
                                JSONObject ab = new JSONObject();
                                ab.put("group_id", "2");
                                ab.put("test_id", "20");
                                analyticsManager.metricaEvent("ab_test_join_20", ab);
                                YandexMetrica.sendEventsBuffer();
                            } else {
                                JSONObject ab = new JSONObject();
                                ab.put("group_id", "1");
                                ab.put("test_id", "20");
                                analyticsManager.metricaEvent("ab_test_join_20", ab);
                                YandexMetrica.sendEventsBuffer();
                            }
                        } catch (Throwable ignored) {

                        }
                    }
                    // Each entry of the webview config's "ab" array sends one event named after
                    // its test_id; a numeric test_id of 21 gives "ab_test_join_21". A failing
                    // entry is logged and the loop moves on to the next one.
                    if (response.body().getWebviewConfig() != null && response.body().getWebviewConfig().has("ab")) {
                        JsonArray ab = response.body().getWebviewConfig().getAsJsonArray("ab");
                        for (int i = 0; i < ab.size(); i++) {
                            JsonElement element = ab.get(i);
                            JSONObject object = new JSONObject();
                            try {
                                object.put("group_id", element.getAsJsonObject().get("group_id"));
                                object.put("test_id", element.getAsJsonObject().get("test_id"));
                                analyticsManager.metricaEvent(String.format("ab_test_join_%s", element.getAsJsonObject().get("test_id")), object);
                                YandexMetrica.sendEventsBuffer();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        YandexMetrica.reportError("Admediator_host_config_empty", new Throwable());
                    } catch (Throwable ignored) {

                    }
                }
                // This is reached with or without a body, so any HTTP response leaves the screen.
                goBack();
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {
                // A transport failure only reports an error: the screen stays open and the routing
                // saved by doSave remains in place.
                try {
                    YandexMetrica.reportError("Admediator_host_config_error", new Throwable());
                } catch (Throwable ignored) {

                }
            }
        });
    }
}
