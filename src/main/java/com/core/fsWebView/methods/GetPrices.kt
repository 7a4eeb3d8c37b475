/*
 * Serves the web page's price lookup: it reads a list of product ids and a product type from the
 * request, asks the billing manager for those products in the activity's lifecycle scope, and
 * turns each match into a flat string map. The maps are serialized with Gson into a JSON array and
 * passed to the callback. Subscriptions also get introductory and trial fields, while in-app
 * products get only base price fields. Only the JSONObject overload does any work.
 */
package com.core.fsWebView.methods

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.core.App
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.core.managers.FsRoutingManager
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.InApp
import com.galbelio.pojo.Subscription
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class GetPrices : FsWebViewMethod() {

    @Inject
    lateinit var mBillingManager: GalbeLioManagerExtended

    @Inject
    lateinit var mRoutingManager: FsRoutingManager

    /**
     * Injection runs at construction, so the lateinit fields are set before any execute call;
     * reading them earlier would throw.
     */
    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        // Without a products key the request is dropped and the callback is never called.
        if (!params.has("products")) {
            return
        }
        try {
            val jArray = params.getJSONArray("products")
            val productIds = ArrayList<String>()
            for (i in 0 until jArray.length())
                productIds.add(jArray.getString(i))
            // A missing type throws JSONException, which the catch below logs, so no lookup
            // starts.
            val type = params.getString("type")


            // Results arrive asynchronously in onSuccess; on error only a log line is written and
            // the callback is not called.
            this.mBillingManager.getPrices(
                (activity as AppCompatActivity).lifecycleScope,
                productIds,
                type,
                onSuccess = { products ->
                    val respList = ArrayList<Map<String, String>>()
                    for (pId in productIds) {
                        // The outer loop walks productIds, so the response keeps the request's
                        // order: for ids [a, b] with products [b, a], the array lists a and then
                        // b. Ids with no matching product are left out, and a repeated id gives a
                        // repeated entry.
                        for (product in products) {
                            if (product.id == pId) {
                                val respData = HashMap<String, String>()
                                // Subscriptions report the first pricing phase of the default
                                // offer, and the introductory fields start as copies of it so they
                                // are always present.
                                if (product is Subscription) {
                                    val basePhase = product.defaultOffer.pricingPhases[0]
                                    respData["id"] = pId
                                    respData["price"] = basePhase.price ?: ""
                                    respData["value"] = basePhase.value.toString()
                                    respData["currency"] = basePhase.currency ?: ""

                                    respData["introductory_price"] = basePhase.price ?: ""
                                    respData["introductory_value"] = basePhase.value.toString()
                                    respData["introductory_period"] =
                                        basePhase.billingPeriod ?: ""
                                    respData["introductory_cycles"] =
                                        basePhase.billingCycleCount?.toString() ?: "0"


                                    // A distinct preferred offer overrides the introductory fields
                                    if (product.defaultOffer != product.preferredOffer) {
                                        val introPhase = product.preferredOffer.pricingPhases[0]
                                        respData["introductory_price"] = introPhase.price ?: ""
                                        respData["introductory_value"] =
                                            introPhase.value.toString()
                                        respData["introductory_period"] =
                                            introPhase.billingPeriod ?: ""
                                        respData["introductory_cycles"] =
                                            introPhase.billingCycleCount?.toString() ?: "0"
                                    }



                                    // The trial flag is true only when a free trial period is set
                                    // and trialAvailable is exactly true; a null trialAvailable
                                    // counts as false.
                                    respData["trial_available"] = "false"
                                    if (!product.freeTrialPeriod.isNullOrEmpty()) {
                                        respData["trial_available"] =
                                            if (product.trialAvailable == true) "true" else "false"
                                    }


                                }

                                // For an InApp product, the first phase of its offer fills the
                                // base fields; a product of neither type still adds an empty map.
                                val phase =
                                    ((product as? InApp)?.offer)?.pricingPhases?.get(0)
                                if (phase != null) {
                                    respData["id"] = pId
                                    respData["price"] = phase.price ?: ""
                                    respData["value"] = phase.value.toString()
                                    respData["currency"] = phase.currency ?: ""
                                }
                                respList.add(respData)
                                // Stops at the first product with this id, so duplicate products
                                // add only one entry.
                                break
                            }
                        }
                    }
                    val response = Gson().toJson(respList)
                    callback?.call(response)

                },
                onError = { code, devReason ->
                    Log.d("Error", "code: $code; devReason:$devReason")
                }
            )

        } catch (e: Throwable) {
            // Failures before the async call, such as a failed activity cast, are only logged, and
            // only when they carry a message.
            e.localizedMessage?.let { mes ->
                Log.d("Error", mes)
            }
        }
    }


    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {}
}
