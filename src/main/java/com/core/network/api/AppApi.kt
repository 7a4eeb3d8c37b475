/*
 * Declares the Retrofit endpoints the app uses to reach its own backend for registration, login,
 * account restore and removal, startup and conversion-event config, session, country, deep link,
 * user meta, push token and location reporting. Form-posted calls send arguments as url-encoded
 * pairs, and GET calls send them as query parameters. Suspend methods return the parsed body
 * directly, while methods returning Call leave it to the caller to execute or enqueue the request.
 * Paths start with a slash, so they resolve against the host root of the Retrofit base URL.
 */
package com.core.network.api

import cloud.itpub.api.PNDTracker

import com.core.App
import com.core.conversion_events.ConversionEventCondition
import com.core.network.pojo.response.AppConfigResponse
import com.core.network.pojo.response.BaseResponse
import com.core.network.pojo.response.LoginResponse
import com.core.network.pojo.response.RegistrationResponse
import com.core.network.pojo.response.RestoreResponse
import com.core.utils.SharedPrefs

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface  AppApi {

    /**
     * Each map entry becomes its own form field, so the map's keys decide the request parameters.
     */
    @FormUrlEncoded
    @POST("/api/auth/register")
    suspend fun  register(
        @FieldMap parameters : java.util.HashMap<String, String>?
    ): BaseResponse<RegistrationResponse>

    /**
     * Same endpoint and fields as loginSuspend, but returns a Call for callers outside coroutines.
     */
    @FormUrlEncoded
    @POST("/api/auth/login")
    fun login(
        @Field("type") type: String?,
        @Field("id_token") id_token: String?,
        @Field("device_id") device_id: String?
    ): Call<LoginResponse>

    @FormUrlEncoded
    @POST("/api/auth/login")
    suspend fun loginSuspend(
        @Field("type") type: String?,
        @Field("id_token") id_token: String?,
        @Field("device_id") device_id: String?
    ): LoginResponse

    /**
     * Defaults are evaluated at each call that omits them. First open time comes from the
     * persisted session_first_open_time value and falls back to the tracker's first open time.
     * Country becomes an empty string when the tracker has no device info or no country.
     */
    @FormUrlEncoded
    @POST("/api/conversionEvents.getConfig")
    suspend fun getConversionEventsConfig(
        @Field("first_open_time") firstOpenTime: Long =  SharedPrefs.getPersistPrefs().getLong("session_first_open_time", PNDTracker.getInstance().getFirstOpenTime()),
        @Field("bi_country_code") biCountryCode: String? = PNDTracker.getInstance().deviceInfo?.country ?: "",
        @Field("adv_id") advId: String? = App.getAdvId()
    ): BaseResponse<ArrayList<ConversionEventCondition>>

    @GET("/api/getStartupConfig")
    fun getStartupConfig(@QueryMap params: HashMap<String, String>?): Call<AppConfigResponse>

    /**
     * The map is serialized as the request body by the Retrofit converter, not form-encoded.
     */
    @POST("/api/reportSDKEvents")
    suspend fun reportSDKEvents(@Body body: HashMap<String, Any?>?): ResponseBody

    @FormUrlEncoded
    @POST("/api/auth.sessionStarted")
    fun sendSessionData(
        @Field("sessionId") sessionId: Long,
        @Field("sessionNumber") sessionNumber: Long,
        @Field("isFirstStart") isFirstStart: Boolean,
        @Field("firstOpenTime") firstOpenTime: Long,
        @Field("isAllowPostAttribution") isAllowPostAttribution: Boolean
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/api/saveBICountry")
    fun saveBICountry(@Field("country") country: String?): Call<ResponseBody>


    @FormUrlEncoded
    @POST("/api/registerDeepLink")
    fun sendDeeplinkData(
        @Field("adv_id") adv_id: String?,
        @Field("device_id") device_id: String?,
        @Field("deeplink") deeplink: String?
    ): Call<ResponseBody>

    /**
     * Events go as one form field, so the caller must serialize them into a string first.
     */
    @FormUrlEncoded
    @POST("/api/web/pushEvents")
    suspend fun pushEvents(@Field("events") events: String?): Any

    @FormUrlEncoded
    @POST("/api/saveUserMeta")
    fun sendMeta(
        @Field("adv_id") adv_id: String?,
        @Field("device_id") device_id: String?
    ): Call<ResponseBody>

    @GET("/api/push/subscribe")
    fun pushSubscribe(@Query("token") token: String?): Call<ResponseBody>

    @GET("/api/push/unsubscribe")
    fun pushUnsubscribe(@Query("token") pushToken: String?): Call<ResponseBody>


    @GET("/api/updateLocation")
    suspend fun updateLocation(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Any


    /**
     * Sends a POST without a body, with source carried in the query string.
     */
    @POST("/api/auth/unregister")
    fun deleteProfile(@Query("source") source: String?): Call<ResponseBody>

    @GET("/api/auth/restore")
    fun restoreAuth(
        @Query("regless_password") rl_password: String?,
        @Query("device_id") device_id: String?
    ): Call<RestoreResponse>
}
