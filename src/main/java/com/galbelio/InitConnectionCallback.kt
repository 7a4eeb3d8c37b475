/*
 * Bridges billing init callbacks to a suspended coroutine. A successful init resumes cont with
 * Success holding the client, and an init error resumes it with Error. Purchase updates are
 * forwarded to purchaseListener without touching cont.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.galbelio.callback.GalbeLioCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class InitConnectionCallback internal constructor(
    private val cont: CancellableContinuation<Result<BillingClient>>,
    private val purchaseListener: (BillingResult, MutableList<Purchase>?) -> Unit
) : GalbeLioCallback {
    override fun initSuccessful(billingClient: BillingClient) {
        cont.resume(Success(billingClient))
    }

    override fun initError(code: Int, errorMessage: String) {
        // Checking completion first keeps a later error from resuming the continuation a second
        // time, which would throw.
        if (!cont.isCompleted) {
            cont.resume(Error(code, errorMessage))
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        purchaseListener(billingResult, purchases)
    }
}
