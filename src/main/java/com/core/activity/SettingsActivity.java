/*
 * Runs a developer settings screen that picks a backend region, one of four environments (local,
 * prod, stage, custom) and the matching API and webview hosts, and toggles several debug flags.
 * Host fields are filled from string resources, from StageManager stage entries or from hosts
 * saved in admin prefs, and the radio, backend and stage-number listeners rewrite them as the
 * selection changes. Saving may post a typed deeplink, logs the user out when the region or
 * environment group changed, writes the choices to FsRoutingManager and admin prefs, then fetches
 * the startup config. A config response with a body is stored across three preference stores and
 * turned into A/B analytics events. Any response then closes the task and reopens WelcomeActivity.
 */
package com.core.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import cloud.itpub.api.PNDTracker;

import com.applovin.sdk.AppLovinSdk;
import com.core.App;
import com.core.R;
import com.core.activity.ad.ad_debug.AdDebugActivity;
import com.core.activity.admin.AdminActivity;
import com.core.databinding.ActivitySettingsBinding;
import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.StageManager;
import com.core.network.api.AppApi;
import com.core.network.pojo.response.AppConfigResponse;
import com.core.network.pojo.response.City;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.safedk.android.utils.Logger;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The environment radio buttons are not grouped by the framework; the listeners in onCreate keep
 * them exclusive, and checkNeedLogout compares their state with what FsRoutingManager has stored.
 */
public class SettingsActivity extends ViewBindingActivity<ActivitySettingsBinding> {

    /**
     * All injected fields stay null until daggerInjection passes this activity to the app
     * component's inject, and every handler and the save path below relies on them.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FsAuthManager authManager;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    CookieManagerWrapper cookieManager;
    @Inject
    AppApi appApi;

    // Check if the configuration needs a logout
    private Boolean checkNeedLogout() {
        // Backend spinner position 1 stands for a stored backend of WORLD and position 0 for any
        // other stored value. A mismatch means the region differs from the saved one, which always
        // calls for logout.
        if (getBinding().spinBackend.getSelectedItemPosition() != (routingManager.getBackend().equals("WORLD") ? 1 : 0)) {
            return true;
        }
        // Local and custom need their own button still checked. Any other stored environment,
        // stage and prod included, passes while either prod or stage is checked, so moving between
        // prod and stage alone never asks for logout.
        switch (routingManager.getEnvironment()) {
            case "local":
                if (!getBinding().rbLocal.isChecked())
                    return true;
                break;
            case "custom":
                if (!getBinding().rbCustom.isChecked())
                    return true;
                break;
            default:
                if (!getBinding().rbProd.isChecked() && !getBinding().rbStage.isChecked())
                    return true;
        }
        return false;
    }

    private void checkState() {
        // Runs from each radio listener and the backend listener, so the save button label shows
        // whether pressing it now will log the user out.
        getBinding().btnSave.setText(checkNeedLogout() ? "Сохранить (действие приведет к разлогину)" : "Сохранить (без разлогина)");
    }

    @Override
    public void daggerInjection() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Disabling the backend spinner keeps the region from being changed by hand here. Its
        // position is still read by the host logic, by checkNeedLogout and by doSave.
        getBinding().spinBackend.setEnabled(false);

        getBinding().tvGAID.setText("GAID: " + App.getAdvId());

        // Opens the AppLovin SDK's mediation debugger for this activity.
        getBinding().btnApplovinSettings.setOnClickListener(v -> AppLovinSdk.getInstance(SettingsActivity.this).showMediationDebugger());
        // Both debug buttons launch their screens through the static helper at the end of the
        // class, which skips a null intent.
        getBinding().btnOpenAdvDebug.setOnClickListener(v -> safedk_SettingsActivity_startActivity_96709fd1935be7d26ce2e6015044a70c(SettingsActivity.this, new Intent(SettingsActivity.this, AdDebugActivity.class)));

        // The stage spinner gets an adapter from StageManager only when it has titles. Otherwise
        // it keeps the entries the layout gives it, and stage hosts are built from the regional
        // string resources instead.
        if (StageManager.Companion.getInstance().getTitles().length > 0) {
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, StageManager.Companion.getInstance().getTitles());
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            getBinding().spinStageNumber.setAdapter(spinnerArrayAdapter);
        }

        // Initialize prereg hosts
        getBinding().etPreregEuHost.setText(SharedPrefs.getAdminPrefs().getString("prereg_eu_url", App.getContext().getString(R.string.ru_api_domain)));
        // With no saved prereg URL, each field falls back to the regional API domain resource.
        // doSave writes the edited values back through routingManager.
        getBinding().etPreregUsHost.setText(SharedPrefs.getAdminPrefs().getString("prereg_us_url", App.getContext().getString(R.string.world_api_domain)));

        // Tapping the GAID label copies the advertising ID itself, without the "GAID: " prefix
        // shown in the label.
        getBinding().tvGAID.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("GAID", App.getAdvId());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(SettingsActivity.this, "Скопировано в буфер", Toast.LENGTH_SHORT).show();
        });

        getBinding().btnAdmin.setOnClickListener(v -> {
            safedk_SettingsActivity_startActivity_96709fd1935be7d26ce2e6015044a70c(SettingsActivity.this, new Intent(SettingsActivity.this, AdminActivity.class));
        });

        // Init environment config from routing manager
        switch (routingManager.getEnvironment()) {
            // This initial state is applied before any radio listener is attached, so setting
            // these buttons does not trigger host rewriting. Local, stage and custom restore the
            // hosts saved in admin prefs, while prod shows the resource hosts for the stored
            // backend.
            case "local":
                getBinding().spinStageNumber.setEnabled(false);
                getBinding().rbLocal.setChecked(true);
                getBinding().rbProd.setChecked(false);
                getBinding().rbStage.setChecked(false);
                getBinding().rbCustom.setChecked(false);
                getBinding().etApiHost.setText(SharedPrefs.getAdminPrefs().getString("api_domain", ""));
                getBinding().etWebViewHost.setText(SharedPrefs.getAdminPrefs().getString("webview_domain", ""));
                break;
            case "stage":
                getBinding().spinStageNumber.setEnabled(true);
                // The stored stage number is used as the spinner position, which matches doSave
                // storing the spinner position as the stage number.
                getBinding().spinStageNumber.setSelection(routingManager.getStageNumber());
                getBinding().rbLocal.setChecked(false);
                getBinding().rbProd.setChecked(false);
                getBinding().rbStage.setChecked(true);
                getBinding().rbCustom.setChecked(false);
                getBinding().etApiHost.setText(SharedPrefs.getAdminPrefs().getString("api_domain", ""));
                getBinding().etWebViewHost.setText(SharedPrefs.getAdminPrefs().getString("webview_domain", ""));
                break;
            case "custom":
                getBinding().spinStageNumber.setEnabled(false);
                getBinding().rbLocal.setChecked(false);
                getBinding().rbProd.setChecked(false);
                getBinding().rbStage.setChecked(false);
                getBinding().rbCustom.setChecked(true);
                getBinding().etApiHost.setText(SharedPrefs.getAdminPrefs().getString("api_domain", ""));
                getBinding().etWebViewHost.setText(SharedPrefs.getAdminPrefs().getString("webview_domain", ""));
                break;
            // Any environment value other than local, stage or custom, prod included, is shown as
            // prod with the fixed hosts for the stored region.
            default:
                getBinding().spinStageNumber.setEnabled(false);
                getBinding().rbLocal.setChecked(false);
                getBinding().rbProd.setChecked(true);
                getBinding().rbStage.setChecked(false);
                getBinding().rbCustom.setChecked(false);
                if (routingManager.getBackend().equals("WORLD")) {
                    getBinding().etApiHost.setText(App.getContext().getString(com.core.R.string.world_api_domain));
                    getBinding().etWebViewHost.setText(App.getContext().getString(com.core.R.string.world_webview_domain));
                } else {
                    getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_api_domain));
                    getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_webview_domain));
                }
                break;
        }

        // Checking one radio button unchecks the other three. Their listeners then fire with
        // isChecked false and only refresh the save label, so checkState runs several times and
        // the last call sees the final state.
        getBinding().rbLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getBinding().spinStageNumber.setEnabled(false);
                getBinding().rbProd.setChecked(false);
                getBinding().rbStage.setChecked(false);
                getBinding().rbCustom.setChecked(false);
                // Local mode replaces whatever is in the host fields with the local resource
                // hosts.
                getBinding().etApiHost.setText(App.getContext().getString(com.core.R.string.local_api_domain));
                getBinding().etWebViewHost.setText(App.getContext().getString(R.string.local_webview_domain));
            }
            checkState();
        });

        getBinding().rbProd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getBinding().spinStageNumber.setEnabled(false);
                getBinding().rbLocal.setChecked(false);
                getBinding().rbStage.setChecked(false);
                getBinding().rbCustom.setChecked(false);
                // Spinner position 0 means RU here, the same mapping doSave uses when it stores
                // the backend.
                if (getBinding().spinBackend.getSelectedItemPosition() == 0) {
                    getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_api_domain));
                    getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_webview_domain));
                } else {
                    getBinding().etApiHost.setText(App.getContext().getString(com.core.R.string.world_api_domain));
                    getBinding().etWebViewHost.setText(App.getContext().getString(com.core.R.string.world_webview_domain));
                }
            }
            checkState();
        });

        getBinding().rbStage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getBinding().spinStageNumber.setEnabled(true);
                getBinding().rbLocal.setChecked(false);
                getBinding().rbProd.setChecked(false);
                getBinding().rbCustom.setChecked(false);
                // With StageManager titles, both the API and webview fields get the same host from
                // getHostById for the selected position. Without them, the host comes from the
                // stage resource of the selected region.
                if (StageManager.Companion.getInstance().getTitles().length > 0) {
                    getBinding().etApiHost.setText(StageManager.Companion.getInstance().getHostById(getBinding().spinStageNumber.getSelectedItemPosition()));
                    getBinding().etWebViewHost.setText(StageManager.Companion.getInstance().getHostById(getBinding().spinStageNumber.getSelectedItemPosition()));
                } else if (getBinding().spinBackend.getSelectedItemPosition() == 0) {
                    if (getBinding().spinStageNumber.getSelectedItemPosition() == 0) {
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_stage_api_domain));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_stage_webview_domain));
                    } else {
                        // Above position 0, the RU stage host is numbered with String.replace,
                        // which rewrites every occurrence. At position 3, each "stage-" becomes
                        // "stage-3-", while position 0 keeps the plain host.
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_stage_api_domain).replace("stage-", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "-"));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_stage_webview_domain).replace("stage-", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "-"));
                    }
                } else {
                    if (getBinding().spinStageNumber.getSelectedItemPosition() == 0) {
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.world_stage_api_domain));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.world_stage_webview_domain));
                    } else {
                        // WORLD stage hosts are numbered at "stage." instead, so at position 2
                        // each "stage." becomes "stage-2.".
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.world_stage_api_domain).replace("stage.", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "."));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.world_stage_webview_domain).replace("stage.", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "."));
                    }
                }
            }
            checkState();
        });

        getBinding().rbCustom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getBinding().spinStageNumber.setEnabled(false);
                getBinding().rbLocal.setChecked(false);
                getBinding().rbProd.setChecked(false);
                getBinding().rbStage.setChecked(false);
                // Custom mode empties both fields for manual entry. doSave stores them as typed,
                // an empty value included.
                getBinding().etApiHost.setText("");
                getBinding().etWebViewHost.setText("");
            }
            checkState();
        });

        // Nothing leaves the screen until this button is pressed, apart from the checkbox flags
        // below, which persist right away.
        getBinding().btnSave.setOnClickListener(v -> save());

        // The JS debug flag is written to persist prefs on every change, independently of the save
        // button.
        getBinding().chbJsDebug.setChecked(SharedPrefs.getPersistPrefs().getBoolean("key_js_debug_enabled", false));
        getBinding().chbJsDebug.setOnCheckedChangeListener((buttonView, isChecked)
                -> SharedPrefs.getPersistPrefs().put("key_js_debug_enabled", isChecked));

        getBinding().tvAppVersion.setText("AppVersion: 1.2.51 (561) Build config: Release");

        routingManager.getBackend();
        // The backend spinner is set with animate false before its listener is registered,
        // mirroring the stored backend: WORLD goes to 1 and everything else to 0.
        getBinding().spinBackend.setSelection(routingManager.getBackend().equals("WORLD") ? 1 : 0, false);
        getBinding().spinBackend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 recomputes RU hosts and any other position recomputes WORLD hosts,
                // but only in stage or prod mode. In local and custom mode the fields stay as they
                // are.
                switch (i) {
                    case 0:
                        if (getBinding().rbStage.isChecked()) {
                            if (getBinding().spinStageNumber.getSelectedItemPosition() == 0) {
                                getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_stage_api_domain));
                                getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_stage_webview_domain));
                            } else {
                                getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_stage_api_domain).replace("stage-", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "-"));
                                getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_stage_webview_domain).replace("stage-", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "-"));
                            }
                        }
                        if (getBinding().rbProd.isChecked()) {
                            getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_api_domain));
                            getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_webview_domain));
                        }
                        break;
                    default:
                        if (getBinding().rbStage.isChecked()) {
                            if (getBinding().spinStageNumber.getSelectedItemPosition() == 0) {
                                getBinding().etApiHost.setText(App.getContext().getString(R.string.world_stage_api_domain));
                                getBinding().etWebViewHost.setText(App.getContext().getString(R.string.world_stage_webview_domain));
                            } else {
                                getBinding().etApiHost.setText(App.getContext().getString(R.string.world_stage_api_domain).replace("stage.", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "."));
                                getBinding().etWebViewHost.setText(App.getContext().getString(R.string.world_stage_webview_domain).replace("stage.", "stage-" + getBinding().spinStageNumber.getSelectedItemPosition() + "."));
                            }
                        }
                        if (getBinding().rbProd.isChecked()) {
                            getBinding().etApiHost.setText(App.getContext().getString(R.string.world_api_domain));
                            getBinding().etWebViewHost.setText(App.getContext().getString(R.string.world_webview_domain));
                        }
                        break;
                }
                checkState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Outside stage mode, the stage spinner starts at its first item. This is set before its
        // listener is attached, so it does not rewrite the host fields.
        if (!getBinding().rbStage.isChecked())
            getBinding().spinStageNumber.setSelection(0, false);
        getBinding().spinStageNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // When StageManager has titles, the host fields follow this selection whatever
                // environment is checked. Without titles they change only in stage mode: numbered
                // for i above 0, plain for i equal to 0.
                if (StageManager.Companion.getInstance().getTitles().length > 0) {
                    getBinding().etApiHost.setText(StageManager.Companion.getInstance().getHostById(getBinding().spinStageNumber.getSelectedItemPosition()));
                    getBinding().etWebViewHost.setText(StageManager.Companion.getInstance().getHostById(getBinding().spinStageNumber.getSelectedItemPosition()));
                } else if (getBinding().rbStage.isChecked() && i > 0) {
                    if (getBinding().spinBackend.getSelectedItemPosition() == 0) {
                        // Selecting item 4 with the RU backend turns "stage-" into "stage-4-".
                        // With WORLD it turns "stage." into "stage-4.".
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_stage_api_domain).replace("stage-", "stage-" + i + "-"));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_stage_webview_domain).replace("stage-", "stage-" + i + "-"));
                    } else {
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.world_stage_api_domain).replace("stage.", "stage-" + i + "."));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.world_stage_webview_domain).replace("stage.", "stage-" + i + "."));
                    }
                } else if (getBinding().rbStage.isChecked()) {
                    if (getBinding().spinBackend.getSelectedItemPosition() == 0) {
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.ru_stage_api_domain));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.ru_stage_webview_domain));
                    } else {
                        getBinding().etApiHost.setText(App.getContext().getString(R.string.world_stage_api_domain));
                        getBinding().etWebViewHost.setText(App.getContext().getString(R.string.world_stage_webview_domain));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Trial always enabled toggle
        getBinding().chbTrialEnabled.setChecked(SharedPrefs.getPersistPrefs().getBoolean("key_trial_always_enabled", false));
        // Persists on every change. Reading isChecked from the binding gives the same value as the
        // listener's isChecked argument.
        getBinding().chbTrialEnabled.setOnCheckedChangeListener(
            (buttonView, isChecked) ->
                SharedPrefs.getPersistPrefs().put("key_trial_always_enabled", getBinding().chbTrialEnabled.isChecked()));

        // Set screenshots allowed toggle
        getBinding().chbScreenshotsAllowed.setChecked(SharedPrefs.getPersistPrefs().getBoolean("key_screenshots_allowed", false));
        // FLAG_SECURE is set or cleared on this window only when the box changes. The checked
        // state loaded from prefs is not applied to the window here.
        getBinding().chbScreenshotsAllowed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            SharedPrefs.getPersistPrefs().put("key_screenshots_allowed", getBinding().chbScreenshotsAllowed.isChecked());
        });

    }

    /**
     * Copies the text of the config view to the clipboard under an empty label and shows a toast.
     * It always returns false.
     */
    private boolean copyConfigToClipboard(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", getBinding().tvConfig.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(SettingsActivity.this, "Скопировано", Toast.LENGTH_SHORT).show();
        return false;
    }

    private void save() {
        String deeplink = getBinding().etDeeplink.getText().toString();
        // The deeplink is posted only when the field is non-empty. The call is asynchronous and
        // doSave does not wait for it.
        if (!deeplink.isEmpty()) sendDeeplinkData(deeplink);
        doSave();
    }

    private void goBack() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity. WelcomeActivity then starts, so the next screens are built under the saved
        // routing.
        finishAffinity();
        safedk_SettingsActivity_startActivity_96709fd1935be7d26ce2e6015044a70c(SettingsActivity.this, new Intent(SettingsActivity.this, WelcomeActivity.class));
    }

    private void doSave() {
        // Logout when toggling backend or environment
        final Boolean isEnvOrBackendToggled = checkNeedLogout();
        // Logout happens only when a change needs it and a user is signed in. An unsigned session
        // just takes the new routing.
        if (isEnvOrBackendToggled && authManager.isAuthorized())
            authManager.logout();

        // Each checked button writes its own environment, and because the listeners keep one
        // button checked, normally only one setEnvironment call runs. Stage also stores the
        // spinner position as the stage number.
        if (getBinding().rbStage.isChecked()) {
            routingManager.setEnvironment("stage");
            routingManager.setStageNumber(getBinding().spinStageNumber.getSelectedItemPosition());
        }

        if (getBinding().rbProd.isChecked())
            routingManager.setEnvironment("prod");

        if (getBinding().rbLocal.isChecked())
            routingManager.setEnvironment("local");

        if (getBinding().rbCustom.isChecked())
            routingManager.setEnvironment("custom");

        // Save prereg hosts
        routingManager.setPreregUsDomain(getBinding().etPreregUsHost.getText().toString());
        routingManager.setPreregEuDomain(getBinding().etPreregEuHost.getText().toString());

        // Position 0 is stored as RU and any other position as WORLD, the inverse of the mapping
        // in checkNeedLogout.
        routingManager.setBackend(getBinding().spinBackend.getSelectedItemPosition() == 0 ? "RU" : "WORLD");
        SharedPrefs.getAdminPrefs().put("webview_domain", getBinding().etWebViewHost.getText().toString());

        // getApiDomain is read after the environment and backend are updated but before the
        // entered host is stored under api_domain. When it equals the entered host, the
        // stage_token and qastage cookies are blanked.
        if (routingManager.getApiDomain().equals(getBinding().etApiHost.getText().toString())) {
            clearStageCookies();
        }
        SharedPrefs.getAdminPrefs().put("api_domain", getBinding().etApiHost.getText().toString());

        // The startup config is requested last, so it goes to the routing just saved. Its callback
        // decides whether the screen closes.
        getConfig();
    }

    public void clearStageCookies() {
        // Both cookies are overwritten with empty values on path / for the cookie API domain,
        // which is also set as their domain attribute.
        cookieManager.setCookie(routingManager.getCookieApiDomain(), "stage_token=; path=/; domain=" + routingManager.getCookieApiDomain());
        cookieManager.setCookie(routingManager.getCookieApiDomain(), "qastage=; path=/; domain=" + routingManager.getCookieApiDomain());
    }

    private void sendDeeplinkData(String deeplink) {
        // Both callbacks are empty, so neither the outcome of the deeplink post nor a failure has
        // any effect.
        Call<ResponseBody> call = appApi.sendDeeplinkData(App.getAdvId(), PNDTracker.getInstance().getDeviceId(), deeplink);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void getConfig() {
        // Double-brace initialization builds an anonymous HashMap subclass that already holds
        // device_id. bi_country_code is added only when App has a country.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("device_id", PNDTracker.getInstance().getDeviceId());
        }};
        String pndTrackerCountry = App.getPndTrackerCountry();
        if (pndTrackerCountry != null) {
            params.put("bi_country_code", pndTrackerCountry);
        }
        Call<AppConfigResponse> call = appApi.getStartupConfig(params);
        call.enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
                // A response with no body, such as a non-2xx status in Retrofit, skips all storage
                // and reports Admediator_host_config_empty. goBack runs in both cases.
                if (response.body() != null) {
                    if (response.body().getAdmediator() != null)
                        SharedPrefs.getAdminPrefs().put("key_admediator_host", response.body().getAdmediator());

                    // Apart from the admediator host and the webview config, each value is written
                    // without a null check, spread over the persist, admin and authorized
                    // preference stores.
                    SharedPrefs.getPersistPrefs().put("key_provider_timeout", response.body().getProviderTimeout());
                    SharedPrefs.getPersistPrefs().put("key_ab_group", response.body().getSuggestedRegistrationType());
                    SharedPrefs.getAdminPrefs().put("key_ilrd_raw_enabled", response.body().isIlrdLoggingEnabled());
                    SharedPrefs.getPersistPrefs().put("key_alternative_gsi", response.body().isAlternativeGoogleSignIn());
                    SharedPrefs.getAuthorizedPrefs().put("key_dc_nonce", response.body().getDcNonce());
                    SharedPrefs.getAuthorizedPrefs().put("key_native_registration", response.body().isNativeRegistration());
                    SharedPrefs.getAuthorizedPrefs().put("key_config_app_lang", response.body().getLang());
                    SharedPrefs.getPersistPrefs().put("key_registration_v2", response.body().isNativeRegistrationV2());
                    // The city found by IP is stored as JSON text built by City.toJson.
                    SharedPrefs.getPersistPrefs().put("key_city_by_ip", City.Companion.toJson(response.body().getCityByIp()));

                    if (response.body().getWebviewConfig() != null) {
                        SharedPrefs.getAuthorizedPrefs().put("key_webview_config", response.body().getWebviewConfig().toString());
                    }

                    // A suggested registration type of "google" joins test 20 as group 2, and any
                    // other non-null type joins as group 1. A null type sends no event, and any
                    // error while building or sending the event is swallowed.
                    if (response.body().getSuggestedRegistrationType() != null) {
                        if (response.body().getSuggestedRegistrationType().equals("google")) {
                            try {
                                JSONObject abTest = new JSONObject();
                                abTest.put("group_id", "2");
                                abTest.put("test_id", "20");
                                analyticsManager.statisticsEvent("ab_test_join_20", abTest);
                            } catch (Throwable ignored) {
                            }
                        } else {
                            try {
                                JSONObject abTest = new JSONObject();
                                abTest.put("group_id", "1");
                                abTest.put("test_id", "20");
                                analyticsManager.statisticsEvent("ab_test_join_20", abTest);
                            } catch (Throwable ignored) {
                            }
                        }
                    }

                    if (response.body().getWebviewConfig() != null) {
                        if (response.body().getWebviewConfig().has("ab")) {
                            // Each element of the webview config's ab array becomes one event
                            // named from its test_id, so a numeric test_id of 7 gives
                            // ab_test_join_7. An element that is not an object throws inside the
                            // try, its trace is printed and the loop goes on.
                            JsonArray amplitudeData = response.body().getWebviewConfig().getAsJsonArray("ab");
                            for (int i = 0; i < amplitudeData.size(); i++) {
                                JsonElement amplitudeObject = amplitudeData.get(i);
                                try {
                                    JSONObject abTest = new JSONObject();
                                    abTest.put("group_id", amplitudeObject.getAsJsonObject().get("group_id"));
                                    abTest.put("test_id", amplitudeObject.getAsJsonObject().get("test_id"));
                                    analyticsManager.statisticsEvent(String.format("ab_test_join_%s", amplitudeObject.getAsJsonObject().get("test_id")), abTest);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    try {
                        analyticsManager.reportError("Admediator_host_config_empty", new Throwable());
                    } catch (Throwable ignored) {
                    }
                }

                // Sits outside the body check, so any response, even an empty one, closes the task
                // and reopens WelcomeActivity.
                goBack();
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {
                // On a network failure only an error is reported. goBack is not called, so the
                // screen stays open even though the settings were already saved.
                try {
                    analyticsManager.reportError("Admediator_host_config_error", new Throwable());
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * Writes a debug line through Logger, then starts the given activity from p0. A null intent is
     * ignored and nothing starts.
     */
    public static void safedk_SettingsActivity_startActivity_96709fd1935be7d26ce2e6015044a70c(SettingsActivity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/core/activity/SettingsActivity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }
}
