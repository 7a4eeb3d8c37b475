/*
 * This is the middle step of a price query. After product details arrive, it fetches the purchase
 * history for the same content type. It hands that to PricesHistoryHandler with the details and
 * the requested ids, or to PricesProductsFailure.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Product

class PricesProductsHandler(
    private val extended: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val contentType: ContentType,
    private val productIds: ArrayList<String>,
    private val onSuccess: (products: List<Product>) -> Unit,
    private val onError: (code: Int, message: String) -> Unit,
) {
    suspend operator fun invoke(products: List<SkuDetails>) {
        val result = extended.getPurchaseHistorySuspend(client, contentType)
        // The history is what decides whether subscriptions are marked as having a trial.
        val historyHandler = PricesHistoryHandler(products, productIds, extended, client, onSuccess)
        val failureHandler = PricesProductsFailure(
            extended, client, onError
        )
        result.exec(historyHandler::invoke, failureHandler)
    }
}
