/*
 * Reports an ad intent for a place to FsAdManager.trackIntent. The statistics placement id comes
 * from the nested "params" object when present and is 0 otherwise.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsAdManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntentAd extends FsWebViewMethod {

    public IntentAd() {
        App.getAppComponent().inject(this);
    }

    @Inject
    FsAdManager mAdManager;

    @Override public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // getInt throws when place_id is missing or not numeric, and the empty catch then
            // skips tracking altogether.
            int placeId = params.getInt("place_id");
            int statPlacementId = 0;
            if (params.has("params"))
                statPlacementId = params.optJSONObject("params").optInt("stat_placement_id", 0);
            mAdManager.trackIntent(placeId, statPlacementId);
        } catch (Throwable e) {

        }
    }

    @Override public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
