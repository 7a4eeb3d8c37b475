/*
 * Adapts an error callback into a suspend action, forwarding code and reason unchanged.
 */
package com.galbelio

class BuySubErrorAction(private val onError: (code: Int, devReason: String) -> Unit) {
    suspend operator fun invoke(code: Int, devReason: String) {
        onError(code, devReason)
    }
}
