package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails

class PricesHistoryHandler(
    private val products: List<SkuDetails>,
    private val productIds: ArrayList<String>,
    private val extended: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val onSuccess: (products: List<HashMap<String, String>>) -> Unit,
) {
    suspend operator fun invoke(history: List<PurchaseHistoryRecord>?) {
        // One trial flag covers every entry: it is true if any product has a trial, not only the
        // matching one.
        val hasTrialPeriod = products.any { it.freeTrialPeriod.isNotEmpty() }
        // A null history counts as no earlier purchases.
        val hasExistingPurchases = history
            ?.any { record ->
                record.skus.any { sku -> products.any { it.sku == sku } }
            } ?: false
        // A trial is only offered when none of the products was bought before
        val trialAvailable = if (hasExistingPurchases) false else hasTrialPeriod
        val list = mutableListOf<HashMap<String, String>>()
        // Entries follow productIds order. An id with no matching product is dropped, and a
        // repeated id gives repeated entries.
        for (productId in productIds)
            for (product in products) {
                if (product.sku != productId)
                    continue
                val detail = HashMap<String, String>()
                detail["id"] = productId
                detail["price"] = product.price
                // Micros to units, e.g. 1990000 gives "1.99".
                detail["value"] = (product.originalPriceAmountMicros * 1.0 / 1000000).toString()
                detail["currency"] = product.priceCurrencyCode
                detail["introductory_price"] = product.introductoryPrice
                detail["introductory_value"] =
                    (product.introductoryPriceAmountMicros * 1.0 / 1000000).toString()
                detail["introductory_period"] = product.introductoryPricePeriod
                detail["introductory_cycles"] = product.introductoryPriceCycles.toString()
                detail["trial_available"] = trialAvailable.toString()
                list.add(detail)
            }
        // The connection is closed before onSuccess runs.
        extended.closeConnection(client)
        onSuccess(list)
    }
}
