/*
 * Forwards an error code and reason unchanged to the onError callback given at construction.
 */
package com.galbelio

import kotlinx.coroutines.CoroutineScope

internal class GetSkuDetailsErrorHandler(private val onError: (Int, String) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, code: Int, reason: String) {
        onError(code, reason)
    }
}
