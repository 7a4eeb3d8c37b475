/*
 * Retrofit contract for two form-encoded billing POSTs, purchase submission and restore, whose
 * relative paths resolve under the base URL given to create; the restore call sends one
 * purchase_tokens[] field per token. create wires the interface to an OkHttp client and a lenient
 * Gson converter.
 */
package com.ixsania.managers

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

interface BillingNetworkManager {
    /**
     * Отправляет POST запрос по пути android/buy/
     */
    @FormUrlEncoded
    @POST("android/buy/")
    suspend fun sendPurchaseData(
            @Field("data") purchaseData: String,
            @Field("signature") signature: String,
            @Field("meta") meta: String,
            @Field("sku") skuDetails: String,
            @Field("with_meta") with_meta: Int = 1
    ): Any?

    @FormUrlEncoded
    @POST("android/restore/")
    suspend fun restorePurchases(
            @Field("meta") meta: String,
            @Field("purchase_tokens[]") tokens: List<String>
    ): Any?

    companion object NetworkService {
        // Retrofit requires endpointUrl to end with a slash, or baseUrl throws.
        fun create(endpointUrl: String): BillingNetworkManager {
            val logging = HttpLoggingInterceptor()
            // BODY level logs full request and response bodies, including the purchase data and
            // signature fields.
            logging.level = HttpLoggingInterceptor.Level.BODY

            // Ten-second connect, read and write limits; a slower call fails with a timeout
            // exception.
            val httpClientBuilder = OkHttpClient.Builder().apply {
                this.connectTimeout(10, TimeUnit.SECONDS)
                this.readTimeout(10, TimeUnit.SECONDS)
                this.writeTimeout(10, TimeUnit.SECONDS)
                this.addInterceptor(logging)
            }

            val retrofit = Retrofit.Builder()
                    .baseUrl(endpointUrl)
                    .client(httpClientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

            return retrofit.create(BillingNetworkManager::class.java)
        }
    }
}
