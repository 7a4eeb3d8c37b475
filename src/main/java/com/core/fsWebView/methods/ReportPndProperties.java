/*
 * Forwards analytics user properties from the web page to the analytics manager. The object form
 * reports one property, and the array form gathers several into one map that it reports once. Each
 * property has a key plus one value under string, int or boolean.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportPndProperties extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public ReportPndProperties() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            String key = params.getString("key");
            HashMap<String, Object> propertiesMap;
            // If several value keys are present, string wins over int and int over boolean. With
            // none of them, nothing is reported.
            if(params.has("string")){
                String value = params.getString("string");
                propertiesMap = new HashMap<>();
                propertiesMap.put(key, value);
                analyticsManager.pndReportProperty(propertiesMap);
            } else if (params.has("int")) {
                int value = params.getInt("int");
                propertiesMap = new HashMap<>();
                propertiesMap.put(key, value);
                analyticsManager.pndReportProperty(propertiesMap);
            } else if (params.has("boolean")) {
                boolean value = params.getBoolean("boolean");
                propertiesMap = new HashMap<>();
                propertiesMap.put(key, value);
                analyticsManager.pndReportProperty(propertiesMap);
            }
        } catch (Throwable ignored) { }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
        // Duplicate keys keep the last value: [{key:a,int:1},{key:a,string:x}] reports {a: x}.
        HashMap<String, Object> propertiesMap = new HashMap<>();
        for (int i = 0; i < params.length(); i++) {
            // A non-object element gives null here. The resulting exception is caught for that
            // element alone, so only that entry is skipped.
            JSONObject jsonObject = params.optJSONObject(i);
            try {
                String key = jsonObject.getString("key");
                if(jsonObject.has("string")){
                    String value = jsonObject.getString("string");
                    propertiesMap.put(key, value);
                } else if (jsonObject.has("int")) {
                    int value = jsonObject.getInt("int");
                    propertiesMap.put(key, value);
                } else if (jsonObject.has("boolean")) {
                    boolean value = jsonObject.getBoolean("boolean");
                    propertiesMap.put(key, value);
                }
            } catch (Throwable ignored) { }
        }
        // An array with no usable entries sends no report.
        if (!propertiesMap.isEmpty())
            analyticsManager.pndReportProperty(propertiesMap);
    }

}
