package com.galbelio

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta

/**
 * Purchase success handler
 *
 */
internal class PurchaseSuccessHandler {


    /**
     * Invoke
     * Called upon purchase success
     * @return RequestResponse
     */
    suspend operator fun invoke(
        purchase: Purchase,
        productDetails: SkuDetails,
        meta: Meta
    ): RequestResponse {
        return RequestResponse(true, null)

    }

}
