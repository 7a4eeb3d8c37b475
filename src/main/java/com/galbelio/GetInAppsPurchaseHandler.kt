/*
 * Handles owned in-app purchases once their product details arrive. Each purchased item with
 * matching details is either consumed at once or reported first and consumed on success. Then the
 * connection is closed and the caller gets the original list.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

class GetInAppsPurchaseHandler(
    private val purchases: List<Purchase>,
    private val galbeLioManagerExtended: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val onSendPurchaseResult: (RequestResponse) -> Unit,
    private val onSuccess: (List<Purchase>) -> Unit
) {
    suspend operator fun invoke(skuDetailsList: List<SkuDetails>) {
        // With nothing to process, it still closes the connection and calls onSuccess, so callers
        // see the same ending either way.
        if (purchases.isEmpty()) {
            galbeLioManagerExtended.closeConnection(client)
            onSuccess.invoke(purchases)
            return
        }
        purchases.forEach { purchase ->
            val skuDetails = skuDetailsList.filter { details ->
                details.sku == purchase.skus[0]
            }.lastOrNull()
            // Items that are pending or otherwise not purchased, and items with no matching
            // details, are skipped without any callback.
            if (skuDetails != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged) {
                    galbeLioManagerExtended.consumeSuspend(
                        client,
                        purchase.purchaseToken
                    )
                } else {

                    val response = galbeLioManagerExtended.sendPurchaseData(
                        purchase,
                        skuDetails,
                        galbeLioManagerExtended.getMeta()
                    )
                    if (response.success) {
                        galbeLioManagerExtended.consumeSuspend(
                            client,
                            purchase.purchaseToken
                        )
                    }
                    // Reported whether or not sending succeeded, while consumption above happens
                    // only when it did.
                    onSendPurchaseResult.invoke(response)
                }
            }
        }
        galbeLioManagerExtended.closeConnection(client)
        onSuccess.invoke(purchases)

    }
}
