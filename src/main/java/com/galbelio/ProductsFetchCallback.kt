/*
 * Turns the product-fetch callback into a coroutine result. Either outcome resumes the suspended
 * caller, as Success with the SKU details or as Error with the given code and reason.
 */
package com.galbelio

import com.android.billingclient.api.SkuDetails
import com.galbelio.callback.GalbeLioFetchProductsCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ProductsFetchCallback(private val cont: CancellableContinuation<Result<List<SkuDetails>>>) :
    GalbeLioFetchProductsCallback {
    override fun onFetchProductsSuccess(products: List<SkuDetails>) {
        cont.resume(Success(products))
    }

    override fun onFetchProductsError(code: Int, devReason: String) {
        cont.resume(Error(code, devReason))
    }
}
