/*
 * Adds an HTTP Basic Authorization header, encoded once from the login and password, to every
 * request, replacing any Authorization header the request already had.
 */
package com.core.activity.admin

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(login: String, password: String) : Interceptor {
    private val credentials = Credentials.basic(login, password)

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build())
}
