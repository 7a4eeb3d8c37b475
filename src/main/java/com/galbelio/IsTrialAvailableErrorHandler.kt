/*
 * On any error, this ignores the code and reason and just closes the billing connection.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

internal class IsTrialAvailableErrorHandler(
    private val galbeLioManager: GalbeLioManagerExtended,
    private val client: BillingClient
) {
    suspend operator fun invoke(scope: CoroutineScope, code: Int, reason: String) {
        galbeLioManager.closeConnection(client)
    }
}
