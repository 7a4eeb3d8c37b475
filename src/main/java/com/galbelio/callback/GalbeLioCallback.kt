package com.galbelio.callback

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Receives the result of a connection attempt and the purchase updates of that client.
 */
interface GalbeLioCallback : PurchasesUpdatedListener {
    fun initSuccessful(billingClient: BillingClient)
    fun initError(code: Int, errorMessage: String)
}
