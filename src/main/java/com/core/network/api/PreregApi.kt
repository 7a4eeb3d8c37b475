/*
 * Looks up cities by name or by coordinates, with each result wrapped in BaseResponse. Also
 * fetches the startup config with the same path and signature as the AppApi version. Retrofit
 * leaves null query arguments, such as limit or improved, out of the URL.
 */
package com.core.network.api

import com.core.network.pojo.response.AppConfigResponse
import com.core.network.pojo.response.BaseResponse
import com.core.network.pojo.response.CitiesResponse

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface  PreregApi {

    @GET("/api/getCitiesByName")
    suspend fun getCitiesByName(@Query("name") name: String?, @Query("detectedCityId") detectedCityId: String?, @Query("limit") limit: Int?, @Query("improved") improved: Int?): BaseResponse<ArrayList<CitiesResponse>>

    @GET("/api/getGeoByCoords")
    suspend fun getGeoByCoords(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): BaseResponse<CitiesResponse>

    @GET("/api/getStartupConfig")
    fun getStartupConfig(@QueryMap params: HashMap<String, String>?): Call<AppConfigResponse>
}
