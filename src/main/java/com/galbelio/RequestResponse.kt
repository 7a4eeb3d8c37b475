/*
 * Carries a success flag and an untyped, nullable response body.
 */
package com.galbelio

data class RequestResponse(val success: Boolean, val body: Any?)
