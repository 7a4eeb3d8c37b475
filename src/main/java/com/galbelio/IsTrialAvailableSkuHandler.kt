/*
 * Stores every SkuDetails with a non-empty introductory price in introductoryMap, keyed by SKU,
 * then closes the billing connection.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CoroutineScope

internal class IsTrialAvailableSkuHandler(
    private val galbeLioManager: GalbeLioManagerExtended,
    private val client: BillingClient
) {
    suspend operator fun invoke(scope: CoroutineScope, skuDetails: List<SkuDetails>) {
        skuDetails.forEach { skuDetail ->
            if (skuDetail.introductoryPrice.isNotEmpty()) {
                // A repeated SKU overwrites the earlier entry.
                galbeLioManager.introductoryMap[skuDetail.sku] = skuDetail
            }
        }

        galbeLioManager.closeConnection(client)
    }
}
