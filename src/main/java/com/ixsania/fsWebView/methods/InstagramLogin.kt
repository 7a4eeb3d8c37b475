/*
 * Opens a login dialog with the page's redirect_url parameter and forwards whatever result the
 * dialog reports to the callback; the array form does nothing.
 */
package com.ixsania.fsWebView.methods

import androidx.appcompat.app.AppCompatActivity
import com.ixsania.fragments.InstagramLoginDialog
import com.ixsania.fsWebView.FsWebActivity
import com.ixsania.fsWebView.FsWebViewMethod
import org.json.JSONArray
import org.json.JSONObject

class InstagramLogin : FsWebViewMethod() {
    override fun execute(
        activity: FsWebActivity?,
        params: JSONObject?,
        callback: Callback?
    ) {
        if (params != null) {
            // The activity must be an AppCompatActivity, since its fragment manager hosts the
            // dialog.
            InstagramLoginDialog(params.optString("redirect_url")) { result -> callback?.call(result) }.
            show((activity as AppCompatActivity).supportFragmentManager, "")
        }
    }


    override fun execute(
        activity: FsWebActivity?,
        params: JSONArray?,
        callback: Callback?
    ) {}
}
