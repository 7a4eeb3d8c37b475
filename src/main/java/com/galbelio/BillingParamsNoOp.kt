/*
 * Supplies a billing-flow builder callback that leaves the builder unchanged.
 */
package com.galbelio

import com.android.billingclient.api.BillingFlowParams

/**
 * Billing params no op
 */
internal object BillingParamsNoOp : (BillingFlowParams.Builder) -> Unit {
    override fun invoke(it: BillingFlowParams.Builder) {

    }
}
