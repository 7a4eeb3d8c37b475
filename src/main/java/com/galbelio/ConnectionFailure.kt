package com.galbelio

import com.android.billingclient.api.BillingClient

/**
 * Ends a chain on an open connection: closes the client, then reports the code and message.
 */
internal class ConnectionFailure(
    private val manager: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val onError: (Int, String) -> Unit
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(code: Int, message: String) {
        manager.closeConnection(client)
        onError(code, message)
    }
}

internal typealias PricesClientFailure = ConnectionFailure
internal typealias PricesProductsFailure = ConnectionFailure
internal typealias InAppsClientFailure = ConnectionFailure
internal typealias InAppsPurchasesFailure = ConnectionFailure
internal typealias GetPurchasesErrorHandler = ConnectionFailure
