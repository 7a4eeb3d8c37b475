/*
 * Starts a subscription purchase requested by the web page. execute reads the offer, source,
 * optional placement and billing_params from the payload. It combines them with the advertising
 * id, the stored user id and the tracker device id into a Meta, then calls buySub. buySub runs
 * mBillingManager.buySub on the activity's lifecycle coroutine context and reports the outcome
 * through the callback as JSON-like strings. Any exception while building the request shows a
 * toast and reports { success: false }.
 */
package com.core.fsWebView.methods

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cloud.itpub.api.PNDTracker
import com.core.App
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.core.managers.AnalyticsManager
import com.core.utils.SharedPrefs
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.Meta
import com.galbelio.pojo.Subscription
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class Buy : FsWebViewMethod() {
    @Inject lateinit var mBillingManager: GalbeLioManagerExtended
    @Inject lateinit var mAnalyticsManager: AnalyticsManager

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {}

    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        try {
            // getJSONObject and getString throw when a key is missing; that reaches the catch
            // below and is reported as a failure.
            val billingParams = params.getJSONObject("billing_params")
            val productId = params.getString("offer")
            val source = params.getString("source")

            // placement is optional: a missing key becomes an empty string instead of failing the
            // purchase.
            val placement: String = try {
                params.getString("placement")
            } catch (e: Throwable) {
                ""
            }

            val adId = App.getAdvId()
            val userId =
                SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "")!!
            val deviceId = PNDTracker.getInstance().deviceId
            // The whole billing_params object travels inside Meta as one serialized string.
            val extraParams = billingParams.toString()

            // Positional arguments; the last two are always the constants "" and false here.
            val meta = Meta(
                adId,
                userId,
                source,
                placement,
                extraParams,
                deviceId,
                "",
                false
            )

            // No offer token is passed, so none is forwarded to buySub.
            buySub(productId, null, meta, activity as AppCompatActivity, callback)
        } catch (e: Throwable) {
            e.localizedMessage?.let { Log.d("Error", it) }
            Toast.makeText(App.getContext(), "Ошибка", Toast.LENGTH_SHORT).show()
            // The page receives the same failure string as the billing onError path.
            callback?.call("{ success: false }")
        }
    }

    private fun buySub(
        productId: String,
        offerToken: String?,
        meta: Meta,
        activity: AppCompatActivity,
        callback: Callback?
    ) {
        // The context comes from the activity's lifecycleScope, whose job is cancelled when the
        // activity is destroyed.
        mBillingManager.buySub(
            coroutineContext = activity.lifecycleScope.coroutineContext,
            activity = activity,
            productId = productId,
            meta = meta,
            onSuccess = { product, _, params ->
                if (callback != null) {
                    // Without purchase params the page only gets { success : true }; with them it
                    // gets the webhook data.
                    if (params != null) {
                        if (product != null) {
                            val trialPeriod = product.freeTrialPeriod
                            // trial_start is sent only for a product with a non-empty
                            // freeTrialPeriod.
                            if (trialPeriod != null && trialPeriod.isNotEmpty()) {
                                mAnalyticsManager.firebaseEvent(
                                    "trial_start",
                                    null
                                )
                            }
                        }

                        try {
                            // params is reparsed from its string form, so that text must be a JSON
                            // object.
                            val billingParams = JSONObject(params.toString())
                            // A missing webhook_data key throws before the callback is called and
                            // is caught below. Otherwise success is added to it, so {"a":1}
                            // becomes {"a":1,"success":true}.
                            val data = billingParams.getJSONObject("webhook_data")
                                .put("success", true)

                            callback.call(data.toString())

                            // Missing flags count as false, so attribution is logged only for a
                            // trial that is also a new purchase. This runs after the page has been
                            // answered.
                            if (billingParams.optBoolean(
                                    "is_trial",
                                    false
                                ) &&
                                billingParams.optBoolean(
                                    "is_new_purchase",
                                    false
                                )
                            ) {
                                PNDTracker.getInstance().logAttributionTrial()
                            }
                        } catch (ex: Throwable) {
                            ex.printStackTrace()
                        }
                    } else {
                        callback.call("{ success : true }")
                    }
                }
            },
            onError = { responseCode, message ->
                Log.d("Error", "Billing error $responseCode")
                if (responseCode != -1)
                    Toast.makeText(App.getContext(),
                        "Ошибка ${responseCode}",
                        Toast.LENGTH_SHORT).show()
                callback?.call("{ success: false }")
            }
        )
    }
}
