/*
 * Buys a one-time product for the web page. execute reads product_id, builds a Meta with the
 * advertising id, the stored user id and the tracker device id, leaving the other text fields
 * empty, and calls buy. buy runs mBillingManager.buyIAP on the activity's lifecycle coroutine
 * context. Success returns the order id; error code 12 returns a pending flag and token; any other
 * error returns plain failure.
 */
package com.core.fsWebView.methods

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cloud.itpub.api.PNDTracker
import com.core.App
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.core.utils.SharedPrefs
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.Meta
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class BuyIAP : FsWebViewMethod() {
    @Inject lateinit var mBillingManager: GalbeLioManagerExtended

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {}

    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        try {
            // A missing product_id throws and is answered with { success: false } in the catch.
            val productId = params.getString("product_id")
            val adId = App.getAdvId()
            val userId =
                SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "")!!
            val deviceId = PNDTracker.getInstance().deviceId
            // Unlike Buy, source, placement and extra params are empty because the payload carries
            // only the product id.
            val meta = Meta(
                adId,
                userId,
                "",
                "",
                "",
                deviceId,
                "",
                false
            )
            // The cast throws for an activity that is not an AppCompatActivity; that is also
            // caught below.
            buy(
                productId = productId,
                meta = meta,
                activity = activity as AppCompatActivity,
                callback = callback
            )
        } catch (e: Throwable) {
            callback?.call("{ success: false }")
        }
    }

    private fun buy(
        productId: String,
        meta: Meta,
        activity: Activity,
        callback: Callback?
    ) {
        // buy takes a plain Activity, so it casts again to reach lifecycleScope.
        mBillingManager.buyIAP(
            coroutineContext = (activity as AppCompatActivity).lifecycleScope.coroutineContext,
            activity = activity,
            productId = productId,
            meta = meta,
            onSuccess = { _, purchasesList, orderId ->
                callback?.call("{ success : true, result: '${orderId}'}")
            },
            onError = { responseCode, message ->
                if (callback != null) {
                    // Only code 12 gets its own answer; every other code, and any callback-less
                    // call, falls to the generic failure or to nothing.
                    when (responseCode) {
                        // 12: the purchase is pending and the message carries its token
                        12 -> {
                            // message is placed in purchaseToken so the page can follow the
                            // pending purchase.
                            callback.call("{ success: false, pending: true, purchaseToken: '${message}'}")
                        }
                        else ->  callback.call("{ success: false }")
                    }
                }
            }
        )
    }
}
