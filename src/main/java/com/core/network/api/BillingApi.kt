/*
 * Posts purchases and restore requests to the billing service as form fields. The paths lack a
 * leading slash, so they resolve under the base URL's path. Each restore token is sent as a
 * separate purchase_tokens[] pair.
 */
package com.core.network.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface  BillingApi {

    @FormUrlEncoded
    @POST("android/buy/")
    suspend fun sendPurchaseData(
        @Field(value = "data") purchaseData: String?,
        @Field(value = "signature") signature: String?,
        @Field(value = "meta") meta: String?,
        @Field(value = "sku") skuDetails: String?,
        @Field(value = "with_meta") with_meta: Int = 1
    ): Any?



    @FormUrlEncoded
    @POST("android/restore/")
    suspend fun restorePurchases(
        @Field(value = "meta") meta: String?,
        @Field(value = "purchase_tokens[]") tokens: List<String>?): Any?


}
