/*
 * Defines the native handlers that page JavaScript can call, and maps each bridge name to one of
 * them. A handler implements both execute overloads. FsWebViewBridge passes a JSONArray when the
 * params text is a non-empty array and a JSONObject otherwise. It also passes a Callback, which is
 * null when the page asked for no reply. A handler class becomes reachable through invokeMethod by
 * having a case in factory return it.
 */
package com.core.fsWebView;

import com.core.fsWebView.methods.AdvShowConsent;
import com.core.fsWebView.methods.Buy;
import com.core.fsWebView.methods.BuyIAP;
import com.core.fsWebView.methods.CanBuy;
import com.core.fsWebView.methods.ChangeAdCacheState;
import com.core.fsWebView.methods.ChangeBottomBannerState;
import com.core.fsWebView.methods.ChangeSeriousState;
import com.core.fsWebView.methods.ChangeTab;
import com.core.fsWebView.methods.DisableStatistics;
import com.core.fsWebView.methods.GetApiHost;
import com.core.fsWebView.methods.GetLocation;
import com.core.fsWebView.methods.GetPrices;
import com.core.fsWebView.methods.GetRegistrationParams;
import com.core.fsWebView.methods.HideLoader;
import com.core.fsWebView.methods.InstagramLogin;
import com.core.fsWebView.methods.IntentAd;
import com.core.fsWebView.methods.LoadAd;
import com.core.fsWebView.methods.Logout;
import com.core.fsWebView.methods.NoWayBack;
import com.core.fsWebView.methods.OpenPermissions;
import com.core.fsWebView.methods.PresentAd;
import com.core.fsWebView.methods.ReloadWebView;
import com.core.fsWebView.methods.ReportPndProperties;
import com.core.fsWebView.methods.ReportStatisticsUserProperty;
import com.core.fsWebView.methods.RequestAudioPermission;
import com.core.fsWebView.methods.RestoreAvailable;
import com.core.fsWebView.methods.RestorePurchases;
import com.core.fsWebView.methods.ScreenshotProtection;
import com.core.fsWebView.methods.SetAbTest;
import com.core.fsWebView.methods.SetCredentials;
import com.core.fsWebView.methods.SetHost;
import com.core.fsWebView.methods.SetPhotoStatus;
import com.core.fsWebView.methods.Settings;
import com.core.fsWebView.methods.ShowLoader;
import com.core.fsWebView.methods.Sign;
import com.core.fsWebView.methods.SuppressedIntentAd;
import com.core.fsWebView.methods.TrackAppsflyerEvent;
import com.core.fsWebView.methods.TrackClickhouseEvent;
import com.core.fsWebView.methods.TrackFacebookEvent;
import com.core.fsWebView.methods.TrackFirebaseEvent;
import com.core.fsWebView.methods.TrackPndEvent;
import com.core.fsWebView.methods.TrackStatisticsEvent;
import com.core.fsWebView.methods.UpdateAccessToken;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FsWebViewMethod {

    /**
     * Receives the handler's result as JSON text. The bridge splices this text unquoted into its
     * callback script, so it must be a valid JavaScript expression such as {"ok":true}.
     */
    public interface Callback {
        void call(String resultJson);
    }

    /**
     * Also receives the fallback case: unparsable text or "[]" arrives here as an empty
     * JSONObject.
     */
    public abstract void execute(FsWebActivity activity, JSONObject params, Callback callback);
    /**
     * Called only for a JSON array with at least one element.
     */
    public abstract void execute(FsWebActivity activity, JSONArray params, Callback callback);

    /**
     * Returns a new instance on every call, so each bridge call gets a fresh handler object. An
     * unknown name yields null, and a null name makes the String switch throw
     * NullPointerException.
     */
    public static FsWebViewMethod factory(String name) {

        switch (name) {
            case "get_api_host":
                return new GetApiHost();
            // Keys are the exact strings the page sends and need not match the class names.
            // "disable_appmetrica" builds DisableStatistics, and "track_metrica_event" builds
            // TrackStatisticsEvent.
            case "disable_appmetrica":
                return new DisableStatistics();
            case "track_facebook_event":
                return new TrackFacebookEvent();
            case "track_firebase_event":
                return new TrackFirebaseEvent();
            case "track_metrica_event":
                return new TrackStatisticsEvent();
            case "track_appsflyer_event":
                return new TrackAppsflyerEvent();
            case "track_clickhouse_event":
                return new TrackClickhouseEvent();
            case "track_pnd_event":
                return new TrackPndEvent();
            case "report_metrica_user_property":
                return new ReportStatisticsUserProperty();
            case "report_pnd_property":
                return new ReportPndProperties();
            case "set_ab_test":
                return new SetAbTest();
            case "settings":
                return new Settings();
            // Matching is exact and case-sensitive, so "Load_Ad" would return null.
            case "load_ad":
                return new LoadAd();
            case "present_ad":
                return new PresentAd();
            case "intent_ad":
                return new IntentAd();
            case "suppressed_intent_ad":
                return new SuppressedIntentAd();
            case "adv_show_consent":
                return new AdvShowConsent();
            case "change_ad_cache_state":
                return new ChangeAdCacheState();
            case "open_permissions":
                return new OpenPermissions();
            case "request_audio_permission":
                return new RequestAudioPermission();
            case "change_tab":
                return new ChangeTab();
            case "set_photo_status":
                return new SetPhotoStatus();
            case "change_serious_state":
                return new ChangeSeriousState();
            case "show_loader":
                return new ShowLoader();
            case "hide_loader":
                return new HideLoader();
            case "no_way_back":
                return new NoWayBack();
            case "screenshot_protection":
                return new ScreenshotProtection();
            case "get_location":
                return new GetLocation();
            case "get_prices":
                return new GetPrices();
            case "get_registration_params":
                return new GetRegistrationParams();
            // "buy" and "buy_iap" build different classes, so the page chooses the purchase
            // handler by name.
            case "buy":
                return new Buy();
            case "buy_iap":
                return new BuyIAP();
            case "restore_purchases":
                return new RestorePurchases();
            case "can_buy":
                return new CanBuy();
            // The key and the class differ here too: "is_restore_available" builds
            // RestoreAvailable.
            case "is_restore_available":
                return new RestoreAvailable();
            case "change_bottom_banner_state":
                return new ChangeBottomBannerState();
            case "reload_web_view":
                return new ReloadWebView();
            case "set_credentials":
                return new SetCredentials();
            case "set_host":
                return new SetHost();
            case "sign":
                return new Sign();
            case "update_access_token":
                return new UpdateAccessToken();
            case "logout":
                return new Logout();
            case "instagram_login":
                return new InstagramLogin();
            // Null makes FsWebViewBridge.invokeMethod return without running anything or calling
            // back.
            default:
                return null;
        }
    }
}
