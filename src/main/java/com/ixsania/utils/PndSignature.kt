/*
 * Builds a request token by putting the query parameters, an optional timestamp and user id, a
 * non-empty access token and any form-body fields into one key-sorted map. It wraps that map with
 * the url as JSON and passes the string to PNDSign.getToken. reqTimestamp and userIdStr are lazy,
 * so repeated calls on one instance reuse the same values.
 */
package com.ixsania.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.panda.signapp.PNDSign
import okhttp3.FormBody
import okhttp3.RequestBody
import java.util.TreeMap

class PndSignature(val pndSign: PNDSign,
                   private val url: String,
                   private val accessToken: String?,
                   private val queryParameters: Map<String, Any>,
                   private val body: RequestBody?,
                   private val localRequest: Boolean = true) {
    val reqTimestamp: Long by lazy { System.currentTimeMillis() / 1000 }
    val userIdStr: String by lazy {
        var userId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "0")
        // A stored id such as "abc_42" is cut to "42", the text after the last underscore; an id
        // with no underscore is kept whole, and "0" is the default passed to getString.
        if (userId.contains("_")) {
            userId = userId.substring(userId.lastIndexOf("_") + 1)
        }
        userId
    }

    fun calculateRequestToken(): String {
        // TreeMap keeps the keys sorted, so the JSON order does not depend on insertion order;
        // each later putAll overwrites equal keys, so body fields replace query and access_token
        // values.
        val params: TreeMap<String, Any?> = TreeMap()
        params.putAll(queryParameters)
        if (localRequest) {
            params["__request_timestamp"] = reqTimestamp.toString()
            params["__request_userid"] = userIdStr
        }

        if (!TextUtils.isEmpty(accessToken)) {
            params["access_token"] = accessToken
        }
        body?.let {
            val bodyParams = bodyToMap(it)
            params.putAll(bodyParams)
        }

        val map = TreeMap<String, Any>()
        map["params"] = params
        map["uri"] = url
        // HTML escaping is off, so characters such as < or = go into the signed JSON unchanged.
        val gson = Gson().newBuilder().disableHtmlEscaping().create()
        val token = try {
            val json = gson.toJson(map)
            // On any exception the returned string is an error message rather than a token, so
            // callers always get a string back.
            pndSign.getToken(json)
        } catch (ex: Exception) {
            "token calculation error ${ex.localizedMessage}"
        }

        return token
    }

    private fun bodyToMap(requestBody: RequestBody) : java.util.HashMap<String, String>{
        val bodyMap =  java.util.HashMap<String, String>()
        // Only FormBody fields are included and any other body adds nothing; a repeated field name
        // keeps its last value.
        if (requestBody !is FormBody) return bodyMap
        for (i in 0 until requestBody.size()) {
            bodyMap[requestBody.name(i)] = requestBody.value(i)
        }
        return bodyMap
    }
}
