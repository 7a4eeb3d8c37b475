/*
 * Builds the base URLs and cookie domains for the web view and the API from values in admin shared
 * preferences, and stores the environment, backend, stage number and API domain chosen there. Each
 * getter reads preferences at call time and falls back to a built-in default when the key is
 * absent. getOrigin and getApiOrigin strip spaces from the stored domains, and the cookie-domain
 * methods also strip the scheme and port.
 */
package com.ixsania.managers;

import android.util.Log;

import com.ixsania.utils.SharedPrefs;

public class FsRoutingManager implements BaseManager {

    public static final String ENV_PROD = "prod";
    public static final String ENV_STAGE = "stage";
    public static final String ENV_DEV = "local";
    public static final String ENV_CUSTOM = "custom";
    public static final String BACKEND_WORLD = "WORLD";
    public static final String BACKEND_RU = "RU";

    public static final String ADMEDIATOR_DEFAULT_HOST = "https://ads.mediator.example";

    public String getWebViewBaseUrl() {
        return getOrigin();
    }

    public String getBillingUrl() {
        return getApiOrigin() + "/billing/";
    }

    public String getOrigin() {
        return getWebViewDomain().replace(" ", "");
    }

    public String getApiOrigin() {
        Log.d("GET_API_ORIGIN", "");
        return getApiDomain().replace(" ", "");
    }

    /**
     * Cookie domain for the www webView
     * @return domain
     */
    public String getCookieWebDomain() {
        String domain = getWebViewDomain().replace("https://", "").replace("http://", "").replace(" ", "");
        int endIndex = domain.indexOf(":");
        if (domain.contains(":")) {
            return domain.substring(0, endIndex);
        }
        return domain;
    }

    /**
     * Cookie domain for the api
     * @return domain
     */
    public String getCookieApiDomain() {
        // Same reduction as the web cookie domain, but it starts from getApiOrigin, so each call
        // also writes a debug log entry.
        String domain = getApiOrigin().replace("https://", "").replace("http://", "").replace(" ", "");
        int endIndex = domain.indexOf(":");
        if (domain.contains(":")) {
            return domain.substring(0, endIndex);
        }
        return domain;
    }

    public String getEnvironment() {
        return SharedPrefs.getAdminPrefs().getString("router_environment", ENV_PROD);
    }

    public void setEnvironment(String environment) {
        SharedPrefs.getAdminPrefs().put("router_environment", environment);
    }

    public String getBackend() {
        return SharedPrefs.getAdminPrefs().getString("selected_backend", BACKEND_WORLD);
    }

    public void setBackend(String backend) {
        SharedPrefs.getAdminPrefs().put("selected_backend", backend);
    }

    public int getStageNumber() {
        return SharedPrefs.getAdminPrefs().getInt("stage_number", 0);
    }

    public void setStageNumber(int stage_number) {
        SharedPrefs.getAdminPrefs().put("stage_number", stage_number);
    }

    public String getServer() {
        return SharedPrefs.getAdminPrefs().getString("router_server", "");
    }

    public String getApiDomain() {
        return SharedPrefs.getAdminPrefs().getString("api_domain", "https://api.datingapp.example");
    }

    public void setApiDomain(String link) {
        SharedPrefs.getAdminPrefs().put("api_domain", link);

        if(link.contains("eu")){
            setBackend(BACKEND_RU);
        }else{
            setBackend(BACKEND_WORLD);
        }
    }

    public String getWebViewDomain() {
        return SharedPrefs.getAdminPrefs().getString("webview_domain", "https://datingapp.example");
    }
}
