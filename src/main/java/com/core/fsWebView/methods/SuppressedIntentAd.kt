/*
 * Reports a suppressed ad intent to the ad manager, using the required place_id and an optional
 * attribution id from a nested params object.
 */
package com.core.fsWebView.methods

import com.core.App
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.core.managers.FsAdManager
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class SuppressedIntentAd : FsWebViewMethod() {

    @Inject
    lateinit var mAdManager: FsAdManager

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        // A missing or non-numeric place_id throws, and the empty catch skips tracking.
        try {
            val placeId = params.getInt("place_id")
            // Attribution stays 0 unless params.stat_placement_id is present; optInt also gives 0
            // when that key is missing or not numeric.
            var attribution = 0

            if (params.has("params")) {
                params.optJSONObject("params")?.apply {
                    attribution = optInt("stat_placement_id")
                }
            }
            mAdManager.trackSuppressedIntent(placeId, attribution)

        } catch (e: Throwable) {
        }
    }

    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {}
}
