/*
 * Every read of appApi builds a new client and Api proxy.
 */
package com.ixsania.network

object Retrofit {
    val appApi: Api
        get() = RegistrationManager().networkClient().create(Api::class.java)
}
