/*
 * Handles a web view call by storing a persisted true flag; only the JSON-object form acts.
 */
package com.ixsania.fsWebView.methods

import com.ixsania.fsWebView.FsWebActivity
import com.ixsania.fsWebView.FsWebViewMethod
import com.ixsania.utils.SharedPrefs
import org.json.JSONArray
import org.json.JSONObject

class NewMultipicker : FsWebViewMethod() {
    override fun execute(context: FsWebActivity?, params: JSONObject?, callback: Callback?) {
        // Params are ignored and the callback is never invoked.
        SharedPrefs.getPersistPrefs().put("key_new_multipicker", true)
    }

    override fun execute(context: FsWebActivity?, params: JSONArray?, callback: Callback?) {}

}
