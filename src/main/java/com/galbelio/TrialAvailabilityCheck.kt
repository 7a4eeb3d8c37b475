/*
 * Reads the subscription purchase history and passes the records to trialHistoryCheck, which
 * decides whether a trial is available; a failed history read goes through trialHistoryFailure
 * with onError.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient

suspend fun trialAvailabilityCheck(extended: GalbeLioManagerExtended,
                                   client: BillingClient,
                                   onSuccess: (Boolean) -> Unit,
                                   onError: (Int, String) -> Unit) {
    extended.getPurchaseHistorySuspend(client,
                                       ContentType.SUBS).exec({ _, list ->
        trialHistoryCheck(extended, client, onSuccess, list)
    }, trialHistoryFailure(extended, client, onError))
}
