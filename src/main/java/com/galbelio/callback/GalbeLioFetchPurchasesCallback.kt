/*
 * Gets either the fetched Purchase list or an error code with its reason.
 */
package com.galbelio.callback

import com.android.billingclient.api.Purchase

interface GalbeLioFetchPurchasesCallback {
    fun onFetchPurchasesSuccess(purchases: List<Purchase>)
    fun onFetchPurchasesError(code: Int, devReason: String)
}
