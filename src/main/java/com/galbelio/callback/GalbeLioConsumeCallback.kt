/*
 * Listener for one consume outcome: success, or an error code with its reason.
 */
package com.galbelio.callback

interface GalbeLioConsumeCallback {
    fun onConsumeSuccess()
    fun onConsumeError(code: Int, devReason: String)
}
