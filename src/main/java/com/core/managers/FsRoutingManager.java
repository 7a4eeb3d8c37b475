/*
 * Works out the hosts the app talks to from values stored in the admin shared preferences, falling
 * back to string resources. Web-view and API domains are stored separately. The origin getters
 * strip spaces, and the cookie-domain getters also strip the scheme and port. setApiDomain ties
 * the stored API domain to a backend label and a PNDTracker region, and updatePndTrackerHost
 * reapplies that region from the stored domain. The prereg URL is the only in-memory state: the
 * constructor picks it by locale, changePreregDomain toggles it, and getPreregUrl returns it only
 * in the prod environment.
 */
package com.core.managers;

import android.util.Log;

import cloud.itpub.api.Constants;
import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.R;
import com.core.utils.LocaleUtilsKt;
import com.core.utils.SharedPrefs;

import java.util.Locale;

public class FsRoutingManager implements BaseManager {
    public static final String ENV_DEV = "local";
    public static final String ENV_PROD = "prod";
    public static final String ENV_STAGE = "stage";
    public static final String ENV_CUSTOM = "custom";
    public static final String BACKEND_RU = "RU";
    public static final String BACKEND_WORLD = "WORLD";
    public static final String ADMEDIATOR_DEFAULT_HOST = "https://adv-front.example";
    /**
     * Field initializers run before the constructor body, which always replaces this value, so the
     * resource here is only a starting value.
     */
    private String prereg_url = App.getContext().getString(R.string.ru_api_domain);

    public String getPreregUrl() {
        // The stored environment defaults to prod, so the cached prereg URL is used unless an
        // environment has been set; any other slug falls back to the API domain.
        if (getEnvironment().equals(ENV_PROD))
            return prereg_url;
        return getApiDomain();
    }

    public String getWebViewBaseUrl(){
        return getOrigin();
    }

    public String getBillingUrl(){
        return getApiOrigin() + "/billing/";
    }

    public String getOrigin() {
        return getWebViewDomain().replace(" ", "");
    }

    public String getApiOrigin() {
        Log.d("GET_API_ORIGIN", "");
        return getApiDomain().replace(" ", "");
    }

    public String getCookieWebDomain() {
        String origin = getWebViewDomain().replace("https://", "").replace("http://", "").replace(" ", "");
        // After the scheme is removed, the first colon can only start a port, so everything from
        // it onward is dropped.
        if (origin.contains(":")) {
            origin = origin.substring(0, origin.indexOf(":"));
        }
        return (origin);
    }

    public String getCookieApiDomain() {
        String origin = getApiOrigin().replace("https://", "").replace("http://", "").replace(" ", "");
        if (origin.contains(":")) {
            origin = origin.substring(0, origin.indexOf(":"));
        }
        return (origin);
    }

    public String getEnvironment() {
        return SharedPrefs.getAdminPrefs().getString("router_environment", ENV_PROD);
    }

    public void setEnvironment(String envSlug) {
        SharedPrefs.getAdminPrefs().put("router_environment", envSlug);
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

    public void setStageNumber(int stageNumber) {
        SharedPrefs.getAdminPrefs().put("stage_number", stageNumber);
    }

    public String getServer() {
        return SharedPrefs.getAdminPrefs().getString("router_server", "");
    }

    public String getApiDomain() {
        return SharedPrefs.getAdminPrefs().getString("api_domain", App.getContext().getString(R.string.world_api_domain));
    }

    public void setApiDomain(String domain) {
        SharedPrefs.getAdminPrefs().put("api_domain", domain);
        // The test looks for "eu" anywhere in the domain string; a match selects BACKEND_RU and
        // the RR region, and anything else selects BACKEND_WORLD and WW.
        if (domain.contains("eu")) {
            setBackend(BACKEND_RU);
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.RR);
        } else {
            setBackend(BACKEND_WORLD);
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.WW);
        }
    }

    public void updatePndTrackerHost() {
        // Uses the same test as setApiDomain but leaves the backend label alone, so it only brings
        // the tracker region back in line with the stored domain.
        if (getApiDomain().contains("eu")) {
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.RR);
        } else {
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.WW);
        }
    }

    public void setWebViewDomain(String domain) {
        SharedPrefs.getAdminPrefs().put("webview_domain", domain);
    }

    public String getWebViewDomain() {
        return SharedPrefs.getAdminPrefs().getString("webview_domain", App.getContext().getString(R.string.world_webview_domain));
    }

    public void setPreregUsDomain(String domain){
        SharedPrefs.getAdminPrefs().put("prereg_us_url", domain);
    }

    public void setPreregEuDomain(String domain){
        SharedPrefs.getAdminPrefs().put("prereg_eu_url", domain);
    }

    public void changePreregDomain(){
        // If the current URL differs from the stored US value (default: the world resource), it
        // switches to that value; otherwise it switches to the EU value (default: the ru
        // resource), so repeated calls alternate between the two.
        if (!prereg_url.equals(SharedPrefs.getAdminPrefs().getString("prereg_us_url", App.getContext().getString(R.string.world_api_domain)))) {
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_us_url", App.getContext().getString(R.string.world_api_domain));
        } else {
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_eu_url", App.getContext().getString(R.string.ru_api_domain));
        }
    }

    public FsRoutingManager() {
        Locale locale = LocaleUtilsKt.getCurrentLocale(App.getContext());
        // The tag is lowercased before the substring test, so "ru-RU" selects the EU preference
        // and "en-US" the US one.
        String langTag = locale.toLanguageTag().toLowerCase();

        if (langTag.contains("ru")) {
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_eu_url", App.getContext().getString(R.string.ru_api_domain));
        }else{
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_us_url", App.getContext().getString(R.string.world_api_domain));
        }
    }
}
