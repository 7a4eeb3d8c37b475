/*
 * Retrofit declaration of admin calls: a GET for the main page, and three JSON POSTs to one
 * endpoint.
 */
package com.ixsania.activity.admin

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AdminApi {
    @GET("/admin/main")
    fun login(): Call<Page>

    /**
     * These three POSTs share the URL and header; Retrofit serializes the map body, and only the
     * declared result type differs.
     */
    @Headers("Content-Type: application/json")
    @POST("/admin/classMethods/call?json=1")
    fun getTests(@Body body: HashMap<String, Any>): Call<HashMap<Int, Test>>

    @Headers("Content-Type: application/json")
    @POST("/admin/classMethods/call?json=1")
    fun getGroup(@Body body: HashMap<String, Any>): Call<Int>

    @Headers("Content-Type: application/json")
    @POST("/admin/classMethods/call?json=1")
    fun setGroup(@Body body: HashMap<String, Any>): Call<Int>
}
