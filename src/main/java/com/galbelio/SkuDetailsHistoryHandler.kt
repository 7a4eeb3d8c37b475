/*
 * Runs the second step of the product lookup by querying purchase history for the same content
 * type with the same client. The result then goes to a success handler that filters the details
 * from the first step, or to an error handler.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

internal class SkuDetailsHistoryHandler(
	private val manager: GalbeLioManagerExtended,
	private val client: BillingClient,
	private val contentType: ContentType,
	private val productIds: ArrayList<String>,
	private val onSuccess: (List<SkuDetails>) -> Unit,
	private val onError: (Int, String) -> Unit
) {
	suspend fun invoke(products: List<SkuDetails>) {
		val res = manager.getPurchaseHistorySuspend(client, contentType)
		// The details fetched in the first step are carried forward here so the success handler
		// can filter them by id.
		val s = SkuDetailsSuccessHandler(productIds, products, manager, client, onSuccess)
		val e = SkuDetailsHistoryErrorHandler(manager, client, onError)
		res.exec({ s.invoke(it) }, { code, message -> e.invoke(code, message) })
	}
}
