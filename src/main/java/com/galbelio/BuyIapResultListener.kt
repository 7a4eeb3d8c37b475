/*
 * Handles a purchase update by sending the first purchase to the manager on a new coroutine, then
 * closing the billing connection and passing the outcome on. The client and SKU details are read
 * from shared references when the update arrives, so they must be set by then. Each path that
 * reaches a callback closes the connection first.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [BuyIapResultListener] class
 * Listens to purchase updates
 */
internal class BuyIapResultListener(
    private val context: CoroutineContext,
    private val billingClient: Ref.ObjectRef<BillingClient?>,
    private val manager: GalbeLioManagerExtended,
    private val skuDetails: Ref.ObjectRef<SkuDetails?>,
    private val meta: Meta,
    private val onError: (code: Int, description: String?) -> Unit,
    private val onSuccess: (SkuDetails?, List<Purchase>?, Any?) -> Unit
) : (BillingResult, List<Purchase>?) -> Unit {
    override operator fun invoke(result: BillingResult, purchases: List<Purchase>?) {
        // The listener returns at once, and the suspending send runs on a scope built from the
        // given context.
        CoroutineScope(context).launch {
            if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && purchases.isNotEmpty()) {
                val purchase = purchases[0]
                // Without a client, the coroutine ends quietly and neither callback is invoked.
                val client = billingClient.element ?: return@launch
                manager.sendPurchaseDataSuspend(
                    client = client,
                    contentType = ContentType.INAPP,
                    purchase = purchase,
                    sku = skuDetails.element,
                    meta = meta
                ).exec({ _, response ->
                    billingClient.element?.let { manager.closeConnection(it) }
                    //success output callback
                    onSuccess(skuDetails.element, purchases, response)
                }, { _, code, description ->
                    billingClient.element?.let { manager.closeConnection(it) }
                    onError(code, description)
                })

            } else {
                billingClient.element?.let { manager.closeConnection(it) }
                // Any non-OK code or empty purchase list is reported as a cancellation with code
                // -1.
                onError(-1, "User canceled purchase")
            }
        }

    }
}
