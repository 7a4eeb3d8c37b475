/*
 * Factories return function values, most of them the bound invoke of a handler object built with
 * the caller's arguments. Request steps receive the connected BillingClient. Failure steps receive
 * a code and a message. Failures before a client exists only forward the error. Failures after
 * connecting go through ConnectionFailure or trialHistoryFailure, which close the client before
 * reporting. The callback factories wrap a CancellableContinuation, so a billing-library listener
 * can resume a suspended call with a Result.
 */
package com.galbelio

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta
import com.galbelio.pojo.Product
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

// Defaults and the steps each GalbeLioManagerExtended call chains on its connection.

internal typealias InAppsPurchasesResult = GetInAppsPurchaseHandler

/**
 * Each call builds a fresh PurchaseSuccessHandler, so no state is shared between uses of the
 * default.
 */
internal fun sendPurchaseDataDefault(): suspend (Purchase, SkuDetails, Meta) -> RequestResponse =
    PurchaseSuccessHandler()::invoke

/**
 * Each call builds a fresh PurchasesSuccessHandler and returns its invoke.
 */
internal fun restorePurchasesDefault(): suspend (List<String>, Meta) -> RequestResponse =
    PurchasesSuccessHandler()::invoke

/**
 * The default ignores the trial status.
 */
internal fun onGotTrialStatusDefault(): (Boolean) -> Unit = {}

internal fun getInAppsDefaultResult(): (RequestResponse) -> Unit = GetInAppsIgnoreResult

internal fun getSubsDefaultResult(): (RequestResponse) -> Unit = GetSubsEmptyResponseHandler

/**
 * Subscription purchases apply BuySubParams to the flow builder, while in-app purchases apply
 * BillingParamsNoOp.
 */
internal val buySubBillingParams: BillingFlowParams.Builder.() -> Unit = BuySubParams

internal val buyIAPBillingParams: BillingFlowParams.Builder.() -> Unit = BillingParamsNoOp

/**
 * The billing listener resumes the suspended purchase fetch with a Result holding either the list
 * or a failure.
 */
internal fun fetchPurchasesCallback(cont: CancellableContinuation<Result<List<Purchase>>>) =
    PurchasesFetchCallback(cont)

internal fun fetchProductsCallback(cont: CancellableContinuation<Result<List<SkuDetails>>>) =
    ProductsFetchCallback(cont)

/**
 * This listener discards both the billing result and the purchase list.
 */
internal fun initConnectionSuspendListener(): (BillingResult, List<Purchase>?) -> Unit = { _, _ -> }

/**
 * The purchase listener is passed along with the continuation that the connection result resumes.
 */
internal fun initConnectionCallback(
    cont: CancellableContinuation<Result<BillingClient>>,
    purchaseListener: (BillingResult, List<Purchase>?) -> Unit
) = InitConnectionCallback(cont, purchaseListener)

internal fun consumeCallback(cont: CancellableContinuation<Result<String>>) = ConsumeCallback(cont)

internal fun purchaseHistoryCallback(cont: CancellableContinuation<Result<List<PurchaseHistoryRecord>>>) =
    PurchaseHistoryCallback(cont)

// A failed connection has no client to close: the error is only passed on.
private fun connectionFailure(onError: (Int, String) -> Unit): suspend (Int, String) -> Unit =
    { code, message -> onError(code, message) }

/**
 * PricesClientHandler is built once here, so its arguments are fixed when the factory is called.
 */
internal fun getPricesRequest(
    billingLib: GalbeLioManagerExtended,
    productIds: ArrayList<String>,
    contentType: ContentType,
    onSuccess: (List<Product>) -> Unit,
    onError: (Int, String) -> Unit
) = PricesClientHandler(billingLib, productIds, contentType, onSuccess, onError)::invoke

/**
 * No client exists yet, so the error is only forwarded.
 */
internal fun getPricesFailure(onError: (Int, String) -> Unit) = connectionFailure(onError)

/**
 * The scope is ignored. A new SkuDetailsHandler is built on every invocation, unlike
 * getPricesRequest, which builds one handler up front.
 */
internal fun getSkuDetailsRequest(
    billingLib: GalbeLioManagerExtended,
    productIds: ArrayList<String>,
    contentType: ContentType,
    onSuccess: (List<SkuDetails>) -> Unit,
    onError: (Int, String) -> Unit
): suspend (CoroutineScope, BillingClient) -> Unit = { _, client ->
    SkuDetailsHandler(billingLib, productIds, contentType, onSuccess, onError).invoke(client)
}

/**
 * This failure uses GetSkuDetailsErrorHandler rather than connectionFailure.
 */
internal fun getSkuDetailsFailure(onError: (Int, String) -> Unit) = GetSkuDetailsErrorHandler(onError)::invoke

internal fun getInAppsRequest(
    billingLib: GalbeLioManagerExtended,
    onSuccess: (List<Purchase>) -> Unit,
    onSendPurchaseResult: (RequestResponse) -> Unit,
    onError: (Int, String) -> Unit
) = InAppsClientHandler(billingLib, onSuccess, onSendPurchaseResult, onError)::invoke

internal fun getInAppsFailure(onError: (Int, String) -> Unit) = connectionFailure(onError)

internal fun getSubsRequest(
    billingLib: GalbeLioManagerExtended,
    onSuccess: (List<Purchase>) -> Unit,
    onSendPurchaseResult: (RequestResponse) -> Unit,
    onError: (Int, String) -> Unit
) = GetSubsClientHandler(billingLib, onSuccess, onSendPurchaseResult, onError)::invoke

/**
 * Same as connectionFailure, but it also takes a leading CoroutineScope, which it ignores.
 */
internal fun getSubsFailure(onError: (Int, String) -> Unit): suspend (CoroutineScope, Int, String) -> Unit =
    { _, code, message -> onError(code, message) }

// The status found is also handed to onGotTrialStatus, which has been told false until now.
internal fun isTrialAvailableRequest(
    billingLib: GalbeLioManagerExtended,
    onSuccess: (Boolean) -> Unit,
    onError: (Int, String) -> Unit
): suspend (BillingClient) -> Unit = { client ->
    trialAvailabilityCheck(billingLib, client, {
        // onGotTrialStatus runs before onSuccess, and both get the same value.
        billingLib.onGotTrialStatus(it)
        onSuccess(it)
    }, onError)
}

internal fun isTrialAvailableFailure(onError: (Int, String) -> Unit) = connectionFailure(onError)

/**
 * GetPurchasesHandler is built once here, with contentType choosing in-app or subscription
 * purchases.
 */
internal fun getPurchasesRequest(
    billingLib: GalbeLioManagerExtended,
    contentType: ContentType,
    onSuccess: (List<Purchase>) -> Unit,
    onError: (Int, String) -> Unit
) = GetPurchasesHandler(billingLib, contentType, onSuccess, onError)::invoke

internal fun getPurchasesFailure(onError: (Int, String) -> Unit) = connectionFailure(onError)

/**
 * Fetches purchases of contentType on the connected client. exec gets restorePurchasesCheck as the
 * success step and restoreFailure as the failure step, so a failed fetch closes the client before
 * reporting.
 */
internal fun restorePurchasesRequest(
    billingLib: GalbeLioManagerExtended,
    contentType: ContentType,
    source: String,
    billingParams: String,
    onError: (Int, String) -> Unit,
    onSuccess: (Any?) -> Unit
): suspend (BillingClient) -> Unit = { client ->
    billingLib.fetchPurchasesSuspend(client, contentType).exec({
        // it is the value the fetch produced, passed last to restorePurchasesCheck.
        restorePurchasesCheck(billingLib, source, billingParams, client, onError, onSuccess, it)
    }, restoreFailure(billingLib, client, onError))
}

internal fun restorePurchasesFailure(onError: (Int, String) -> Unit) = connectionFailure(onError)

/**
 * The connection is closed before onSuccess runs, so success is reported only after the close
 * call.
 */
internal fun restoreSuccess(
    extended: GalbeLioManagerExtended,
    client: BillingClient,
    onSuccess: (Any?) -> Unit
): suspend (Any?) -> Unit = {
    extended.closeConnection(client)
    onSuccess(it)
}

/**
 * Closes the client, then reports, through ConnectionFailure.
 */
internal fun restoreFailure(extended: GalbeLioManagerExtended, client: BillingClient, onError: (Int, String) -> Unit) =
    ConnectionFailure(extended, client, onError)

/**
 * Takes a leading scope for steps that pass one, and then behaves like ConnectionFailure.
 */
internal fun trialHistoryFailure(
    extended: GalbeLioManagerExtended,
    client: BillingClient,
    onError: (Int, String) -> Unit
): suspend (CoroutineScope, Int, String) -> Unit = { _, code, message ->
    extended.closeConnection(client)
    onError(code, message)
}

/**
 * Both trial handlers hold the client so that they can close it themselves.
 */
internal fun trialProductsSuccess(extended: GalbeLioManagerExtended, client: BillingClient) =
    IsTrialAvailableSkuHandler(extended, client)::invoke

internal fun trialProductsFailure(extended: GalbeLioManagerExtended, client: BillingClient) =
    IsTrialAvailableErrorHandler(extended, client)::invoke

/**
 * Passes its arguments straight to buySubResult in the same order.
 */
internal fun buySubConnectionListener(
    coroutineContext: CoroutineContext,
    billingClient: Ref.ObjectRef<BillingClient?>,
    billingLib: GalbeLioManagerExtended,
    skuDetails: Ref.ObjectRef<SkuDetails>,
    meta: Meta,
    onError: (Int, String) -> Unit,
    onSuccess: (SkuDetails?, List<Purchase>, Any?) -> Unit
) = buySubResult(coroutineContext, billingClient, billingLib, skuDetails, meta, onError, onSuccess)

/**
 * BuySubCoroutine is built once here, so its holders and callbacks are fixed when the factory is
 * called.
 */
internal fun buySubRequest(
    billingClient: Ref.ObjectRef<BillingClient?>,
    billingLib: GalbeLioManagerExtended,
    productId: String,
    meta: Meta,
    skuDetails: Ref.ObjectRef<SkuDetails>,
    onAddBillingParams: (BillingFlowParams.Builder) -> Unit,
    activity: Activity,
    onError: (Int, String) -> Unit
) = BuySubCoroutine(billingClient, billingLib, productId, meta, skuDetails, onAddBillingParams, activity, onError)::invoke

internal fun buySubFailure(onError: (Int, String) -> Unit) = BuySubErrorAction(onError)::invoke

/**
 * In-app callbacks take a nullable message, unlike the subscription callbacks.
 */
internal fun buyIAPConnectionListener(
    coroutineContext: CoroutineContext,
    billingClient: Ref.ObjectRef<BillingClient?>,
    billingLib: GalbeLioManagerExtended,
    skuDetails: Ref.ObjectRef<SkuDetails?>,
    meta: Meta,
    onError: (Int, String?) -> Unit,
    onSuccess: (SkuDetails?, List<Purchase>?, Any?) -> Unit
) = BuyIapResultListener(coroutineContext, billingClient, billingLib, skuDetails, meta, onError, onSuccess)

/**
 * The connected client is passed last to buyIapClient, along with the captured holders.
 */
internal fun buyIAPRequest(
    billingClient: Ref.ObjectRef<BillingClient?>,
    billingLib: GalbeLioManagerExtended,
    productId: String,
    skuDetails: Ref.ObjectRef<SkuDetails?>,
    onAddBillingParams: (BillingFlowParams.Builder) -> Unit,
    activity: Activity,
    onError: (Int, String?) -> Unit
): suspend (BillingClient) -> Unit = { client ->
    buyIapClient(billingClient, billingLib, productId, skuDetails, onAddBillingParams, activity, onError, client)
}

/**
 * Adapts the non-null message of a failed connection to onError's nullable message through
 * buyIapError.
 */
internal fun buyIAPFailure(onError: (Int, String?) -> Unit): suspend (Int, String) -> Unit =
    { code, message -> buyIapError(onError, code, message) }

internal fun buyIapFlow(
    productId: String,
    skuDetails: Ref.ObjectRef<SkuDetails?>,
    onAddBillingParams: (BillingFlowParams.Builder) -> Unit,
    client: BillingClient,
    activity: Activity,
    manager: GalbeLioManagerExtended,
    onError: (Int, String?) -> Unit
) = BuyIapProductsHandler(productId, skuDetails, onAddBillingParams, client, activity, manager, onError)::invoke

/**
 * BuyIapErrorHandler holds the manager and client, so it can act on the connection before calling
 * onError.
 */
internal fun buyIapFailure(manager: GalbeLioManagerExtended, client: BillingClient, onError: (Int, String?) -> Unit) =
    BuyIapErrorHandler(manager, client, onError)::invoke
