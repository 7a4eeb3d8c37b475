/*
 * Web-view bridge command that reports an ad intent for a placement to the ad manager and sends
 * nothing back.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.FsAdManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntentAd extends FsWebViewMethod {

    @Inject
    FsAdManager mAdManager;

    public IntentAd() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONObject args, Callback callback) {
        try {
            // getInt throws when place_id is absent or not numeric, and the empty catch then drops
            // the whole call.
            int placeId = args.getInt("place_id");
            int statPlacementId = 0;
            if (args.has("params")) {
                // stat_placement_id defaults to 0 when params lacks it.
                statPlacementId = args.optJSONObject("params").optInt("stat_placement_id", 0);
            }
            mAdManager.trackIntent(placeId, statPlacementId);
        } catch (Throwable th) {}
    }

    @Override
    public void execute(FsWebActivity webActivity, JSONArray data, Callback callback) {

    }
}
