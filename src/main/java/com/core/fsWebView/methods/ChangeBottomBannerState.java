/*
 * Web-view bridge command that reads banner settings from the page's arguments and asks
 * MainActivity to refresh its bottom banner on the main thread. Calls from any other activity type
 * are ignored.
 */
package com.core.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.core.activity.MainActivity;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeBottomBannerState extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        if (!(webActivity instanceof MainActivity)) {
            return;
        }

        MainActivity activity = (MainActivity) webActivity;
        boolean isShow = args.optBoolean("isShow");
        int placeId = args.optInt("placeId");
        // Without a "params" object the timeout is 0 and the placement name empty.
        JSONObject nestedParams = args.optJSONObject("params") != null ? args.optJSONObject("params") : new JSONObject();
        int autoRefreshTimeoutSec = nestedParams.optInt("timeout");
        String placementName = nestedParams.optString("placement_name");
        // Defaults kept when params or a key is absent: timeoutType -1, statPlacementId 0,
        // isEventsAds false.
        int timeoutType = -1;
        int statPlacementId = 0;
        boolean isEventsAds = false;

        try {
            // With no params object this lookup throws, and the catch leaves all three defaults in
            // place; for example, args {isShow:true, placeId:3} give timeoutType -1 and
            // statPlacementId 0.
            if (args.optJSONObject("params").has("timeout_type")) {
                timeoutType = args.optJSONObject("params").optInt("timeout_type");
            }
            statPlacementId = args.optJSONObject("params").optInt("stat_placement_id");
            if (args.optJSONObject("params").has("event_ads")) {
                isEventsAds = args.optJSONObject("params").optBoolean("event_ads");
            }
        } catch (Throwable th) {
            isEventsAds = false;
        }
        // Effectively final copies, so the lambda below can capture them.
        int finalStatPlacementId = statPlacementId;
        int finalTimeoutType = timeoutType;
        boolean finalIsEventsAds = isEventsAds;
        // Posted to the main looper so refreshBottomBanner runs on the UI thread, whichever thread
        // delivered the call.
        new Handler(Looper.getMainLooper()).post(() -> {
            activity.refreshBottomBanner(isShow, placeId, placementName, finalStatPlacementId, autoRefreshTimeoutSec, finalTimeoutType, finalIsEventsAds);
        });
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {

    }
}
