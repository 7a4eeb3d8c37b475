/*
 * Opens a login dialog for the web page and returns the code it reports to the callback as a small
 * object string; null params do nothing.
 */
package com.core.fsWebView.methods

import androidx.appcompat.app.AppCompatActivity
import com.core.fragments.InstagramLoginDialog
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import org.json.JSONArray
import org.json.JSONObject

class InstagramLogin : FsWebViewMethod() {

    override fun execute(activity: FsWebActivity?, params: JSONObject?, callback: Callback?) {
        params?.apply {
            val loginDialog = InstagramLoginDialog(
                redirectUrl = optString("redirect_url"),
                callback = { code ->
                    callback?.call("{ code : \"$code\" }")
                },
            )
            // The dialog is shown with an empty tag, and a missing redirect_url key gives an empty
            // string from optString.
            loginDialog.show((activity as AppCompatActivity).supportFragmentManager, "")
        }
    }

    override fun execute(activity: FsWebActivity?, params: JSONArray?, callback: Callback?) {}
}
