package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

internal class GetSubsErrorHandler(
    private val galbeLioManager: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val onError: (Int, String) -> Unit
) {
    /**
     * Ends the subscriptions chain on a failed fetch: closes the client, then reports.
     */
    suspend operator fun invoke(scope: CoroutineScope, code: Int, reason: String) {
        galbeLioManager.closeConnection(client)
        onError(code, reason)
    }
}
