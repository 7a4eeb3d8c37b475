/*
 * Pairs a city's id and type with its Attributes, as the city lookups return them.
 */
package com.core.network.pojo.response

data class CitiesResponse (
    val type: String,
    val id: String,
    val attributes: Attributes
)
