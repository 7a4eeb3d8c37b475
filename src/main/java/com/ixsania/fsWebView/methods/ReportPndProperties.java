/*
 * Forwards user properties from the web bridge to AnalyticsManager.pndReportProperty as
 * name-to-value maps. Each property's value comes from the first of "string", "int" or "boolean"
 * that is present. The object form reports one property per call. The array form gathers all
 * usable elements into one map and reports it once. The callback is never used.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportPndProperties extends FsWebViewMethod {
    @Inject AnalyticsManager analyticsManager;

    public ReportPndProperties() {
        // The analyticsManager field is filled here. It must be set before any execute call can
        // report.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            String propertyName = params.getString("key");

            // An object with none of the three value keys is read, but nothing is reported.
            if(params.has("string")) {
                String propertyValue = params.getString("string");
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put(propertyName, propertyValue);
                analyticsManager.pndReportProperty(eventMap);
            } else if(params.has("int")) {
                int propertyValue = params.getInt("int");
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put(propertyName, propertyValue);
                analyticsManager.pndReportProperty(eventMap);
            } else if(params.has("boolean")) {
                boolean propertyValue = params.getBoolean("boolean");
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put(propertyName, propertyValue);
                analyticsManager.pndReportProperty(eventMap);
            }
        } catch (Throwable e) {}
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
        // One map covers the whole array, so a repeated key keeps the last value. For
        // [{key:"a",int:1},{key:"a",int:2}], the report is {a=2}.
        HashMap<String, Object> eventMap = new HashMap<>();
        for (int i = 0; i < params.length(); i++) {
            // A null element from a non-object entry makes param.getString throw. The per-element
            // catch skips that element and keeps the others.
            JSONObject param = params.optJSONObject(i);
            try {
                String propertyName = param.getString("key");
                if(param.has("string")) {
                    String propertyValue = param.getString("string");
                    eventMap.put(propertyName, propertyValue);
                } else if(param.has("int")) {
                    int propertyValue = param.getInt("int");
                    eventMap.put(propertyName, propertyValue);
                } else if(param.has("boolean")) {
                    boolean propertyValue = param.getBoolean("boolean");
                    eventMap.put(propertyName, propertyValue);
                }
            } catch (Throwable t) {}
        }
        // An empty array, or one where every element fails, sends no report.
        if(!eventMap.isEmpty())
            analyticsManager.pndReportProperty(eventMap);

    }
}
