/*
 * Shows an ad for a place. It reads the place id and optional settings: statistics placement id,
 * placement name, preloader flag, event list and like/dislike behaviour. It passes them to present
 * on FsAdManager's current ad, with the activity cast to FsAdActivity.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.activity.FeedAdActivity;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsAdManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class PresentAd extends FsWebViewMethod {

    public PresentAd() {
        App.getAppComponent().inject(this);
    }

    @Inject
    FsAdManager mAdManager;

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            int placeId = params.getInt("place_id");
            boolean fbPreloader = false;
            String placementName = "";
            int statPlacementId = 0;
            boolean eventAds = false;
            // Stays empty unless event_10_ads is an array; each element is added as a string, in
            // order.
            ArrayList<String> realEvents = new ArrayList<>();
            if (params.has("params")) {
                fbPreloader = params.optJSONObject("params").optBoolean("fb_preloader_disabled");
                statPlacementId = params.optJSONObject("params").optInt("stat_placement_id", 0);
                placementName = params.optJSONObject("params").optString("placement_name");
                JSONArray event10Ads = params.optJSONObject("params").optJSONArray("event_10_ads");
                if (event10Ads != null) {
                    for (int i = 0; i < event10Ads.length(); i++) {
                        realEvents.add(event10Ads.getString(i));
                    }
                }
                String onDislike = params.optJSONObject("params").optString("on_dislike");
                // Only the exact value "open" turns like or dislike clicks on; a missing key gives
                // an empty string and turns them off. These casts need a FeedAdActivity whenever
                // "params" is sent. Otherwise the exception is swallowed below and no ad is
                // presented.
                String onLike = params.optJSONObject("params").optString("on_like");
                ((FeedAdActivity) activity).setClickOnLike(onLike.equals("open"));
                ((FeedAdActivity) activity).setClickOnDislike(onDislike.equals("open"));
                if (params.optJSONObject("params").has("event_ads")) {
                    eventAds = params.optJSONObject("params").optBoolean("event_ads");
                }

            }
            // Without "params", present receives 0, an empty name, false flags and an empty event
            // list.
            mAdManager.getAd().present(placeId, statPlacementId, placementName, fbPreloader, realEvents, (FsAdActivity) activity, eventAds);
        } catch (Throwable e) {
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
