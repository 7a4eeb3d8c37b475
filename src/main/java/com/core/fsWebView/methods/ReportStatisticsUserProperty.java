/*
 * Handles a bridge call that sets one user property from a JSON payload. Age and sex are also
 * saved to authorized preferences, and the value is then passed to the statistics, firebase and
 * appsflyer reporting methods of AnalyticsManager. The array overload feeds each element through
 * the object overload.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;
import com.core.utils.SharedPrefs;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportStatisticsUserProperty extends FsWebViewMethod {
    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * The injected manager is filled in here, so it is set before either execute overload can run.
     */
    public ReportStatisticsUserProperty() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity cxt, JSONObject data, Callback status) {
        try {
            // A missing "key" throws, and the catch at the end drops the whole call.
            String property = data.getString("key");

            // user_age is stored from "int". If "int" is missing or not a number, this throws,
            // nothing below runs, and no analytics are sent.
            if(property.equals("user_age"))  SharedPrefs.getAuthorizedPrefs().put("key_user_age", data.getInt("int"));
            // "female" stores "f" and any other string stores "m", so "male" and "other" both give
            // "m".
            if(property.equals("user_sex")) SharedPrefs.getAuthorizedPrefs().put("key_user_gender", data.getString("string").equals("female") ? "f" : "m");


            // The value type is picked in the order string, int, boolean, so a payload carrying
            // both "string" and "int" is reported only as the string. With none of the three
            // present, nothing is reported.
            if (data.has("string")) {

                String value = data.getString("string");
                mAnalyticsManager.statisticsReportUserProperty(property, value);
                mAnalyticsManager.firebaseReportUserProperty(property, value);

                HashMap<String, Object> params = new HashMap<>();
                params.put(property, value);
                mAnalyticsManager.appsflyerReportProperty(params);

                // Only a string user_id also becomes the analytics user id.
                if(property.equals("user_id")) {
                    mAnalyticsManager.setUserId(value);
                }
            } else if(data.has("int")){
                int value = data.getInt("int");
                mAnalyticsManager.statisticsReportUserProperty(property, value);
                // firebaseReportUserProperty is given the text form, so 30 becomes "30", while the
                // statistics call gets the int itself.
                mAnalyticsManager.firebaseReportUserProperty(property, String.valueOf(value));

                HashMap<String, Object> params = new HashMap<>();
                params.put(property, value);
                mAnalyticsManager.appsflyerReportProperty(params);
            } else if(data.has("boolean")){
                boolean value = data.getBoolean("boolean");
                mAnalyticsManager.statisticsReportUserProperty(property, value);
                mAnalyticsManager.firebaseReportUserProperty(property, String.valueOf(value));

                HashMap<String, Object> params = new HashMap<>();
                params.put(property, value);
                mAnalyticsManager.appsflyerReportProperty(params);
            }
        } catch (Throwable ignore){}
    }

    @Override
    public void execute(FsWebActivity cxt, JSONArray data, Callback status) {
        // Elements that are not objects become null and fail inside the object overload, where the
        // catch swallows them. The loop still moves on to the next element.
        for (int i = 0; i < data.length(); i++) {
            JSONObject params = data.optJSONObject(i);
            execute(cxt, params, status);
        }
    }
}
