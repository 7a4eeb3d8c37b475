/*
 * Holds the fields of a registration reply: password, user id, token, age, gender, photo flag and
 * region.
 */
package com.ixsania.network.pojo.response

data class RegistrationResponse(
    val regless_password: String,
    val user_id: String,
    val access_token: String,
    val age: Int,
    val gender: String,
    val photo: Boolean,
    val region: String
)
