package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Trial is available only when the history list is null; any non-null list, even an empty one,
 * reports false.
 */
suspend fun trialHistoryCheck(extended: GalbeLioManagerExtended,
                              client: BillingClient,
                              onSuccess: (Boolean) -> Unit,
                              list: List<PurchaseHistoryRecord>?) {
    // If history list is null - we aren't ever been subscribed
    if (list == null) {
        // No further billing call follows on this path, so the connection is closed here.
        extended.closeConnection(client)
        onSuccess(true)
        return
    }
    val purchasedSkus = arrayListOf<String>()
    list.forEach {
        purchasedSkus.addAll(it.skus)
    }
    // Fetch SkuDetails from purchases
    extended.fetchProductsSuspend(client,
                                  purchasedSkus,
                                  ContentType.SUBS).exec(trialProductsSuccess(extended, client),
                                                         trialProductsFailure(extended, client))
    // Trial isn't available because there is a purchase history
    onSuccess(false)
}
