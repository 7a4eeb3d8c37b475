/*
 * Wraps a buySubProduct call as a suspend function of the fetched SKU list. All other inputs are
 * captured at construction, so the list is the only argument at call time. skuDetails is a mutable
 * holder the caller also holds.
 */
package com.galbelio

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta
import kotlin.jvm.internal.Ref

/**
 * Starts the subscription's billing flow once its details are fetched.
 */
internal class BuySubBillingParamsAction(
    private val ext: GalbeLioManagerExtended,
    private val productId: String,
    private val meta: Meta,
    private val skuDetails: Ref.ObjectRef<SkuDetails>,
    private val onAddBillingParams: (BillingFlowParams.Builder) -> Unit,
    private val billingClient: BillingClient,
    private val activity: Activity
) : suspend (List<SkuDetails>) -> Unit {
    override suspend fun invoke(skuDetailsList: List<SkuDetails>) {
        // Forwards the captured values in the order buySubProduct declares them, with the fetched
        // list last.
        buySubProduct(ext, productId, meta, skuDetails, onAddBillingParams, billingClient, activity, skuDetailsList)
    }
}
