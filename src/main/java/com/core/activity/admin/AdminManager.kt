/*
 * Keeps the server address and credentials and lazily builds one AdminApi, whose OkHttp client
 * adds basic auth to every request.
 */
package com.core.activity.admin

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AdminManager(
    private val server: String,
    private val login: String,
    private val password: String,
) {

    val adminApi: AdminApi? by lazy {
        createNew()
    }

    private fun createNew(): AdminApi {

        val builder = OkHttpClient.Builder()
        builder.addInterceptor(BasicAuthInterceptor(login, password))


        // The page converter is registered before Gson, so Retrofit asks it first for each type.
        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(server)
            .addConverterFactory(PageAdapter.FACTORY)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .serializeNulls()
                        .create()
                )
            )
            .build().create(AdminApi::class.java)
    }

    companion object {
        /**
         * The shared holder read by the top-level call functions, which send nothing while it is
         * null.
         */
        var instance: AdminManager? = null
    }

}
