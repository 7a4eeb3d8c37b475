/*
 * Finishes a failed purchase-history query by closing the client connection before the code and
 * message reach the caller.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient

internal class SkuDetailsHistoryErrorHandler(
	private val manager: GalbeLioManagerExtended,
	private val client: BillingClient,
	private val onError: (Int, String) -> Unit
) {
	fun invoke(code: Int, message: String) {
		manager.closeConnection(client)
		onError(code, message)
	}
}
