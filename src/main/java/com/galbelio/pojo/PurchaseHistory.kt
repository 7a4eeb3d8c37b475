/*
 * Pairs one Play Billing SKU's details with the purchase history records kept for it.
 */
package com.galbelio.pojo

import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails

import java.util.ArrayList

data class PurchaseHistory(
    val skuDetails: SkuDetails,
    val history: ArrayList<PurchaseHistoryRecord>
)
