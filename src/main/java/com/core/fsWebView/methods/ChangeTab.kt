/*
 * Forwards a tab switch from the web page to the hosting FsWebActivity; the object overload reads
 * tab_id and passes it to tabChanged, and the array overload does nothing.
 */
package com.core.fsWebView.methods

import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import org.json.JSONArray
import org.json.JSONObject

class ChangeTab : FsWebViewMethod() {
    override fun execute(activity: FsWebActivity?, params: JSONArray?, callback: Callback?) {}
    override fun execute(activity: FsWebActivity?, params: JSONObject?, callback: Callback?) {
        if (params == null) {
            return
        }
        try {
            // A missing tab_id throws and is caught, so the tab stays unchanged.
            val tabId = params.getString("tab_id")
            activity?.tabChanged(tabId)
        } catch (e: Throwable) {
        }
    }
}
