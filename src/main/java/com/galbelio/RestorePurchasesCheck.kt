/*
 * Sends the purchase tokens of the given purchases through restorePurchasesSuspend and hands the
 * outcome to restoreSuccess or restoreFailure, which also receive the billing client and the
 * caller's callback. An empty list closes the connection and reports -1 without sending any
 * request.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.galbelio.pojo.Meta

suspend fun restorePurchasesCheck(extended: GalbeLioManagerExtended,
                                  source: String,
                                  billingParams: String,
                                  client: BillingClient,
                                  onError: (Int, String) -> Unit,
                                  onSuccess: (Any?) -> Unit,
                                  purchases: List<Purchase>) {
    if(purchases.isEmpty()) {
        extended.closeConnection(client)
        onError(-1, "Empty purchases list")
        return
    }
    // One token per purchase, in list order.
    val tokens = mutableListOf<String>()
    purchases.forEach {
        tokens.add(it.purchaseToken)
    }

    // Copies the shared meta, overriding only source, params_in and is_purchase, which is set to
    // false.
    val meta: Meta = extended.getMeta().copy(source = source, params_in = billingParams, is_purchase = false)
    extended.restorePurchasesSuspend(tokens, meta).exec(restoreSuccess(extended,
                                                                       client,
                                                                       onSuccess),
                                                        restoreFailure(extended, client, onError))
}
