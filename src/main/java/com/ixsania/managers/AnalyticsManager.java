/*
 * Routes analytics to Firebase, AppMetrica, Facebook app events and the PNDTracker. Nearly every
 * sender returns early when App.needSendStatistics() is false, and the AppMetrica senders also
 * stop when AppMetrica is disabled. Payloads given as JSONObject or HashMap are turned into
 * Bundles or JSON strings before sending. The Firebase and Facebook clients are created lazily on
 * first use and then reused.
 */
package com.ixsania.managers;

import android.content.Context;
import android.os.Bundle;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.utils.SharedPrefs;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONObject;

public class AnalyticsManager {

    private FirebaseAnalytics mFirebaseAnalytics;
    Context mContext;
    NetworkManager mNetworkManager;
    private AppEventsLogger logger;

    @Inject
    public AnalyticsManager(Context context, NetworkManager networkManager) {
        this.mContext = context;
        this.mNetworkManager = networkManager;
        // When the tracker has no user id yet, it is seeded from the stored rl_user_id. If nothing
        // is stored, it is set to an empty string.
        if (PNDTracker.getInstance().getUserId()==null || PNDTracker.getInstance().getUserId().isEmpty()) {
            PNDTracker.getInstance().setUserId(SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""));
        }

    }

    /**
     * The logger is created once, on the first call, from the injected context.
     */
    private AppEventsLogger getLogger() {
        if (logger == null){
            logger = AppEventsLogger.newLogger(mContext);
        }
        return logger;
    }


    /**
     * The Firebase instance is taken from App.getContext() rather than the injected context.
     */
    private FirebaseAnalytics getFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics=FirebaseAnalytics.getInstance(App.getContext());
        }
        return mFirebaseAnalytics;
    }

    public void firebaseReportUserProperty(String name, String value) {
        if (!App.needSendStatistics()) return;
        getFirebaseAnalytics().setUserProperty(name, value);
    }

    /**
     * Only Integer, Double and String values are copied into the bundle, so values such as Long,
     * Boolean or nested objects are dropped. A throw stops the copying, but the event is still
     * logged with whatever was copied up to then.
     */
    public void firebaseEvent(String type, JSONObject content) {
        Bundle bundle = new Bundle();

        if(content != null)
            try{
                for (Iterator<String> it = content.keys(); it.hasNext(); ) {
                    String key = it.next().toString();
                    Object obj = content.get(key);
                    if (obj instanceof Integer)
                        bundle.putInt(key, (int)obj);
                    else if ((obj instanceof Double))
                        bundle.putDouble(key, (double)obj);
                    else if ((obj instanceof String))
                        bundle.putString(key, (String)obj);
                }
            } catch(Throwable ignore) {}

        if (!App.needSendStatistics()) return;
        getFirebaseAnalytics().logEvent(type, bundle);
    }

    /**
     * The arguments map onto Firebase ad_impression keys. The platform argument becomes ad_source,
     * ad_type becomes ad_format and name becomes ad_unit_name. The value is sent as a double, and
     * the currency is always "USD".
     */
    public void firebaseAdEvent(int status, String platform, String name, float value, String currency, JSONObject content, String ad_platform, String ad_type) {

        Bundle bundle = new Bundle();
        try {
            bundle.putString("ad_platform", ad_platform);
            bundle.putString("ad_source", platform);
            bundle.putString("ad_format", ad_type);
            bundle.putString("ad_unit_name", name);
            bundle.putDouble("value", value);
            bundle.putString("currency", "USD");
        } catch (Throwable ignore) {
        }

        if (!App.needSendStatistics()) return;
        getFirebaseAnalytics().logEvent("ad_impression", bundle);
    }

    /**
     * When the authorized pref key_serious_flow_enabled is true, the event is sent twice. For
     * example, type "open" sends "serious_open" and then "open". This method checks no statistics
     * flag itself, and only the second send is guarded by the try.
     */
    public static void reportSeriousAndRegularEvent(String type, String content){
        if(SharedPrefs.getAuthorizedPrefs().getBoolean("key_serious_flow_enabled", false))
            YandexMetrica.reportEvent("serious_"+type, content);
        try {
            YandexMetrica.reportEvent(type, content);
        } catch (Exception ignore){ }

    }

    /**
     * The id is sent to both AppMetrica and Firebase, and only when both flags allow it.
     */
    public void setUserId(String id) {
        if(!App.isAppmetricaEnabled()) return;
        if (!App.needSendStatistics()) return;
        YandexMetrica.setUserProfileID(id);
        getFirebaseAnalytics().setUserId(id);
    }

    public void metricaReportUserProperty(String name, Object object) {

        if(!App.isAppmetricaEnabled()) return;

        UserProfile.Builder profileBuilder = UserProfile.newBuilder();
        // Integer values become number attributes, String values string attributes and Boolean
        // values boolean attributes. Any other type builds a profile with no attribute, and that
        // profile is still reported.
        if (object instanceof Integer) {
            profileBuilder.apply(Attribute.customNumber(name).withValue((Integer)object));

        }
        if (object instanceof String) profileBuilder.apply(Attribute.customString(name).withValue((String)object));
        if (object instanceof Boolean)
            profileBuilder.apply(Attribute.customBoolean(name).withValue((Boolean)object));

        UserProfile profile = profileBuilder.build();
        if (!App.needSendStatistics()) return;
        YandexMetrica.reportUserProfile(profile);
        // When statistics are forced, the buffer is flushed so the profile is sent at once.
        if (App.isForcedStatistics())
            YandexMetrica.sendEventsBuffer();
    }

    public void metricaEvent(String name, Object object) {
        metricaEvent(name, null, object);
    }

    public void metricaEvent(String name, String key, Object value) {

        if(!App.isAppmetricaEnabled()) return;

        // With a key, the content is a one-field JSON object. For example, ("x", "n", 5) sends
        // "{\"n\":5}". Without a key, only a String or a JSONObject value is kept, and any other
        // value leaves the content null.
        String content = null;
        try {
            if (value != null) {
                if (key != null){
                    JSONObject json = new JSONObject();
                    json.put(key, value);
                    content = json.toString();
                } else {
                    if (value instanceof String) content = (String)value;
                    if (value instanceof JSONObject)
                        content = ((JSONObject)value).toString();
                }

            }

            if (!App.needSendStatistics()) return;

            reportSeriousAndRegularEvent(name, content);

            if (App.isForcedStatistics())
                YandexMetrica.sendEventsBuffer();

        } catch (Throwable ignore) {

        }
    }


    public void appsflyerReportProperty(HashMap<String, Object> content) {

        if (!App.needSendStatistics()) return;
    }

    public void pndReportProperty(HashMap<String, Object> content) {
        try {
            if (!App.needSendStatistics()) return;
            PNDTracker.getInstance().updateUserProperties(new JSONObject(content));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void pndPush(String push_id, HashMap<String, Object> content) {
        try {
            if (!App.needSendStatistics()) return;
            PNDTracker.getInstance().logPush(push_id, content!=null?new JSONObject(content):null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void pndAction(HashMap<String, Object> content) {
        try {
            if (!App.needSendStatistics()) return;
            // fs_cont_type is required. If it is missing, the NullPointerException is caught and
            // printed and nothing is logged. fs_cont_id is optional and becomes null when it is
            // absent, and the whole map is also sent as JSON.
            PNDTracker.getInstance().logAction(content.get("fs_cont_type").toString(), content.get("fs_cont_id")!=null?content.get("fs_cont_id").toString():null, new JSONObject(content));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void pndEvent(String type, HashMap<String, Object> content) {
        try {
            if (!App.needSendStatistics()) return;
            PNDTracker.getInstance().logEvent(type, content == null?null:new JSONObject(content));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    public void reportFacebookRegistrationType(String key, String value) {
        Bundle bundle = new Bundle();
        // The single key/value pair is sent as the parameter of Facebook's completed-registration
        // event.
        bundle.putString(key, value);
        if (!App.needSendStatistics()) return;
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, bundle);
    }

    public void reportFacebookBridgeEvent(String type, Double value, Bundle bundle) {
        if (!App.needSendStatistics()) return;
        getLogger().logEvent(type, value, bundle);
    }

    public void reportFacebookEvent(String type, Bundle bundle) {
        if (!App.needSendStatistics()) return;
        getLogger().logEvent(type, bundle);
    }

    public void reportFacebookEvent(String type) {
        // Sends the event with an empty bundle, so it carries no parameters.
        reportFacebookEvent(type, new Bundle());
    }

}
