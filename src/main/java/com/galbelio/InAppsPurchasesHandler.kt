/*
 * This is the second step of the in-app purchase check. It looks up INAPP product details for the
 * skus of the purchases found. It hands that result to InAppsPurchasesResult, which also gets the
 * original purchase list, or to InAppsPurchasesFailure.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

class InAppsPurchasesHandler(
    private val extended: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val onSuccess: (purchases: List<Purchase>) -> Unit,
    private val onSendPurchaseResult: (response: RequestResponse) -> Unit,
    private val onError: (code: Int, message: String) -> Unit,
) {
    suspend operator fun invoke(list: List<Purchase>) {
        // With no purchases, the connection is closed and onSuccess gets an empty list, so no
        // product lookup is made.
        if (list.isEmpty()) {
            extended.closeConnection(client)
            onSuccess(listOf())
            return
        }
        val productIds = ArrayList<String>()
        for (purchase in list)
            productIds.addAll(purchase.skus)
        val result = extended.fetchProductsSuspend(client, productIds, ContentType.INAPP)
        val productResultFlow = InAppsPurchasesResult(
            list, extended, client, onSendPurchaseResult, onSuccess
        )
        val productResultFailure = InAppsPurchasesFailure(
            extended, client, onError
        )
        result.exec(productResultFlow::invoke, productResultFailure)
    }
}
