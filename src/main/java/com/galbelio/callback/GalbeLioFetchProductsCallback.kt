/*
 * Gets either the fetched SkuDetails list or an error code with its reason.
 */
package com.galbelio.callback

import com.android.billingclient.api.SkuDetails

interface GalbeLioFetchProductsCallback {
    fun onFetchProductsSuccess(products: List<SkuDetails>)
    fun onFetchProductsError(code: Int, devReason: String)
}
