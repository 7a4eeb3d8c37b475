/*
 * Computes a request signature token by merging the query parameters, an optional local timestamp
 * and user id, an access token and the body's fields into one map. The map's keys are sorted at
 * every level, and the map is serialized to JSON with Gson and passed to PNDSign.getToken. The
 * lazy timestamp and user id are fixed on first use, so repeated calls on one instance sign the
 * same values.
 */
package com.core.utils

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.panda.signapp.PNDSign
import java.io.IOException
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.RequestBody
import okio.Buffer

class PndSignature(
    private val pndSign: PNDSign,
    private val url: String,
    private val accessToken: String?,
    private val queryParameters: Map<String, Any?>,
    private val body: RequestBody?,
    private val localRequest: Boolean = true,
) {
    /**
     * Unix time in seconds, captured once per instance on first access.
     */
    val reqTimestamp by lazy { System.currentTimeMillis() / 1000 }

    // The stored id may carry a prefix; only the part after the last '_' is used.
    val userIdStr: String by lazy {
        var userId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "0")!!
        if (userId.contains("_")) {
            userId = userId.substring(userId.lastIndexOf("_") + 1)
        }
        userId
    }

    // Signs the recursively sorted request parameters together with the URI.
    fun calculateRequestToken(): String {
        // Both this map and the copied params map are TreeMaps, so keys stay sorted. Later puts
        // override earlier ones, so a body field wins over a query parameter of the same name:
        // query a=1 and body a=2 sign a=2.
        val request = TreeMap<String, Any?>()
        request["params"] = TreeMap(queryParameters)
        request["uri"] = url
        if (localRequest) {
            (request["params"] as TreeMap<String, Any?>)["__request_timestamp"] =
                reqTimestamp.toString()
            (request["params"] as TreeMap<String, Any?>)["__request_userid"] =
                userIdStr
        }
        if (accessToken?.isNotEmpty() == true) {
            (request["params"] as TreeMap<String, Any?>)["access_token"] =
                accessToken
        }
        body?.bodyToMap()?.let { (request["params"] as TreeMap<String, Any?>).putAll(it) }

        // disableHtmlEscaping keeps characters such as < and = literal, and serializeNulls keeps
        // null-valued keys in the JSON, so both change the signed text. Any exception yields an
        // error string instead of a token.
        return (try {
            pndSign.getToken(
                GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                    .create()
                    .newBuilder()
                    .apply {
                        disableHtmlEscaping()
                        serializeNulls()
                    }.create().toJson(
                        request.sortRec()
                    )
            )
        } catch (e: Exception) {
            "token calculation error ${e.localizedMessage}"
        })
    }

    /**
     * Rebuilds the map in key order, sorting nested maps recursively. Maps inside collections are
     * sorted too, while the collection's own element order is kept, and any other value is copied
     * as is.
     */
    private fun Map<String, Any?>.sortRec(): Map<String, Any?> = entries.fold(TreeMap<String, Any?>()) { o, item ->
        item.run {
            tryCast<Map<String, Any?>>(value, { o[key] = it.sortRec() }) {
                tryCast<Collection<Any?>>(
                    it,
                    { o[key] = it.map { e -> if (e is Map<*, *>) (e as Map<String, Any?>).sortRec() else e } },
                    { o[key] = value })
            }
        }
        o
    }.toSortedMap()

    private inline fun <reified T> tryCast(
        instance: Any?,
        block: (T) -> Unit,
        elseBlock: (Any?) -> Unit,
    ) {
        if (instance is T) block(instance) else
            elseBlock(instance)
    }

    /**
     * Form fields are copied by name, and a repeated name keeps its last value. Any other body is
     * parsed as a JSON object with whole numbers read as Long, so 5 is written back as 5 rather
     * than 5.0. A body that throws while parsing adds no fields.
     */
    private fun RequestBody.bodyToMap(): LinkedTreeMap<String, Any?>? =
        LinkedTreeMap<String, Any?>().let { map ->
            if (this is FormBody)
                (0 until size).forEach {
                    map[name(it)] = value(it)
                }
            else try {
                map.putAll(
                    GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                        .create()
                        .fromJson(
                            bodyToString(),
                            object : TypeToken<Map<String, Any?>>() {}.type
                        )
                )
            } catch (e: Exception) {
            }
            map
        }

    private fun RequestBody?.bodyToString(): String {
        try {
            val buffer = Buffer()
            this?.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }
    }
}
