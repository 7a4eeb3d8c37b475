/*
 * Restores subscription purchases for the web page through the billing manager, using a store id
 * and billing parameters from the request. On success the callback gets the manager's response
 * with success set to true, and a hosting MainActivity reloads its web view. On failure the
 * callback gets a fixed failure string.
 */
package com.core.fsWebView.methods

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.core.App
import com.core.activity.MainActivity
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.galbelio.ContentType
import com.galbelio.GalbeLioManagerExtended
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RestorePurchases : FsWebViewMethod() {

    @Inject
    lateinit var mBillingManager: GalbeLioManagerExtended

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        try {
            // Both billing_params and source are required; a missing one throws JSONException,
            // which is caught below, and the callback is not called.
            val billParams = params.getJSONObject("billing_params")
            val storeId = params.getString("source")

            (activity as AppCompatActivity).lifecycleScope.apply {
                // Inside apply, this is the lifecycle scope, so the restore runs in the activity's
                // lifecycle scope.
                mBillingManager.restorePurchases(
                    this,
                    ContentType.SUBS,
                    storeId,
                    billParams.toString(),
                    { resp ->
                        callback?.apply {
                            try {
                                // The response text is parsed as a JSON object and success: true
                                // is added; if it is not a JSON object, a fixed success string is
                                // sent instead.
                                call(JSONObject(resp.toString()).put("success", true).toString())
                            } catch (e: JSONException) {
                                call("{ success : true }")
                            }
                        }
                        // MainScope runs on the main dispatcher, so the reload happens on the UI
                        // thread; only a MainActivity host is reloaded.
                        MainScope().launch {
                            when (activity) {
                                is MainActivity -> {
                                    activity.reloadWebView(null)
                                }
                            }
                        }
                    },
                    { _, _ ->
                        callback?.call("{ success: false, reason: 'fetch error or empty history' }")
                    })
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {}
}
