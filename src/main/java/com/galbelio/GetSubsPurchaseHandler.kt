/*
 * Reports unacknowledged subscription purchases once their SKU details arrive, then closes the
 * billing connection and returns the purchases. For each unacknowledged purchase it looks for
 * details matching the purchase's first SKU. For each match it sends the purchase data with a
 * copied meta and passes the resulting RequestResponse to onSendPurchaseResult.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CoroutineScope

internal class GetSubsPurchaseHandler(
    private val purchases: List<Purchase>,
    private val galbeLioManager: GalbeLioManagerExtended,
    private val onSendPurchaseResult: (RequestResponse) -> Unit,
    private val client: BillingClient,
    private val onSuccess: (List<Purchase>) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope, skuDetails: List<SkuDetails>) {
        purchases.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                skuDetails.forEach { sku ->
                    if (sku.sku == purchase.skus[0]) {
                        // mark whether the product offers an introductory price
                        val meta = galbeLioManager.getMeta().copy(
                            introductory = sku.introductoryPrice.isNotEmpty()
                        )
                        val purchaseRequestSpec =
                            galbeLioManager.sendPurchaseData(purchase, sku, meta)

                        onSendPurchaseResult(purchaseRequestSpec)
                    }
                }
            }
        }
        // The connection is closed only after every purchase is processed, and onSuccess receives
        // the full list, acknowledged purchases included.
        galbeLioManager.closeConnection(client)
        onSuccess(purchases)
    }
}
