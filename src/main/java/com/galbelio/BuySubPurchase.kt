/*
 * Handles a subscription purchase result. On success it sends the first purchase, with the stored
 * details and meta, through sendPurchaseDataSuspend. It then routes the reply to buySubSuccess or
 * buySubError, and each of those closes the connection.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta
import kotlin.jvm.internal.Ref

internal suspend fun buySubPurchase(
    billingResult: BillingResult,
    purchaseList: List<Purchase>?,
    billingClientRef: Ref.ObjectRef<BillingClient?>,
    ext: GalbeLioManagerExtended,
    skuDetails: Ref.ObjectRef<SkuDetails>,
    meta: Meta,
    onError: (code: Int, message: String) -> Unit,
    onSuccess: (SkuDetails?, List<Purchase>, Any?) -> Unit
) {
    // Response code 0 is the Play Billing OK code. Any other code, or a null or empty list, is
    // treated as a cancel.
    if (billingResult.responseCode == 0 && !purchaseList.isNullOrEmpty()) {
        // When no client is stored, neither callback fires.
        billingClientRef.element?.let {
            ext.sendPurchaseDataSuspend(
                    it, ContentType.SUBS, purchaseList[0], skuDetails.element, meta
            ).exec({ _, response ->
                buySubSuccess(
                        billingClientRef, ext, onSuccess, skuDetails, purchaseList, response
                )
            }, { _, code, errMsg ->
                buySubError(billingClientRef, ext, onError, code, errMsg)
            })
        }
    } else {
        billingClientRef.element?.let { ext.closeConnection(it) }
        // The code reported is -1, whatever the actual response code was.
        onError(-1, "User canceled purchase")
    }
}
