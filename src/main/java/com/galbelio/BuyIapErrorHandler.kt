package com.galbelio

import com.android.billingclient.api.BillingClient

import kotlinx.coroutines.CoroutineScope

/**
 * [BuyIapErrorHandler] class
 * Consumes errors
 */
internal class BuyIapErrorHandler(
    private val manager: GalbeLioManagerExtended,
    private val client: BillingClient, private val onError: (code: Int, description: String?) -> Unit
) {
    /**
     * invoke
     * Closes current connection then notifies the callback
     */
    suspend operator fun invoke(scope: CoroutineScope, code: Int, description: String?) {
        manager.closeConnection(client)
        onError(code, description)
    }
}
