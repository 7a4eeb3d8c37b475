/*
 * Launches the billing flow for a subscription from the first SkuDetails in the list. Before that,
 * it records the intro-offer status in meta and stores the details in the shared ref that
 * buySubPurchase later reads.
 */
package com.galbelio

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta
import kotlin.jvm.internal.Ref

internal fun buySubProduct(
    ext: GalbeLioManagerExtended,
    productId: String,
    meta: Meta,
    skuDetails: Ref.ObjectRef<SkuDetails>,
    onAddBillingParams: ((builder: BillingFlowParams.Builder) -> Unit),
    billingClient: BillingClient,
    activity: Activity,
    skuDetailsList: List<SkuDetails>
) {
    // The value is true when an intro price exists and productId has no introductoryMap entry,
    // false when it has one, and null when there is no intro price. The list must not be empty,
    // because index 0 throws on an empty list.
    meta.introductory = if (skuDetailsList[0].introductoryPrice.isNotEmpty()) {
        ext.introductoryMap[productId] == null
    } else null
    skuDetails.element = skuDetailsList[0]

    val flowParam = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0])

    // The caller's hook runs before build, so it can add extra parameters.
    onAddBillingParams(flowParam)

    billingClient.launchBillingFlow(activity, flowParam.build())
}
