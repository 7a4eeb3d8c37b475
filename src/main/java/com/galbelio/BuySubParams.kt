/*
 * A no-op onAddBillingParams hook that leaves the BillingFlowParams builder untouched.
 */
package com.galbelio

import com.android.billingclient.api.BillingFlowParams

object BuySubParams : ((BillingFlowParams.Builder) -> Unit) {
    override fun invoke(it: BillingFlowParams.Builder) {
        /* nothing here */
    }
}
