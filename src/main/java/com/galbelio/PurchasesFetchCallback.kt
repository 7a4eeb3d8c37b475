/*
 * Adapts the purchase-fetch callback to a coroutine. It resumes the waiting caller with Success
 * holding the purchases exactly as received, or with Error carrying the callback's code and reason
 * unchanged.
 */
package com.galbelio

import com.android.billingclient.api.Purchase
import com.galbelio.callback.GalbeLioFetchPurchasesCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PurchasesFetchCallback(private val cont: CancellableContinuation<Result<List<Purchase>>>) :
    GalbeLioFetchPurchasesCallback {
    override fun onFetchPurchasesSuccess(purchases: List<Purchase>) {
        val skus = mutableListOf<String>()
        purchases.forEach { purchase ->
            purchase.skus.forEach {
                skus.add(it)
            }
        }
        cont.resume(Success(purchases))
    }

    override fun onFetchPurchasesError(code: Int, devReason: String) {
        cont.resume(Error(code, devReason))
    }
}
