/*
 * Data holder for a registration result: user id, access token, password and profile fields.
 */
package com.core.network.pojo.response

data class RegistrationResponse(
    val regless_password: String,
    val user_id : String,
    val access_token : String,
    val age : Int,
    val gender : String,
    val photo : Boolean,
    val region : String
)
