/*
 * Builds the Retrofit instance for the app API at routingManager.apiOrigin, with an interceptor
 * that decorates every outgoing request. Each call gets user agent and language headers, the
 * stored access token as header and query parameter, a signed request token with its timestamp and
 * user id, and stage cookies when configured. PNDSign is injected in the constructor, so the app
 * component must be ready before a RegistrationManager is created.
 */
package com.ixsania.network

import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.ixsania.App
import com.ixsania.fsWebView.FsWebViewUtils
import com.ixsania.utils.PndSignature
import com.ixsania.utils.SharedPrefs
import com.panda.signapp.PNDSign
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegistrationManager {
    @Inject lateinit var pndSign: PNDSign

    init {
        App.getAppComponent().inject(this)
    }

    /**
     * Each call builds a fresh OkHttpClient and Retrofit; nothing is cached between calls.
     */
    fun networkClient(): Retrofit {
        val okHttpClient = OkHttpClient.Builder().apply {
            this.connectTimeout(10, TimeUnit.SECONDS)
            this.readTimeout(10, TimeUnit.SECONDS)
            this.writeTimeout(10, TimeUnit.SECONDS)
            this.followRedirects(true)
            this.followSslRedirects(true)

            this.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    val urlBuilder = request.url.newBuilder()

                    val userAgent = FsWebViewUtils.getUserAgent()
                    builder.addHeader("User-Agent", userAgent)

                    val language = getLanguage()
                    language?.let {
                        builder.addHeader("Accept-Language", language)
                    }

                    val prefs = SharedPrefs.getAuthorizedPrefs()
                    val token = prefs.getString("access_token", "")
                    // isEmpty also covers a null from getString; when empty, no token header or
                    // parameter is added, yet the token is still passed to PndSignature.
                    if (!TextUtils.isEmpty(token)) {
                        builder.addHeader("X-Oapi-Access-Token", token)
                        urlBuilder.addQueryParameter("access_token", token)
                    }

                    // Signature is computed over the original query parameters, sorted by name
                    val url = request.url
                    // Names come from request.url, not urlBuilder, so the access_token,
                    // __request_timestamp and __request_userid added here are not among them; a
                    // repeated name keeps only its first value.
                    val params: TreeMap<String, String?> = TreeMap()
                    val parameterKeys = url.queryParameterNames
                    for (key in parameterKeys) {
                        params[key] = url.queryParameter(key)
                    }

                    val pndSignature = PndSignature(pndSign, url.encodedPath, token, params, request.body)
                    // Timestamp and user id come from the same PndSignature that computes the
                    // token below.
                    val timestamp = pndSignature.reqTimestamp
                    val uid = pndSignature.userIdStr
                    urlBuilder.addQueryParameter("__request_timestamp", timestamp.toString())
                    urlBuilder.addQueryParameter("__request_userid", uid)

                    val signature = pndSignature.calculateRequestToken()
                    signature?.let { builder.addHeader("X-token-v2", it) }

                    val cookies = ArrayList<String>()

                    val adminPrefs = SharedPrefs.getAdminPrefs()
                    val stage_token = adminPrefs.getString("stage_token", "")
                    if (!TextUtils.isEmpty(stage_token))
                        cookies.add("stage_token=$stage_token")

                    val server: String = routingManager.server

                    if (routingManager.environment == "stage" && !TextUtils.isEmpty(server))
                        cookies.add("oapi_stage=$server")

                    // Both cookies share one header, e.g. stage token abc on stage server s1 gives
                    // "stage_token=abc; oapi_stage=s1".
                    if (cookies.size > 0) {
                        val cookie = TextUtils.join("; ", cookies)
                        builder.addHeader("Cookie", cookie)
                    }

                    // The rebuilt URL carries the added query parameters; method and body stay
                    // those of the original request.
                    builder.url(urlBuilder.build())
                    return chain.proceed(builder.build())
                }
            })

        }

        val retrofit = Retrofit.Builder().apply {
            this.baseUrl(routingManager.apiOrigin)
            this.client(okHttpClient.build())
            this.addConverterFactory(GsonConverterFactory.create())
        }

        return retrofit.build()
    }

    private fun getLanguage(): String? {
        // From API 24 all default locales are sent as comma-separated tags such as "en-US,fr-FR";
        // older versions send only the language code such as "en".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().toLanguageTags()
        } else {
            Locale.getDefault().language
        }
    }
}
