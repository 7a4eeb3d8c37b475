package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.galbelio.callback.GalbeLioCallback

/**
 * Hands the connected client to the callback, or an error code (see ResponseCode) with the
 * library's response code and debug message.
 */
class StartBillingClientListener(
    private val callback: GalbeLioCallback,
    private val billingClient: BillingClient
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            callback.initSuccessful(billingClient)
        } else {
            callback.initError(
                ResponseCode.ERROR_CLIENT_FINISHED_WITH_UNEXPECTED_CODE,
                "${billingResult.responseCode}: ${billingResult.debugMessage}"
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        callback.initError(ResponseCode.ERROR_CLIENT_DISCONNECTED, "Billing service disconnected")
    }
}
