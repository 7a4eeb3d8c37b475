/*
 * Fetches the purchases of one content type through the given billing client, then passes the
 * result to exec with a success branch and an error branch, each built on that same client.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

internal class GetPurchasesHandler(
	private val manager: GalbeLioManagerExtended,
	private val contentType: ContentType,
	private val onSuccess: (List<Purchase>) -> Unit,
	private val onError: (Int, String) -> Unit
) {
	suspend fun invoke(client: BillingClient) {
		val res = manager.fetchPurchasesSuspend(client, contentType)
		val s = GetPurchasesSuccessHandler(manager, client, onSuccess)
		val e = GetPurchasesErrorHandler(manager, client, onError)
		res.exec({ s.invoke(it) }, { code, message -> e.invoke(code, message) })
	}
}
