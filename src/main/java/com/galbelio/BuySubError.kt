/*
 * Ends a failed subscription step by closing the stored client's connection, if there is one, then
 * reports the code and message to onError.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlin.jvm.internal.Ref

internal fun buySubError(
    billingClientRef: Ref.ObjectRef<BillingClient?>,
    ext: GalbeLioManagerExtended,
    onError: (code: Int, message: String) -> Unit,
    code: Int,
    errMsg: String
) {
    billingClientRef.element?.let { ext.closeConnection(it) }
    onError(code, errMsg)
}
