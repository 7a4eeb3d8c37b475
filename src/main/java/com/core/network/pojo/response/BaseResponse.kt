/*
 * Wraps a response payload with an optional error list, and either may be null.
 */
package com.core.network.pojo.response

import com.google.gson.JsonObject

import java.util.ArrayList

class BaseResponse<T>(
    val data: T?,
    val errors: ArrayList<JsonObject>?
)
