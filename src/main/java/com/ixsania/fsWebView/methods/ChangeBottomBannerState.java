/*
 * Shows or hides the bottom banner at the page's request. Settings read from the JSON go to
 * refreshBottomBanner on the main thread, but only when the activity is a MainActivity. Other
 * activities and array requests have no effect.
 */
package com.ixsania.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixsania.activity.MainActivity;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeBottomBannerState extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        if (activity instanceof MainActivity) {
            boolean show = params.optBoolean("isShow");
            int placeId = params.optInt("placeId");
            // A missing or non-object "params" becomes an empty object, so timeout falls back to 0
            // and the placement name to an empty string.
            JSONObject nestedParams = params.optJSONObject("params") != null ? params.optJSONObject("params") : new JSONObject();
            int timeout = nestedParams.optInt("timeout");
            String placementName = nestedParams.optString("placement_name");
            int timeoutType = -1;
            int statPlacementId = 0;
            boolean eventAds = false;
            // With no nested object, the first read here throws a NullPointerException. The empty
            // catch swallows it and leaves the defaults of -1, 0 and false.
            try {
                if (params.optJSONObject("params").has("timeout_type")) {
                    timeoutType = params.optJSONObject("params").optInt("timeout_type");
                }
                statPlacementId = params.optJSONObject("params").optInt("stat_placement_id");
                if (params.optJSONObject("params").has("event_ads")) {
                    eventAds = params.optJSONObject("params").optBoolean("event_ads");
                }
            } catch (Throwable e) {
            }
            // The lambda can capture these final copies of the values set in the try. Posting to
            // the main looper runs the refresh on the UI thread whichever thread called execute.
            int finalStatPlacementId = statPlacementId;
            int finalTimeoutType = timeoutType;
            boolean finalEventAds = eventAds;
            new Handler(Looper.getMainLooper()).post(() -> {
                ((MainActivity) activity).refreshBottomBanner(show, placeId, placementName, finalStatPlacementId, timeout, finalTimeoutType, finalEventAds);
            });
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
