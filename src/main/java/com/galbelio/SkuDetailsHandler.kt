/*
 * Starts a two-step product lookup by fetching details for the requested ids of one content type.
 * On success the details go on to a purchase-history step, and on failure the connection is closed
 * and the error reported.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

internal class SkuDetailsHandler(
	private val manager: GalbeLioManagerExtended,
	private val productIds: ArrayList<String>,
	private val contentType: ContentType,
	private val onSuccess: (List<SkuDetails>) -> Unit,
	private val onError: (Int, String) -> Unit
) {
	suspend fun invoke(client: BillingClient) {
		val res = manager.fetchProductsSuspend(client, productIds, contentType)
		val s = SkuDetailsHistoryHandler(manager, client, contentType, productIds, onSuccess, onError)
		val e = SkuDetailsErrorHandler(manager, client, onError)
		res.exec({ s.invoke(it) }, { code, message -> e.invoke(code, message) })
	}
}
