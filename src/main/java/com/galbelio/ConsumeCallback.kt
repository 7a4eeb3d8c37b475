/*
 * Bridges the billing library's consume listener to a coroutine by resuming the suspended caller
 * with a Result.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ConsumeCallback(
    private val cont: CancellableContinuation<Result<String>>
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // Only OK counts as success, and the payload is an empty string rather than the token. Any
        // other code resumes with Error 3 and a message of the form "<code>: <debug message>".
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            cont.resume(Success(""))
        } else {
            cont.resume(
                Error(
                    3,
                    "${billingResult.responseCode}: ${billingResult.debugMessage}"
                )
            )
        }
    }
}
