/*
 * Handles a web-bridge call that sets one user property. The property name comes from "key", and
 * the value comes from the first of "string", "int" or "boolean" that is present, checked in that
 * order. The value is reported through the injected AnalyticsManager to three separate reporting
 * calls. Age and sex are also saved to the authorized shared preferences before reporting. The
 * array form runs the object form once per element, and the callback is never called.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.utils.SharedPrefs;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportMetricaUserProperty extends FsWebViewMethod {
    @Inject AnalyticsManager mAnalyticsManager;

    public ReportMetricaUserProperty() {
        // The object is built with a plain constructor, so its field is filled here from the app
        // component. Without this, mAnalyticsManager is null, every report throws, and the catch
        // below hides the failure.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            String propertyName = params.getString("key");
            if(propertyName.equals("user_age")) {
                // Age is read from "int" here. If "int" is missing, getInt throws and nothing at
                // all is reported for this call.
                SharedPrefs.getAuthorizedPrefs().put("key_user_age", params.getInt("int"));
            }
            if(propertyName.equals("user_sex")) {
                // Any value other than exactly "female" is stored as "m", so "male", "other" and
                // "Female" all become "m". If "string" is missing, this throws and the call ends
                // without reporting.
                SharedPrefs.getAuthorizedPrefs().put("key_user_gender", params.getString("string").equals("female")?"f":"m");
            }

            // Only one value key is used. For {key:"x", string:"a", int:1}, only "a" is reported,
            // and an object with none of the three keys reports nothing.
            if(params.has("string")) {
                String propertyValue = params.getString("string");
                mAnalyticsManager.metricaReportUserProperty(propertyName, propertyValue);
                mAnalyticsManager.firebaseReportUserProperty(propertyName, propertyValue);

                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put(propertyName, propertyValue);
                mAnalyticsManager.appsflyerReportProperty(eventMap);

                // The analytics user id is set only when user_id arrives as a string value.
                if(propertyName.equals("user_id")) {
                    mAnalyticsManager.setUserId(propertyValue);
                }
            } else if(params.has("int")) {
                int propertyValue = params.getInt("int");
                mAnalyticsManager.metricaReportUserProperty(propertyName, propertyValue);
                // Firebase takes text here, so an int of 25 is sent as "25", while Metrica keeps
                // the int.
                mAnalyticsManager.firebaseReportUserProperty(propertyName, String.valueOf(propertyValue));

                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put(propertyName, propertyValue);
                mAnalyticsManager.appsflyerReportProperty(eventMap);
            } else if(params.has("boolean")) {
                boolean propertyValue = params.getBoolean("boolean");
                mAnalyticsManager.metricaReportUserProperty(propertyName, propertyValue);
                mAnalyticsManager.firebaseReportUserProperty(propertyName, String.valueOf(propertyValue));

                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put(propertyName, propertyValue);
                mAnalyticsManager.appsflyerReportProperty(eventMap);
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
        for (int i = 0; i < params.length(); i++) {
            // optJSONObject gives null for an element that is not an object. The nested call then
            // throws on params.getString, and its own catch absorbs that, so such elements are
            // skipped.
            JSONObject params_ = params.optJSONObject(i);
            this.execute(activity, params_, callback);
        }
    }
}
