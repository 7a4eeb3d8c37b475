/*
 * This is the last step of a price query. It turns the product details and the purchase history
 * into the Product list for onSuccess, closing the billing connection before reporting.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.InApp
import com.galbelio.pojo.Product
import com.galbelio.pojo.Subscription

class PricesHistoryHandler(
    private val products: List<SkuDetails>,
    private val productIds: ArrayList<String>,
    private val extended: GalbeLioManagerExtended,
    private val client: BillingClient,
    private val onSuccess: (products: List<Product>) -> Unit,
) {
    suspend operator fun invoke(history: List<PurchaseHistoryRecord>?) {
        val hasTrialPeriod = products.any { it.freeTrialPeriod.isNotEmpty() }
        // A null history counts as no earlier purchase; one record sharing a sku with these
        // products turns the trial off for every subscription.
        val hasExistingPurchases = history
            ?.any { record ->
                record.skus.any { sku -> products.any { it.sku == sku } }
            } ?: false
        // A trial is only offered when none of the products was bought before
        val trialAvailable = if (hasExistingPurchases) false else hasTrialPeriod
        val list = mutableListOf<Product>()
        // Results follow productIds order; ids without details are dropped and repeated ids
        // repeat, e.g. ids [a, b, a] with details only for a give [a, a].
        for (productId in productIds)
            for (product in products) {
                if (product.sku != productId)
                    continue
                list.add(if (product.type == BillingClient.SkuType.SUBS) Subscription(product, trialAvailable) else InApp(product))
            }
        extended.closeConnection(client)
        onSuccess(list)
    }
}
