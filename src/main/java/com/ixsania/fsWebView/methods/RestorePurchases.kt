/*
 * Restores subscription purchases for the page. The object form reads billing_params and source
 * and passes them to the billing manager's restore in the activity's lifecycle scope. It answers
 * success or failure through the callback and, on success, reloads the web view when the activity
 * is a MainActivity. The array form does nothing.
 */
package com.ixsania.fsWebView.methods

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixsania.App
import com.ixsania.activity.MainActivity
import com.ixsania.fsWebView.FsWebActivity
import com.ixsania.fsWebView.FsWebViewMethod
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

    override fun execute(
        activity: FsWebActivity,
        params: JSONObject,
        callback: Callback?
    ) {
        try {
            // If either key is missing, these getters throw; the catch below only prints the
            // error, so the callback is never called.
            val billingParams = params.getJSONObject("billing_params")
            val source = params.getString("source")

            mBillingManager.restorePurchases(
                (activity as AppCompatActivity).lifecycleScope,
                ContentType.SUBS,
                source,
                billingParams.toString(),
                {
                    if (callback != null) {
                        try {
                            // The restore result is parsed back into a JSON object with success
                            // set to true; if its string form is not valid JSON, a fixed success
                            // message is sent instead.
                            callback.call(JSONObject(it.toString()).put("success", true).toString())
                        } catch (e: JSONException) {
                            callback.call("{ success : true }")
                        }
                    }
                    // MainScope runs the reload on the main dispatcher, whatever thread delivered
                    // the result.
                    MainScope().launch {
                        if (activity is MainActivity)
                            activity.reloadWebView(null)
                    }

                },{ _, _ ->
                    if (callback != null) {
                        callback.call("{ success: false, reason: 'fetch error or empty history' }")
                    }
                })
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }


    override fun execute(
        activity: FsWebActivity,
        params: JSONArray,
        callback: Callback?
    ) {

    }

}
