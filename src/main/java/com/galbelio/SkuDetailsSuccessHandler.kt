/*
 * Narrows the fetched details to the requested ids, closes the connection, then calls back.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails

internal class SkuDetailsSuccessHandler(
	private val productIds: ArrayList<String>,
	private val products: List<SkuDetails>,
	private val manager: GalbeLioManagerExtended,
	private val client: BillingClient,
	private val onSuccess: (List<SkuDetails>) -> Unit
) {
	/**
	 * An id with no matching detail is dropped, and a repeated id repeats its match, so ids [a, b]
	 * against details [b, c, a] give [a, b].
	 */
	fun invoke(records: List<PurchaseHistoryRecord>) {
		// Results follow the order of the requested ids.
		val filtered = productIds.flatMap { id ->
			products.filter { it.sku == id }
		}
		manager.closeConnection(client)
		onSuccess(filtered)
	}
}
