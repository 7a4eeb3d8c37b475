/*
 * Handles a web-page request to show an ad. It reads place_id and optional params such as
 * placement stats, the event ad list, like and dislike behaviour and reload flags, then passes
 * them to the ad manager's current ad. Any error, including a missing place_id, is swallowed and
 * nothing is shown. The array form of execute does nothing.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.activity.FeedAdActivity;
import com.core.fsAd.FsAdActivity;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.FsAdManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class PresentAd extends FsWebViewMethod {

    @Inject
    FsAdManager mAdManager;

    public PresentAd() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            int placeId = params.getInt("place_id");
            int placeInt = 0;
            String placeName = "";
            boolean fb_preloader_disabled = false;
            boolean isEventAd = false;
            boolean no_auto_reload = false;
            ArrayList<String> event10AdsList = new ArrayList<>();
            // Suspended ads default to enabled, unlike the other flags, which default to false.
            boolean suspendedAdEnabled = true;
            if (params.has("params")) {
                suspendedAdEnabled = params.optJSONObject("params").optBoolean("suspended_ad_enabled", true);
            }
            if (params.has("params")) {
                fb_preloader_disabled = params.optJSONObject("params").optBoolean("fb_preloader_disabled");
                placeInt = params.optJSONObject("params").optInt("stat_placement_id", 0);
                placeName = params.optJSONObject("params").optString("placement_name");
                // A missing event_10_ads array leaves the list empty. If getString cannot read an
                // element, the whole request aborts.
                JSONArray event10Ads= params.optJSONObject("params").optJSONArray("event_10_ads");

                if(event10Ads != null){
                    for(int i=0; i < event10Ads.length();i++) {
                        event10AdsList.add(event10Ads.getString(i));
                    }
                }

                String onDislike = params.optJSONObject("params").optString("on_dislike");
                String onLike = params.optJSONObject("params").optString("on_like");
                ((FeedAdActivity) activity).setClickOnLike(onLike.equals("open"));
                ((FeedAdActivity) activity).setClickOnDislike(onDislike.equals("open"));
                isEventAd = params.optJSONObject("params").has("event_ads")
                            ? params.optJSONObject("params").optBoolean("event_ads")
                            : false;

                no_auto_reload = params.optJSONObject("params").has("no_auto_reload")
                        ? params.optJSONObject("params").optBoolean("no_auto_reload")
                        : false;
            }

            // The activity must also be an FsAdActivity for this cast to succeed.
            mAdManager.getAd().present(placeId, placeInt, placeName,
                    fb_preloader_disabled, event10AdsList, (FsAdActivity) activity, isEventAd, no_auto_reload, suspendedAdEnabled);
        } catch (Throwable ignored) { }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) { }

}
