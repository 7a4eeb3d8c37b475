/*
 * Looks up prices for a list of product ids through the injected billing manager and returns them
 * to the page as JSON. The object form needs a products array and a type string. The lookup runs
 * in the activity's lifecycle scope, the success result is serialized with Gson into the callback,
 * and failures are only logged. The array form does nothing.
 */
package com.ixsania.fsWebView.methods

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixsania.App
import com.ixsania.fsWebView.FsWebActivity
import com.ixsania.fsWebView.FsWebViewMethod
import com.ixsania.managers.FsRoutingManager
import com.galbelio.GalbeLioManagerExtended
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class GetPrices : FsWebViewMethod() {

    @Inject
    lateinit var mBillingManager: GalbeLioManagerExtended

    @Inject
    lateinit var mRoutingManager: FsRoutingManager

    init {
        // Injection runs at construction, so both managers are set before any execute call.
        App.getAppComponent().inject(this)
    }

    override fun execute(
        activity: FsWebActivity,
        params: JSONObject,
        callback: Callback?
    ) {
        // Without a products key the request is dropped and the callback never fires.
        if (!params.has("products")) return
        try {
            val skus = params.getJSONArray("products")
            val skuList = mutableListOf<String>()

            for (index in 0 until skus.length()) {
                skuList.add(skus.getString(index))
            }

            val skuType = params.getString("type")

            mBillingManager.getPrices(
                (activity as AppCompatActivity).lifecycleScope,
                skuList,
                skuType,
                {
                    val json = Gson().toJson(it)
                    callback?.call(json)
                },
                { code, message ->
                    Log.d("Error", "code: $code; devReason:$message")
                }
            )
        } catch (e: Throwable){
            Log.d("Error", e.localizedMessage)
        }
    }

    override fun execute(
        activity: FsWebActivity,
        params: JSONArray,
        callback: Callback?
    ) {
    }
}
