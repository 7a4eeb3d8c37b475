/*
 * Retrofit call posting an event map; the leading slash ignores the base path.
 */
package com.ixsania.network

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ClickHouseApi {
    @POST("/api/PostNativeEvents")
    suspend fun sendNativeEvents(@Body body: HashMap<String, Any>): ResponseBody
}
