/*
 * Pairs a type and id with Attributes; City builds one with empty type.
 */
package com.ixsania.network.pojo.response

data class CitiesResponse(
    val type: String,
    val id: String,
    val attributes: Attributes
)
