/*
 * Answers the web page's can-buy query by fetching in-app purchases through the injected billing
 * manager. Any successful fetch reports canBuy true, whatever the list holds. A fetch error or a
 * thrown exception reports { success: false }.
 */
package com.core.fsWebView.methods

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.core.App
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.core.managers.FsRoutingManager
import com.galbelio.ContentType
import com.galbelio.GalbeLioManagerExtended
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class CanBuy : FsWebViewMethod() {
    @Inject @JvmField var billingClient: GalbeLioManagerExtended? = null
    @Inject
    @JvmField var routingManager: FsRoutingManager? = null

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {}

    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        try {
            // Throws for a non-AppCompatActivity, which leads to the catch below.
            val lifecycleScope = (activity as AppCompatActivity).lifecycleScope
            // Only INAPP purchases are fetched.
            billingClient?.getPurchases(
                coroutineScope = lifecycleScope,
                contentType = ContentType.INAPP,
                onSuccess = {
                    Log.d("CanBuy", "fetch")
                    for (purchase in it) {
                    }
                    Log.d("CanBuy", "can_buy : true")
                    callback?.call("{ success: true, canBuy: true}")
                },
                onError = { responseCode, _ ->
                    Log.d("CanBuy", "error3")
                    callback?.call("{ success: false }")
                }
            )
        } catch (e: Throwable) {
            // Reached when the cast fails or getPurchases throws synchronously.
            Log.d("CanBuy", "error1")
            callback?.call("{ success: false }")
        }
    }
}
