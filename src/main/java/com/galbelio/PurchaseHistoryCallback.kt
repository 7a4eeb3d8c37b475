package com.galbelio

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Bridges the billing client's history callback to a suspended caller by resuming its continuation
 * with the delivered record list.
 */
internal class PurchaseHistoryCallback(
	private val cont: CancellableContinuation<Result<List<PurchaseHistoryRecord>>>
) : PurchaseHistoryResponseListener {

	override fun onPurchaseHistoryResponse(
		r: BillingResult,
		list: MutableList<PurchaseHistoryRecord>?
	) {
		// The record list is passed on as the billing client delivers it, null included.
		@Suppress("UNCHECKED_CAST")
		cont.resume(Success(list) as Result<List<PurchaseHistoryRecord>>)
	}
}
