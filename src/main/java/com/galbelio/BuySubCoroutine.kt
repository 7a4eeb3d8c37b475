/*
 * Runs the first step of a subscription purchase for one productId. It publishes the given client
 * through the shared reference and then fetches that product's subscription details. On success it
 * hands off to a BuySubBillingParamsAction built from the same inputs plus the client; on failure
 * it closes the client's connection before the error reaches the caller.
 */
package com.galbelio

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta
import kotlin.jvm.internal.Ref

class BuySubCoroutine(
    private val billingClient: Ref.ObjectRef<BillingClient?>,
    private val galbeLioManagerExtended: GalbeLioManagerExtended,
    private val productId: String,
    private val meta: Meta,
    private val skuDetails: Ref.ObjectRef<SkuDetails>,
    private val onAddBillingParams: (BillingFlowParams.Builder) -> Unit,
    private val activity: Activity,
    private val onError: (code: Int, devReason: String) -> Unit
) {
    suspend operator fun invoke(client: BillingClient) {
        // Written before the fetch, so the holder of this reference sees the client even when the
        // fetch fails.
        billingClient.element = client
        galbeLioManagerExtended.fetchProductsSuspend(
            client,
            arrayListOf(productId),
            ContentType.SUBS
        ).exec(
            onSuccess = BuySubBillingParamsAction(
                galbeLioManagerExtended,
                productId,
                meta,
                skuDetails,
                onAddBillingParams,
                client,
                activity
            ),
            onError = { code, devReason ->
                galbeLioManagerExtended.closeConnection(client)
                onError.invoke(code, devReason)
            }
        )
    }
}
