/*
 * Handles a page request to switch tabs: the object form reads the tab id and hands it to the
 * activity, while the array form does nothing.
 */
package com.ixsania.fsWebView.methods

import com.ixsania.fsWebView.FsWebActivity
import com.ixsania.fsWebView.FsWebViewMethod
import org.json.JSONArray
import org.json.JSONObject

class ChangeTab : FsWebViewMethod() {

    override fun execute(
        activity: FsWebActivity?,
        params: JSONObject?,
        callback: Callback?
    ) {
        if (params != null) {
            try {
                val tabId = params.getString("tab_id")
                // A null activity makes the safe call skip the tab change.
                activity?.tabChanged(tabId)
            } catch (ex: Throwable) {
                // Requests without a valid tab id are ignored
            }
        }
    }


    override fun execute(
        activity: FsWebActivity?,
        params: JSONArray?,
        callback: Callback?
    ) {}
}
