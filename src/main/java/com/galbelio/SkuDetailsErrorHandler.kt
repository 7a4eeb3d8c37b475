/*
 * Finishes a failed product-details query by closing the client connection first, then forwarding
 * the code and message unchanged.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient

internal class SkuDetailsErrorHandler(
	private val manager: GalbeLioManagerExtended,
	private val client: BillingClient,
	private val onError: (Int, String) -> Unit
) {
	fun invoke(code: Int, message: String) {
		manager.closeConnection(client)
		onError(code, message)
	}
}
