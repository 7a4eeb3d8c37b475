/*
 * Maps command names to handler objects that share one contract: two execute overloads, each
 * taking the host screen, parameters as a JSON array or a JSON object, and a Callback that
 * receives a string result. A caller gets a handler from factory, must check it for null, and then
 * runs the execute overload that matches the form of its parameters. The factory builds a new
 * instance on every call, so no handler object is shared between two factory calls.
 */
package com.ixsania.fsWebView;

import com.ixsania.fsWebView.methods.AppUpdate;
import com.ixsania.fsWebView.methods.Buy;
import com.ixsania.fsWebView.methods.BuyIAP;
import com.ixsania.fsWebView.methods.CanBuy;
import com.ixsania.fsWebView.methods.ChangeAdCacheState;
import com.ixsania.fsWebView.methods.ChangeBottomBannerState;
import com.ixsania.fsWebView.methods.ChangeSeriousState;
import com.ixsania.fsWebView.methods.ChangeTab;
import com.ixsania.fsWebView.methods.DisableAppmetrica;
import com.ixsania.fsWebView.methods.GetApiHost;
import com.ixsania.fsWebView.methods.GetLocation;
import com.ixsania.fsWebView.methods.GetPrices;
import com.ixsania.fsWebView.methods.GetRegistrationParams;
import com.ixsania.fsWebView.methods.HideLoader;
import com.ixsania.fsWebView.methods.InstagramLogin;
import com.ixsania.fsWebView.methods.IntentAd;
import com.ixsania.fsWebView.methods.LoadAd;
import com.ixsania.fsWebView.methods.Logout;
import com.ixsania.fsWebView.methods.NewMultipicker;
import com.ixsania.fsWebView.methods.NoWayBack;
import com.ixsania.fsWebView.methods.OpenPermissions;
import com.ixsania.fsWebView.methods.PresentAd;
import com.ixsania.fsWebView.methods.ReloadWebView;
import com.ixsania.fsWebView.methods.ReportMetricaUserProperty;
import com.ixsania.fsWebView.methods.ReportPndProperties;
import com.ixsania.fsWebView.methods.RequestAudioPermission;
import com.ixsania.fsWebView.methods.RestoreAvailable;
import com.ixsania.fsWebView.methods.RestorePurchases;
import com.ixsania.fsWebView.methods.ScreenshotProtection;
import com.ixsania.fsWebView.methods.SetAbTest;
import com.ixsania.fsWebView.methods.SetCredentials;
import com.ixsania.fsWebView.methods.SetHost;
import com.ixsania.fsWebView.methods.SetPhotoStatus;
import com.ixsania.fsWebView.methods.Settings;
import com.ixsania.fsWebView.methods.ShowLoader;
import com.ixsania.fsWebView.methods.Sign;
import com.ixsania.fsWebView.methods.TrackAppsflyerEvent;
import com.ixsania.fsWebView.methods.TrackClickhouseEvent;
import com.ixsania.fsWebView.methods.TrackFacebookEvent;
import com.ixsania.fsWebView.methods.TrackFirebaseEvent;
import com.ixsania.fsWebView.methods.TrackMetricaEvent;
import com.ixsania.fsWebView.methods.TrackPndEvent;
import com.ixsania.fsWebView.methods.UpdateAccessToken;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FsWebViewMethod {

    /**
     * Names are matched exactly and case-sensitively, with String.equals semantics; an unknown
     * name returns null, and a null name throws NullPointerException from the switch.
     */
    public static FsWebViewMethod factory(String methodName) {
        FsWebViewMethod method;

        switch (methodName) {
            case "set_host":
                method = new SetHost();
                break;
            case "get_api_host":
                method = new GetApiHost();
                break;
            // Each track_*_event key creates the tracking class named after its middle word; for
            // example, track_pnd_event creates TrackPndEvent.
            case "track_pnd_event":
                method = new TrackPndEvent();
                break;
            case "track_firebase_event":
                method = new TrackFirebaseEvent();
                break;
            case "track_facebook_event":
                method = new TrackFacebookEvent();
                break;
            case "track_appsflyer_event":
                method = new TrackAppsflyerEvent();
                break;
            case "track_metrica_event":
                method = new TrackMetricaEvent();
                break;
            case "report_metrica_user_property":
                method = new ReportMetricaUserProperty();
                break;
            // The key is singular, while the class it creates is ReportPndProperties.
            case "report_pnd_property":
                method = new ReportPndProperties();
                break;
            case "sign":
                method = new Sign();
                break;
            case "set_credentials":
                method = new SetCredentials();
                break;
            case "update_access_token":
                method = new UpdateAccessToken();
                break;
            // The key is_restore_available creates RestoreAvailable, without the is_ prefix.
            case "is_restore_available":
                method = new RestoreAvailable();
                break;
            case "logout":
                method = new Logout();
                break;
            case "request_audio_permission":
                method = new RequestAudioPermission();
                break;
            case "disable_appmetrica":
                method = new DisableAppmetrica();
                break;
            case "open_permissions":
                method = new OpenPermissions();
                break;
            case "show_loader":
                method = new ShowLoader();
                break;
            case "hide_loader":
                method = new HideLoader();
                break;
            case "change_tab":
                method = new ChangeTab();
                break;
            case "new_multipicker":
                method = new NewMultipicker();
                break;
            case "no_way_back":
                method = new NoWayBack();
                break;
            case "screenshot_protection":
                method = new ScreenshotProtection();
                break;
            case "present_ad":
                method = new PresentAd();
                break;
            case "load_ad":
                method = new LoadAd();
                break;
            case "intent_ad":
                method = new IntentAd();
                break;
            case "change_ad_cache_state":
                method = new ChangeAdCacheState();
                break;
            case "get_location":
                method = new GetLocation();
                break;
            case "reload_web_view":
                method = new ReloadWebView();
                break;
            case "settings":
                method = new Settings();
                break;
            case "change_bottom_banner_state":
                method = new ChangeBottomBannerState();
                break;
            case "buy":
                method = new Buy();
                break;
            case "get_registration_params":
                method = new GetRegistrationParams();
                break;
            case "set_photo_status":
                method = new SetPhotoStatus();
                break;
            case "change_serious_state":
                method = new ChangeSeriousState();
                break;
            // buy and buy_iap are separate keys that create separate classes, Buy and BuyIAP.
            case "buy_iap":
                method = new BuyIAP();
                break;
            case "can_buy":
                method = new CanBuy();
                break;
            case "get_prices":
                method = new GetPrices();
                break;
            case "restore_purchases":
                method = new RestorePurchases();
                break;
            case "instagram_login":
                method = new InstagramLogin();
                break;
            case "set_ab_test":
                method = new SetAbTest();
                break;
            // ask_force_update creates AppUpdate, a class name that does not follow the key.
            case "ask_force_update":
                method = new AppUpdate();
                break;
            case "track_clickhouse_event":
                method = new TrackClickhouseEvent();
                break;
            // Names outside this list fall here, including differently cased forms such as
            // Set_Host.
            default:
                method = null;
                break;
        }

        return method;
    }

    /**
     * Receives a handler's result as one string; how that string is delivered onward depends on
     * the implementation.
     */
    public interface Callback {

        void call(String returnValue);
    }

    /**
     * Every concrete subclass must implement both overloads; the caller picks the one that matches
     * whether its parameters arrived as a JSON array or a JSON object.
     */
    public abstract void execute(FsWebActivity activity, JSONArray parameters, Callback callback);

    public abstract void execute(FsWebActivity activity, JSONObject parameters, Callback callback);
}
