/*
 * Lets a web view call switch screenshot protection in the hosting activity from an enabled flag;
 * only the JSON-object form acts.
 */
package com.ixsania.fsWebView.methods

import com.ixsania.fsWebView.FsWebActivity
import com.ixsania.fsWebView.FsWebViewMethod
import org.json.JSONArray
import org.json.JSONObject

class ScreenshotProtection : FsWebViewMethod() {
    override fun execute(context: FsWebActivity?, params: JSONArray?, callback: Callback?) {
    }

    override fun execute(context: FsWebActivity?, params: JSONObject?, callback: Callback?) {
        if (params != null) {
            try {
                // A missing or unparsable key throws before the activity is touched, and the error
                // is swallowed.
                val enabled: Boolean = params.getBoolean("enabled");
                context?.enableScreenshotProtection(enabled)
            } catch (t: Throwable) {
                // Do nothing on error
            }
        }
    }

}
