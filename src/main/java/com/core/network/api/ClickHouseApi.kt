/*
 * Posts a map of native events as the request body, serialized by the Retrofit converter.
 */
package com.core.network.api

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ClickHouseApi {

    @POST("/api/postNativeEvents")
    suspend fun sendNativeEvents(@Body body: HashMap<String, Any?>?): ResponseBody

}
