/*
 * Starts the subscription flow on a connected BillingClient by first fetching that client's
 * subscription purchases. It then hands exec two method references: one built from
 * GetSubsPurchasesHandler and one built from GetSubsErrorHandler. Both share the same manager and
 * client, and the callbacks passed in here go through to them unchanged.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

internal class GetSubsClientHandler(
    private val galbeLioManager: GalbeLioManagerExtended,
    private val onSuccess: (List<Purchase>) -> Unit,
    private val onSendPurchaseResult: (RequestResponse) -> Unit,
    private val onError: (Int, String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope, client: BillingClient) {
        val purchases = galbeLioManager.fetchPurchasesSuspend(client, ContentType.SUBS)
        val subsPurchasesHandler = GetSubsPurchasesHandler(
            galbeLioManager, client,
            onSuccess, onSendPurchaseResult, onError
        )::invoke
        val purchasesErrorHandler = GetSubsErrorHandler(
            galbeLioManager,
            client,
            onError
        )::invoke

        purchases.exec(subsPurchasesHandler, purchasesErrorHandler)
    }
}
