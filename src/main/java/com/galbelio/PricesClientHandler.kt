/*
 * This is the first step of a price query. With a billing client ready, it fetches details for the
 * requested product ids of the given content type. It then hands them to PricesProductsHandler,
 * which goes on to the purchase history, or to PricesClientFailure.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.galbelio.pojo.Product

class PricesClientHandler(
    private val extended: GalbeLioManagerExtended,
    private val productIds: ArrayList<String>,
    private val contentType: ContentType,
    private val onSuccess: (products: List<Product>) -> Unit,
    private val onError: (code: Int, message: String) -> Unit,
) {
    suspend operator fun invoke(client: BillingClient) {
        val result = extended.fetchProductsSuspend(client, productIds, contentType)

        val productsHandler = PricesProductsHandler(
            extended,
            client,
            contentType,
            productIds,
            onSuccess,
            onError,
        )
        val failureHandler = PricesClientFailure(
            extended, client, onError
        )
        result.exec(productsHandler::invoke, failureHandler)
    }
}
