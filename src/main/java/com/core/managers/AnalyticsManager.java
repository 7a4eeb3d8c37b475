/*
 * Sends app analytics to Firebase Analytics, the Facebook AppEventsLogger, Snowplow (through
 * SnowPlowProvider) and PNDTracker, and copies Firebase and Facebook events into
 * ForwardStatManager.insertEvent just before each is sent. Most public methods return early when
 * App.needSendStatistics() is false; setUserId and the statistics methods also require
 * App.isStatisticsEnabled(). The constructor copies the user id stored under "rl_user_id" into
 * PNDTracker and the Snowplow subject. User properties are not sent on their own: they collect in
 * the static unsentProperties map, which is passed along with every Snowplow event sent through
 * reportSeriousAndRegularEvent.
 */
package com.core.managers;

import android.content.Context;
import android.os.Bundle;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.conversion_events.ConversionEventsManager;
import com.core.utils.SharedPrefs;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.snowplowanalytics.snowplow.Snowplow;

import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONObject;

public class AnalyticsManager {

  Context mContext;
  /**
   * Static, so all instances and the static reportSeriousAndRegularEvent share one map. Entries
   * are only added here, and a repeated property name overwrites the earlier value.
   */
  static HashMap<String, Object> unsentProperties = new HashMap<>();

  @Inject
  public AnalyticsManager(Context _mContext, ForwardStatManager _mForwardStatManager) {
    mContext = _mContext;
    mForwardStatManager = _mForwardStatManager;
    // PNDTracker receives the stored id only when it has none yet, so an id it already holds is
    // kept.
    if (PNDTracker.getInstance().getUserId() == null || PNDTracker.getInstance().getUserId().isEmpty())
      PNDTracker.getInstance().setUserId(SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""));
    // The "0" default means no id is stored, so Snowplow gets an id only when one was saved. The
    // tracker may not exist yet, hence the null check.
    if(!SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "0").equals("0")) {
      if(Snowplow.getDefaultTracker() != null)
        Snowplow.getDefaultTracker().getSubject().setUserId(SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "0"));
    }
  }

  private AppEventsLogger logger;
  private ForwardStatManager mForwardStatManager;
  private FirebaseAnalytics mFirebaseAnalytics;

  /**
   * Created on the first Facebook call and reused by every later one.
   */
  private AppEventsLogger getLogger() {
    if (logger == null) {
      logger = AppEventsLogger.newLogger(mContext);
    }
    return logger;
  }

  /**
   * Created on first use from App.getContext(), not from mContext.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    if (mFirebaseAnalytics == null) {
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
    }
    return mFirebaseAnalytics;
  }

  public void firebaseReportUserProperty(String name, String value) {
    if (!App.needSendStatistics()) return;
    getFirebaseAnalytics().setUserProperty(name, value);
  }

  public void firebaseEvent(String key, JSONObject params) {
    firebaseEvent(key, params, "native");
  }

  /**
   * Only Integer, Double and String values are copied into the bundle, and any other JSON value is
   * dropped. For example, {"level":3,"ok":true} yields a bundle holding only level=3. If reading
   * params throws, the copy stops there and the event is still sent with whatever was copied so
   * far.
   */
  public void firebaseEvent(String key, JSONObject params, String origin) {
    Bundle bundle = new Bundle();

    try {
      if (params != null) {
        Iterator<String> keys = params.keys();

        while (keys.hasNext()) {
          String k = keys.next().toString();
          Object v = params.get(k);

          if (v instanceof Integer) {
            bundle.putInt(k, (Integer) v);
          } else if (v instanceof Double) {
            bundle.putDouble(k, (Double) v);
          } else if (v instanceof String) {
            bundle.putString(k, (String) v);
          }
        }
      }
    } catch (Throwable e) {}

    if (!App.needSendStatistics()) return;

    mForwardStatManager.insertEvent("firebase", key, bundle, origin);
    getFirebaseAnalytics().logEvent(key, bundle);
  }

  public void firebaseAdEvent(int placementId, String netName, String netPlacement, float revenue, String precision, JSONObject params, String platform, String format) {
    Bundle bundle = new Bundle();

    try {
      // The event is always logged as "ad_impression" with currency fixed to "USD", and the float
      // revenue is widened to a double under "value".
      bundle.putString("ad_platform", platform);
      bundle.putString("ad_source", netName);
      bundle.putString("ad_format", format);
      bundle.putString("ad_unit_name", netPlacement);
      bundle.putDouble("value", revenue);
      bundle.putString("currency", "USD");
    } catch (Throwable e) {}

    if (!App.needSendStatistics()) return;

    mForwardStatManager.insertEvent("firebase", "ad_impression", bundle, "native");
    getFirebaseAnalytics().logEvent("ad_impression", bundle);
  }

  /**
   * Static, so callers without an instance, such as FCMReceiver, can use it. When
   * key_serious_flow_enabled is true, the event is sent twice: "push_receive" goes out first as
   * "serious_push_receive" and then as "push_receive". Exceptions are swallowed, so a failed send
   * never reaches the caller. Callers inside this class check App.needSendStatistics() before
   * calling.
   */
  public static void reportSeriousAndRegularEvent(String eventName, String params) {
    try {
      if (SharedPrefs.getAuthorizedPrefs().getBoolean("key_serious_flow_enabled", false)) SnowPlowProvider.Companion.sendEvent("serious_" + eventName, params, unsentProperties);
      SnowPlowProvider.Companion.sendEvent(eventName, params,  unsentProperties);
    } catch (Exception e) {}
  }

  public void setUserId(String userId) {
    if (!App.isStatisticsEnabled()) return;

    if (!App.needSendStatistics()) return;

    getFirebaseAnalytics().setUserId(userId);
    // Firebase always gets the id, while the Snowplow subject gets it only when a default tracker
    // exists.
    if (Snowplow.getDefaultTracker() != null)
      Snowplow.getDefaultTracker().getSubject().setUserId(userId);
  }

  /**
   * The value is not sent here; it waits in unsentProperties and travels with every later Snowplow
   * event.
   */
  public void statisticsReportUserProperty(String name, Object value) {
    if (!App.isStatisticsEnabled()) return;

    if (!App.needSendStatistics()) return;

    unsentProperties.put(name, value);
  }

  public void statisticsEvent(String eventName, Object value) {
    statisticsEvent(eventName, null, value);
  }

  /**
   * With typeOfEventAfterDot set, data is wrapped as a one-key JSON object: ("Error", "load
   * failed", "timeout") sends {"load failed":"timeout"}. Without it, only String or JSONObject
   * data become the payload, and any other type (or null data) sends a null payload.
   */
  public void statisticsEvent(String eventName, String typeOfEventAfterDot, Object data) {
    if (!App.isStatisticsEnabled()) return;

    String result = null;

    try {
      if (data != null) {
        if (typeOfEventAfterDot != null) {
          JSONObject json = new JSONObject();
          json.put(typeOfEventAfterDot, data);
          result = json.toString();
        } else {
          if (data instanceof String) result = (String) data;
          if (data instanceof JSONObject) result = data.toString();
        }
      }

      // This check runs after the payload is built, so building it still happens while sending is
      // off.
      if (!App.needSendStatistics()) return;

      reportSeriousAndRegularEvent(eventName, result);
    } catch (Throwable e) {}
  }

  public void appsflyerReportProperty(HashMap<String, Object> property) {
    if (!App.needSendStatistics()) return;
  }

  /**
   * The map becomes one JSONObject of user properties. Any failure is printed, not thrown.
   */
  public void pndReportProperty(HashMap<String, Object> property) {
    try {
      if (!App.needSendStatistics()) return;
      PNDTracker.getInstance().updateUserProperties(new JSONObject(property));
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void pndPush(String id, HashMap<String, Object> properties) {
    try {
      if (!App.needSendStatistics()) return;
      // Null properties are passed to PNDTracker as null, not as an empty object.
      PNDTracker.getInstance().logPush(id, properties != null ? new JSONObject(properties) : null);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void reportError(String message) {
    reportError(message, null);
  }

  public void reportError(String message, Throwable e) {
    reportError(message, null, e);
  }

  public void reportError(String message, String data, Throwable e) {
    // message and data are joined with no separator, so "load failed" + "id=5" gives "load
    // failedid=5". The joined text is the JSON key and the exception text its value, an empty
    // string when there is none.
    statisticsEvent("Error",  message + (data == null ? "" : data), e != null && e.getLocalizedMessage() != null ?  e.getLocalizedMessage() : "");
  }

  public void pndAction(HashMap<String, Object> properties) {
    try {
      if (!App.needSendStatistics()) return;
      // fs_cont_type is required: if it is missing, toString() throws, the exception is printed,
      // and no action is logged. fs_cont_id may be absent and is then passed as null. The whole
      // map also goes along as JSON.
      PNDTracker.getInstance().logAction(
        properties.get("fs_cont_type").toString(), (
          properties.get("fs_cont_id") != null ?
          properties.get("fs_cont_id").toString() :
          null)
      , new JSONObject(properties));
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void pndEvent(String id, HashMap<String, Object> properties) {
    try {
      if (!App.needSendStatistics()) return;
      PNDTracker.getInstance().logEvent(id, properties != null ? new JSONObject(properties) : null);
      // Runs only after PNDTracker.logEvent returns, so if that call throws, the conversion event
      // is not logged.
      ConversionEventsManager.INSTANCE.logEvent(id);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void reportFacebookPaidEvent(float paid, String format) {
    Bundle parameters = new Bundle();
    parameters.putString("fb_currency", "USD");
    parameters.putString("ad_type", format);

    // paid is logged as the value to sum, with "USD" as the currency and format under "ad_type".
    getLogger().logEvent("AdImpression", paid, parameters);
  }

  public void reportFacebookRegistrationType(String type, String params) {
    Bundle parameters = new Bundle();
    // The bundle holds a single entry keyed by type: ("email", "google") gives {email: "google"}.
    parameters.putString(type, params);

    if (!App.needSendStatistics()) return;

    mForwardStatManager.insertEvent("facebook", "fb_mobile_complete_registration", parameters, "native");
    getLogger().logEvent("fb_mobile_complete_registration", parameters);
  }

  public void reportFacebookBridgeEvent(String eventName, Double valueToSum, Bundle parameters, String origin) {
    if (!App.needSendStatistics()) return;

    mForwardStatManager.insertEvent("facebook", eventName, parameters, origin);
    getLogger().logEvent(eventName, valueToSum, parameters);
  }

  public void reportFacebookEvent(String name, Bundle parameters, String origin) {
    if (!App.needSendStatistics()) return;

    mForwardStatManager.insertEvent("facebook", name, parameters, origin);
    getLogger().logEvent(name, parameters);
  }

  public void reportFacebookEvent(String name, String origin) {
    reportFacebookEvent(name, new Bundle(), origin);
  }

}
