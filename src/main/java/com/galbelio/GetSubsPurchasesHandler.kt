/*
 * Handles the subscription purchases returned by a fetch. With none, it closes the connection and
 * reports an empty list. Otherwise it fetches subscription SKU details for every SKU in those
 * purchases. It then passes exec a GetSubsPurchaseHandler and a GetSubsErrorHandler that share the
 * same client and callbacks.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

internal class GetSubsPurchasesHandler(
    private val galbeLioManager: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val onSuccess: (List<Purchase>) -> Unit,
    private val onSendPurchaseResult: (RequestResponse) -> Unit,
    private val onError: (Int, String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope, purchases: List<Purchase>) {
        // No details fetch follows an empty list, so the connection has to be closed here.
        if (purchases.isEmpty()) {
            galbeLioManager.closeConnection(client)
            onSuccess(emptyList())
            return
        }

        val skuList = ArrayList<String>()

        // SKUs from all purchases go into one list, and repeats are kept.
        purchases.forEach {
            skuList.addAll(it.skus)
        }

        val skuDetails = galbeLioManager.fetchProductsSuspend(client, skuList, ContentType.SUBS)
        val purchasesHandler = GetSubsPurchaseHandler(
            purchases,
            galbeLioManager,
            onSendPurchaseResult,
            client,
            onSuccess
        )::invoke
        val skuDetailsErrorHandler = GetSubsErrorHandler(
            galbeLioManager,
            client,
            onError,
        )::invoke

        skuDetails.exec(purchasesHandler, skuDetailsErrorHandler)
    }
}
