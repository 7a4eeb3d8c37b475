/*
 * Ends a successful subscription by closing the stored client's connection, if there is one, and
 * then passes the details, purchases and server response to onSuccess.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlin.jvm.internal.Ref

internal fun buySubSuccess(
    billingClientRef: Ref.ObjectRef<BillingClient?>,
    ext: GalbeLioManagerExtended,
    onSuccess: (SkuDetails?, List<Purchase>, Any?) -> Unit,
    skuDetails: Ref.ObjectRef<SkuDetails>,
    purchaseList: List<Purchase>,
    response: Any?
) {
    billingClientRef.element?.let { ext.closeConnection(it) }
    // The close comes first, so onSuccess runs with the connection already released.
    onSuccess(skuDetails.element, purchaseList, response)
}
