/*
 * Builds the purchases-updated listener for a subscription. Each call launches a new coroutine in
 * a fresh scope on the given context and runs buySubPurchase there. The listener therefore returns
 * at once, and onSuccess or onError fires later on that context.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal fun buySubResult(
    coroutineContext: CoroutineContext,
    billingClientRef: Ref.ObjectRef<BillingClient?>,
    ext: GalbeLioManagerExtended,
    skuDetails: Ref.ObjectRef<SkuDetails>,
    meta: Meta,
    onError: (code: Int, message: String) -> Unit,
    onSuccess: (SkuDetails?, List<Purchase>, Any?) -> Unit
): (BillingResult, List<Purchase>?) -> Unit = { billingResult, purchaseList ->
    CoroutineScope(coroutineContext).launch {
        // The captured refs and meta are read when this coroutine runs, not when the listener was
        // built.
        buySubPurchase(
                billingResult,
                purchaseList,
                billingClientRef,
                ext,
                skuDetails,
                meta,
                onError,
                onSuccess
        )
    }
}
