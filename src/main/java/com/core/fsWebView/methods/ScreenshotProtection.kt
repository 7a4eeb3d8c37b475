/*
 * Turns the activity's screenshot protection on or off from the enabled flag; null params or a
 * null activity do nothing.
 */
package com.core.fsWebView.methods

import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import org.json.JSONArray
import org.json.JSONObject

class ScreenshotProtection : FsWebViewMethod() {

    override fun execute(activity: FsWebActivity?, params: JSONObject?, callback: Callback?) {
        params?.apply {
            try {
                // getBoolean throws if enabled is missing or is neither a boolean nor a boolean
                // string, and the empty catch drops the request silently.
                val enable = getBoolean("enabled")
                activity?.enableScreenshotProtection(enable)
            } catch (e: Throwable) {
            }
        }
    }

    override fun execute(activity: FsWebActivity?, params: JSONArray?, callback: Callback?) {}
}
