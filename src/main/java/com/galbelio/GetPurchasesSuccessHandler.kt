/*
 * Finishes a successful purchase query by closing the billing client's connection through the
 * manager, then handing the purchases to the caller's callback.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

internal class GetPurchasesSuccessHandler(
	private val manager: GalbeLioManagerExtended,
	private val client: BillingClient,
	private val onSuccess: (List<Purchase>) -> Unit
) {
	fun invoke(purchases: List<Purchase>) {
		manager.closeConnection(client)
		onSuccess(purchases)
	}
}
