/*
 * Holds a city's name, host and optional country and subdivision details.
 */
package com.ixsania.network.pojo.response

data class Attributes(
    val name: String,
    val country: String?,
    val country_code: String?,
    val subdivision: String?,
    val host: String
)
