package com.galbelio

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.galbelio.pojo.Meta
import com.galbelio.pojo.Product
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Billing manager that turns the callback APIs of GalbeLioManager into coroutine calls. getMeta
 * supplies the Meta on demand. The server calls and the trial listener are injected, each with a
 * default.
 */
class GalbeLioManagerExtended(
    context: Context,
    val getMeta: () -> Meta,
    val sendPurchaseData: suspend (Purchase, SkuDetails, Meta) -> RequestResponse = sendPurchaseDataDefault(),
    val restorePurchases: suspend (List<String>, Meta) -> RequestResponse = restorePurchasesDefault(),
    val onGotTrialStatus: (Boolean) -> Unit = onGotTrialStatusDefault()
) : GalbeLioManager(context) {

    /**
     * Bridges the callback API to a coroutine. The callback built from cont must resume it exactly
     * once, or the caller stays suspended.
     */
    internal suspend fun fetchPurchasesSuspend(
        client: BillingClient,
        contentType: ContentType
    ) = suspendCancellableCoroutine<Result<List<Purchase>>> { cont ->
        client.fetchPurchases(contentType, fetchPurchasesCallback(cont))
    }

    /**
     * Suspends until fetchProductsCallback resumes cont with the product list or an error.
     */
    internal suspend fun fetchProductsSuspend(
        client: BillingClient,
        productIds: ArrayList<String>,
        contentType: ContentType
    ) = suspendCancellableCoroutine<Result<List<SkuDetails>>> { cont ->
        client.fetchProducts(contentType, productIds, fetchProductsCallback(cont))
    }

    /**
     * Opens a new billing connection. purchaseListener receives purchase updates for this client;
     * the default one is used by every caller except the buy flows.
     */
    private suspend fun initConnectionSuspend(
        purchaseListener: (BillingResult, List<Purchase>?) -> Unit = initConnectionSuspendListener()
    ) = suspendCancellableCoroutine<Result<BillingClient>> { cont ->
        initConnection(initConnectionCallback(cont, purchaseListener))
    }

    /**
     * Suspends until consumeCallback resumes cont. The token passed in is the one consumed.
     */
    internal suspend fun consumeSuspend(client: BillingClient, token: String) =
        suspendCancellableCoroutine<Result<String>> { cont ->
            val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
            client.consumeAsync(params, consumeCallback(cont))
        }

    /**
     * Sends the purchase data to the server. After a successful response, non-pending in-app purchases
     * are consumed and Success with the response body is returned. On an unsuccessful response or an
     * exception the purchase is consumed and an Error is returned.
     * */
    internal suspend fun sendPurchaseDataSuspend(
        client: BillingClient,
        contentType: ContentType,
        purchase: Purchase?,
        sku: SkuDetails?,
        meta: Meta
    ): Result<Any?> {
        // Returns without calling the server and without consuming, so a null purchase or sku has
        // no side effects.
        if (purchase == null || sku == null) {
            return Error(11, "Purchase not sent (purchase or sku is empty)")
        }

        return try {
            val responseBody = sendPurchaseData(purchase, sku, meta)
            if (responseBody.success) {
                // Subscriptions are never consumed after a successful response. Only in-app
                // purchases reach the consume step.
                if (contentType == ContentType.INAPP) {
                    // A pending in-app purchase is not consumed here. Only completed in-app
                    // purchases go on to be consumed.
                    if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        return Error(12, purchase.purchaseToken)
                    } else {
                        consumeSuspend(client, purchase.purchaseToken)
                    }
                }
                Success(responseBody.body)
            } else {
                // Failed server responses lead to consumption for both content types,
                // subscriptions included.
                consumeSuspend(client, purchase.purchaseToken)
                Error(1, "Wrong server response")
            }
        } catch (e: Exception) {
            // An exception from the server call also consumes the purchase. The exception text
            // becomes the error message.
            consumeSuspend(client, purchase.purchaseToken)
            Error(0, "$e")
        }
    }

    /**
     * Suspends until purchaseHistoryCallback resumes cont with the history records or an error.
     */
    internal suspend fun getPurchaseHistorySuspend(
        client: BillingClient,
        contentType: ContentType
    ) = suspendCancellableCoroutine<Result<List<PurchaseHistoryRecord>>> { cont ->
        client.getPurchaseHistory(getType(contentType), purchaseHistoryCallback(cont))
    }

    /**
     * Maps a billing type string to ContentType; unknown values map to INAPP.
     * */
    private fun String.getType(): ContentType = when (this) {
        "subs" -> ContentType.SUBS
        "inapp" -> ContentType.INAPP
        else -> ContentType.INAPP
    }

    internal suspend fun restorePurchasesSuspend(purchases: List<String>, devMeta: Meta): Result<Any?> {
        return try {
            val responseBody = restorePurchases.invoke(purchases, devMeta)
            // A failed response and an exception both give code 0. A failed response has an empty
            // message, so only the message tells them apart.
            if (responseBody.success) Success(responseBody.body) else Error(0, "")
        } catch (e: Exception) {
            Error(0, "$e")
        }
    }

    /**
     * Passes a list of price maps to onSuccess, or an error code and message to onError.
     * */
    fun getPrices(
        coroutineScope: CoroutineScope,
        productIds: ArrayList<String>,
        @BillingClient.SkuType contentType: String,
        onSuccess: (List<Product>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // The string type is mapped with getType, so any value other than "subs" is treated as
        // INAPP.
        getPrices(coroutineScope, productIds, contentType.getType(), onSuccess, onError)

    }

    private fun getPrices(
        coroutineScope: CoroutineScope,
        productIds: ArrayList<String>,
        contentType: ContentType,
        onSuccess: (List<Product>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        coroutineScope.launch {
            // Every call opens its own connection. The request handler and the failure handler are
            // both passed to exec.
            initConnectionSuspend()
                .exec(
                    getPricesRequest(
                        billingLib = this@GalbeLioManagerExtended,
                        productIds = productIds,
                        contentType = contentType,
                        onSuccess = onSuccess,
                        onError = onError),
                    getPricesFailure(onError)
                )
        }
    }

    /**
     * Passes the SkuDetails list to onSuccess, or an error code and message to onError.
     * */
    fun getSkuDetails(
        coroutineScope: CoroutineScope,
        productIds: ArrayList<String>,
        @BillingClient.SkuType contentType: String,
        onSuccess: (List<SkuDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // Any value other than "subs" is treated as INAPP.
        getSkuDetails(coroutineScope, productIds, contentType.getType(), onSuccess, onError)
    }

    private fun getSkuDetails(
        coroutineScope: CoroutineScope,
        productIds: ArrayList<String>,
        contentType: ContentType,
        onSuccess: (List<SkuDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        coroutineScope.launch {
            initConnectionSuspend()
                .exec(
                    getSkuDetailsRequest(
                        billingLib = this@GalbeLioManagerExtended,
                        productIds = productIds,
                        contentType = contentType,
                        onSuccess = onSuccess,
                        onError = onError),
                    getSkuDetailsFailure(onError)
                )
        }
    }

    /**
     * Loads in-app purchases and passes them to onSuccess, or an error code and message to onError.
     * */
    fun getInApps(
        coroutineScope: CoroutineScope,
        onSuccess: (List<Purchase>) -> Unit,
        onError: (Int, String) -> Unit,
        onSendPurchaseResult: (RequestResponse) -> Unit = getInAppsDefaultResult()
    ) {
        coroutineScope.launch {
            // onSendPurchaseResult receives the server responses for purchases sent during
            // loading. By default getInAppsDefaultResult handles them.
            initConnectionSuspend()
                .exec(
                    getInAppsRequest(
                        billingLib = this@GalbeLioManagerExtended,
                        onSuccess = onSuccess,
                        onSendPurchaseResult = onSendPurchaseResult,
                        onError = onError),
                    getInAppsFailure(onError)
                )
        }
    }

    /**
     * Loads subscriptions and passes them to onSuccess, or an error code and message to onError.
     * */
    fun getSubs(
        coroutineScope: CoroutineScope,
        onSuccess: (List<Purchase>) -> Unit,
        onError: (Int, String) -> Unit,
        onSendPurchaseResult: (RequestResponse) -> Unit = getSubsDefaultResult()
    ) {
        coroutineScope.launch {
            // onSendPurchaseResult receives the server responses for purchases sent during
            // loading. By default getSubsDefaultResult handles them.
            initConnectionSuspend()
                .exec(
                    getSubsRequest(
                        billingLib = this@GalbeLioManagerExtended,
                        onSuccess = onSuccess,
                        onSendPurchaseResult = onSendPurchaseResult,
                        onError = onError),
                    getSubsFailure(onError)
                )

        }
    }

    /**
     * Reports trial availability to onSuccess, or an error code and message to onError.
     * */
    fun isTrialAvailable(
        coroutineScope: CoroutineScope,
        onSuccess: (Boolean) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        coroutineScope.launch {
            // Reported before the connection attempt. The listener therefore gets false even when
            // the connection fails and only isTrialAvailableFailure runs.
            onGotTrialStatus.invoke(false)
            initConnectionSuspend()
                .exec(
                    isTrialAvailableRequest(
                        billingLib = this@GalbeLioManagerExtended,
                        onSuccess = onSuccess,
                        onError = onError),
                    isTrialAvailableFailure(onError)
                )
        }
    }

    /**
     * Loads purchases of the given type and passes them to onSuccess, or an error code and message to onError.
     * */
    fun getPurchases(
        coroutineScope: CoroutineScope,
        @BillingClient.SkuType contentType: String,
        onSuccess: (List<Purchase>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        getPurchases(
            coroutineScope = coroutineScope,
            contentType = contentType.getType(),
            onSuccess = onSuccess,
            onError = onError)
    }

    /**
     * Public overload for callers that already have a ContentType, so no string mapping takes
     * place.
     */
    fun getPurchases(
        coroutineScope: CoroutineScope,
        contentType: ContentType,
        onSuccess: (List<Purchase>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        coroutineScope.launch {
            initConnectionSuspend()
                .exec(
                    getPurchasesRequest(
                        billingLib = this@GalbeLioManagerExtended,
                        contentType = contentType,
                        onSuccess = onSuccess,
                        onError = onError),
                    getPurchasesFailure(onError)
                )
        }
    }

    /**
     * Restores purchases of the given content type.
     * */
    fun restorePurchases(
        coroutineScope: CoroutineScope,
        contentType: ContentType,
        source: String,
        billingParams: String,
        onSuccess: (Any?) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        coroutineScope.launch {
            // Opens a new connection. Source and billingParams are handed to the request
            // unchanged, and the result is passed to onSuccess as Any.
            initConnectionSuspend()
                .exec(
                    restorePurchasesRequest(
                        billingLib = this@GalbeLioManagerExtended,
                        contentType = contentType,
                        source = source,
                        billingParams = billingParams,
                        onError = onError,
                        onSuccess = onSuccess),
                    restorePurchasesFailure(onError)
                )
        }
    }

    /**
     * Connects to the billing library and starts the subscription purchase flow for the given product.
     *
     * @param coroutineContext context used to launch the coroutine.
     * @param activity Activity in which the purchase flow is started.
     * @param productId id of the product to buy.
     * @param meta data passed along with the purchase.
     * @param onSuccess called with the SkuDetails, the purchases and the response body on success.
     * @param onError called with an error code and message if an error happened.
     */
    fun buySub(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity,
        productId: String,
        meta: Meta,
        onSuccess: (skuDetails: SkuDetails?, purchases: List<Purchase>, responseBody: Any?) -> Unit,
        onError: (code: Int, message: String) -> Unit
    ) {
        // Uses buySubBillingParams as the default configuration for the BillingFlowParams.Builder.
        buySub(
            coroutineContext = coroutineContext,
            activity = activity,
            productId = productId,
            meta = meta,
            onAddBillingParams = buySubBillingParams,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    /**
     * Same as above, with onAddBillingParams for configuring the BillingFlowParams.Builder.
     * */
    fun buySub(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity,
        productId: String,
        meta: Meta,
        onAddBillingParams: BillingFlowParams.Builder.() -> Unit,
        onSuccess: (skuDetails: SkuDetails?, purchases: List<Purchase>, responseBody: Any?) -> Unit,
        onError: (code: Int, message: String) -> Unit
    ) {
        // Shared holders. The request fills in the client and SkuDetails when it starts the flow.
        // The purchase listener is built before that happens, so it must read the holders when a
        // purchase update arrives, not when it is created.
        val billingClient = Ref.ObjectRef<BillingClient?>()
        val skuDetails = Ref.ObjectRef<SkuDetails>()
        // Launches in a new scope built from the given context, so the flow is not cancelled with
        // the caller's scope. The default value creates a new MainScope on every call, so the work
        // runs on the main dispatcher.
        CoroutineScope(coroutineContext).launch {
            // The same coroutineContext is passed to the listener, so the work it starts after a
            // purchase runs in the caller's chosen context.
            initConnectionSuspend(
                purchaseListener = buySubConnectionListener(
                    coroutineContext = coroutineContext,
                    billingClient = billingClient,
                    billingLib = this@GalbeLioManagerExtended,
                    skuDetails = skuDetails,
                    meta = meta,
                    onError = onError,
                    onSuccess = onSuccess)
            ).exec(
                buySubRequest(
                    billingClient = billingClient,
                    billingLib = this@GalbeLioManagerExtended,
                    productId = productId,
                    meta = meta,
                    skuDetails = skuDetails,
                    onAddBillingParams = onAddBillingParams,
                    activity = activity,
                    onError = onError),
                buySubFailure(onError)
            )
        }
    }

    /**
     * Connects to the billing library and starts the in-app purchase flow for the given product.
     *
     * @param coroutineContext context used to launch the coroutine.
     * @param activity Activity in which the purchase flow is started.
     * @param productId id of the product to buy.
     * @param meta data passed along with the purchase.
     * @param onSuccess called with the SkuDetails, the purchases and the response body on success.
     * @param onError called with an error code and message if an error happened.
     */
    fun buyIAP(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity,
        productId: String,
        meta: Meta,
        onSuccess: (skuDetails: SkuDetails?, purchases: List<Purchase>?, responseBody: Any?) -> Unit,
        onError: (code: Int, message: String?) -> Unit
    ) {
        // Uses buyIAPBillingParams as the default configuration for the BillingFlowParams.Builder.
        buyIAP(
            coroutineContext = coroutineContext,
            activity = activity,
            productId = productId,
            meta = meta,
            onAddBillingParams = buyIAPBillingParams,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    /**
     * Same as above, with onAddBillingParams for configuring the BillingFlowParams.Builder.
     * */
    fun buyIAP(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity,
        productId: String,
        meta: Meta,
        onAddBillingParams: BillingFlowParams.Builder.() -> Unit,
        onSuccess: (skuDetails: SkuDetails?, purchases: List<Purchase>?, responseBody: Any?) -> Unit,
        onError: (code: Int, message: String?) -> Unit
    ) {
        // Shared holders. buyIAPRequest fills them in and the purchase listener reads them later,
        // as in buySub.
        val billingClient = Ref.ObjectRef<BillingClient?>()
        val skuDetails = Ref.ObjectRef<SkuDetails?>()
        // Launches in a new scope built from the given context. The default value creates a new
        // MainScope on each call.
        CoroutineScope(coroutineContext).launch {
            initConnectionSuspend(
                purchaseListener = buyIAPConnectionListener(
                    coroutineContext = coroutineContext,
                    billingClient = billingClient,
                    billingLib = this@GalbeLioManagerExtended,
                    skuDetails = skuDetails,
                    meta = meta,
                    onError = onError,
                    onSuccess = onSuccess)
            ).exec(
                buyIAPRequest(
                    billingClient = billingClient,
                    billingLib = this@GalbeLioManagerExtended,
                    productId = productId,
                    skuDetails = skuDetails,
                    onAddBillingParams = onAddBillingParams,
                    activity = activity,
                    onError = onError),
                buyIAPFailure(onError)
            )
        }
    }
}
