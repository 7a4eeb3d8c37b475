/*
 * Starts a one-time purchase: fetches details for the single product id as ContentType.INAPP, then
 * gives exec one handler from buyIapFlow and one from buyIapFailure, both sharing the same client
 * and error callback.
 */
package com.galbelio

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import kotlin.jvm.internal.Ref

internal suspend fun buyIapClient(
    billingClientRef: Ref.ObjectRef<BillingClient?>,
    ext: GalbeLioManagerExtended,
    productId: String,
    skuDetails: Ref.ObjectRef<SkuDetails?>,
    onAddBillingParams: ((builder: BillingFlowParams.Builder) -> Unit),
    activity: Activity,
    onError: (code: Int, message: String?) -> Unit,
    billingClient: BillingClient
) {
    // Set before fetching, so any code sharing this ref can reach the client.
    billingClientRef.element = billingClient

    ext.fetchProductsSuspend(
        billingClient, arrayListOf(productId), ContentType.INAPP
    ).exec(buyIapFlow(
        productId, skuDetails, onAddBillingParams, billingClient, activity, ext, onError
    ), buyIapFailure(
        ext, billingClient, onError
    ))
}
