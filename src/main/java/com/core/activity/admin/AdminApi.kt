/*
 * Retrofit calls to the admin server. login fetches the main page. The other three POST JSON
 * bodies to one shared endpoint, and the fields in each body pick the server-side method.
 */
package com.core.activity.admin

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AdminApi {
    @GET("/admin/main")
    fun login(): Call<Page>

    @Headers("Content-Type: application/json")
    @POST("/admin/classMethods/call?json=1")
    fun getTests(@Body body: HashMap<String, Any?>): Call<HashMap<Int, Test>>

    @Headers("Content-Type: application/json")
    @POST("/admin/classMethods/call?json=1")
    fun getGroup(@Body body: HashMap<String, Any?>): Call<Int>

    @Headers("Content-Type: application/json")
    @POST("/admin/classMethods/call?json=1")
    fun setGroup(@Body body: HashMap<String, Any?>): Call<Int>
}
