/*
 * Starts the in-app purchase check once a billing client is ready. It fetches INAPP purchases
 * through the extended manager. It then passes the result to exec with an InAppsPurchasesHandler
 * for the purchases and an InAppsClientFailure, both sharing this client and the callbacks.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

class InAppsClientHandler(
    private val extended: GalbeLioManagerExtended,
    private val onSuccess: (purchases: List<Purchase>) -> Unit,
    private val onSendPurchaseResult: (response: RequestResponse) -> Unit,
    private val onError: (code: Int, message: String) -> Unit,
) {
    suspend operator fun invoke(client: BillingClient) {
        val result = extended.fetchPurchasesSuspend(client, ContentType.INAPP)
        val purchasesHandler = InAppsPurchasesHandler(
            extended, client, onSuccess, onSendPurchaseResult, onError
        )
        val purchaseFailure = InAppsClientFailure(
            extended, client, onError
        )
        result.exec(purchasesHandler::invoke, purchaseFailure)
    }
}
