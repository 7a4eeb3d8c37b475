package com.galbelio

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.galbelio.callback.GalbeLioCallback
import com.galbelio.callback.GalbeLioConsumeCallback
import com.galbelio.callback.GalbeLioFetchProductsCallback
import com.galbelio.callback.GalbeLioFetchPurchasesCallback

/**
 * Can be used to:
 * 1. Initialize billing client;
 * 2. Close billing connection;
 * 3. Consume purchased items;
 * 4. Fetch products params (SKUs)
 * 5. Fetch purchases list
 * 6. Restore purchases list
 */

open class GalbeLioManager(private val context: Context) {

    val introductoryMap = HashMap<String, SkuDetails>()

    /**
     * initConnection starts billing client connection
     * @param callback: object of GalbeLioCallback type
     */
    fun initConnection(callback: GalbeLioCallback) {
        startBillingClient(context, callback)
    }

    /**
     * closeConnection() - ends billing client connection
     */
    fun closeConnection(client: BillingClient) {
        client.endConnection()
    }

    /**
     * consume() - used for consuming the purchase item
     * @param token:String - purchase token string for specific purchase item
     * @param galbeLioConsumeCallback: GalbeLioConsumeCallback - callback for checking consume result
     */
    fun BillingClient.consume(token: String, galbeLioConsumeCallback: GalbeLioConsumeCallback) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                galbeLioConsumeCallback.onConsumeSuccess()
            } else {
                galbeLioConsumeCallback.onConsumeError(
                    3,
                    "${billingResult.responseCode}: ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * fetchProducts() - makes request to billing client in order to get SKUs(products)
     * @param type:ContentType - INAPP or SUBS
     * @param productIds:ArrayList<String> - list of products that need to be in result
     * @param galbeLioFetchProductsCallback: GalbeLioFetchProductsCallback - callback for checking result
     */
    fun BillingClient.fetchProducts(
        type: ContentType,
        productIds: ArrayList<String>,
        galbeLioFetchProductsCallback: GalbeLioFetchProductsCallback
    ) {
        val skuDetailsParams = SkuDetailsParams.newBuilder()

        val mSkuList = ArrayList<String>()
        // The ids are copied into a new list, so the caller's list itself is not handed to the
        // params.
        mSkuList.addAll(productIds)

        skuDetailsParams.setSkusList(mSkuList).setType(getType(type))
        // Success needs a non-empty list, so an OK response that returns no SKUs (for example,
        // unknown ids) still goes to onFetchProductsError with code 4 and the response code.
        querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, skuDetailsList ->
            if(skuDetailsList?.isNotEmpty() == true)
                galbeLioFetchProductsCallback.onFetchProductsSuccess(skuDetailsList)
            else galbeLioFetchProductsCallback.onFetchProductsError(
                4,
                "${billingResult.responseCode}: ${billingResult.debugMessage}"
            )
        }
    }

    /**
     * fetchPurchases() - used for fetching all available purchases
     * @param type:ContentType - INAPP or SUBS
     * @param galbeLioFetchPurchasesCallback: GalbeLioFetchPurchasesCallback - callback for checking result
     */
    fun BillingClient.fetchPurchases(
        type: ContentType,
        galbeLioFetchPurchasesCallback: GalbeLioFetchPurchasesCallback
    ) {
        val productsType = when (type) {
            ContentType.INAPP -> BillingClient.SkuType.INAPP
            ContentType.SUBS -> BillingClient.SkuType.SUBS
        }
        queryPurchasesAsync(productsType) { billingResult, list ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                // Unlike the consume and fetch-products errors, this message omits the library's
                // response code and debug message.
                galbeLioFetchPurchasesCallback.onFetchPurchasesError(
                    10,
                    "Fetch purchases error")
            } else {
                galbeLioFetchPurchasesCallback.onFetchPurchasesSuccess(list)
            }
        }
    }

    /**
     * startBillingClient() - creates BillingClient instance and starts billing connection
     * @param context:Context
     */
    private fun startBillingClient(context: Context, callback: GalbeLioCallback): BillingClient {
        // The library requires enablePendingPurchases() before build(). Purchase updates are
        // delivered to callback, which therefore must also be a PurchasesUpdatedListener.
        val billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(callback)
            .build()
        // The new client and callback are both handed to StartBillingClientListener, which
        // receives the connection result.
        billingClient.startConnection(
            StartBillingClientListener(
                callback,
                billingClient
            )
        )
        return billingClient
    }

    /**
     * getPurchaseHistory() - method for restoring purchases
     * @param type:String - "inapp" or "subs"
     * @param listener: PurchaseHistoryResponseListener - listener for checking the result
     */
    fun BillingClient.getPurchaseHistory(
        type: String,
        listener: PurchaseHistoryResponseListener
    ) {
        // Unlike the other queries, type here is the raw library string "inapp" or "subs", not a
        // ContentType.
        queryPurchaseHistoryAsync(type, listener)
    }

    /**
     * The when is exhaustive, so a new ContentType value will not compile until it is mapped here
     * and in fetchPurchases.
     */
    fun getType(type: ContentType): String =
        when (type) {
            ContentType.INAPP -> BillingClient.SkuType.INAPP
            ContentType.SUBS -> BillingClient.SkuType.SUBS
        }

}
