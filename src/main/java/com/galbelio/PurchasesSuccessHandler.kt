/*
 * Returns RequestResponse(true, null) for every token list, ignoring both arguments.
 */
package com.galbelio

import com.galbelio.pojo.Meta

internal class PurchasesSuccessHandler {
    suspend operator fun invoke(purchaseTokens: List<String>, meta: Meta): RequestResponse {
        return RequestResponse(true, null)
    }
}
