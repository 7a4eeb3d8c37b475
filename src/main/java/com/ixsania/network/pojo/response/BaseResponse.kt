/*
 * Generic wrapper pairing a payload with an optional list of JSON errors.
 */
package com.ixsania.network.pojo.response

import com.google.gson.JsonObject
import java.util.ArrayList

class BaseResponse<T>(
    val data: T,
    val errors: ArrayList<JsonObject>?
)
