/*
 * Holds a city's name, location and host fields as nested inside a CitiesResponse.
 */
package com.core.network.pojo.response

data class Attributes (
    val name: String,
    val country: String?,
    val country_code: String?,
    val subdivision: String?,
    val host: String,
    val webview_host: String?
)
