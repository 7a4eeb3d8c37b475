/*
 * Finds the requested product among the fetched SKU details and launches the billing flow for it.
 * The match is written into the shared skuDetails reference, so other holders of that reference
 * can read it afterwards. When nothing matches, the connection is closed before onError receives
 * code -1.
 */
package com.galbelio

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * [BuyIapProductsHandler] class
 */
internal class BuyIapProductsHandler(
    private val productId: String,
    private val skuDetails: Ref.ObjectRef<SkuDetails?>,
    private val onAddBillingParams: (BillingFlowParams.Builder) -> Unit,
    private val client: BillingClient,
    private val activity: Activity,
    private val manager: GalbeLioManagerExtended,
    private val onError: (code: Int, description: String?) -> Unit
) {
    /**
     * invoke
     */
    suspend operator fun invoke(scope: CoroutineScope, details: List<SkuDetails>) {

        var found = false
        details.forEach { details ->
            if (details.sku == productId) {
                found = true
                skuDetails.element = details
                val billingParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(details)

                // Runs before build(), so whatever the hook sets on the builder is part of the
                // launched flow.
                onAddBillingParams.invoke(billingParams)
                client.launchBillingFlow(activity, billingParams.build())
            }
        }

        if (!found) {
           manager.closeConnection(client)
            onError(-1, "Product not found")
        }
    }
}
