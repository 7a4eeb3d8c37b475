/*
 * Web-view bridge command that hands the page's isEnabled flag straight to
 * App.setStatisticsEnabled and sends no reply.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisableStatistics extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        // A missing isEnabled arrives as false.
        App.setStatisticsEnabled(args.optBoolean("isEnabled"));
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {

    }
}
