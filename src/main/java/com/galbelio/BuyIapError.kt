/*
 * Passes the code and message to onError unchanged; no connection is closed here.
 */
package com.galbelio

internal fun buyIapError(
    onError: (code: Int, message: String) -> Unit,
    responseCode: Int,
    errMsg: String
) {
    onError(responseCode, errMsg)
}
