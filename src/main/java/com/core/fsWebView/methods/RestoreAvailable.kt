/*
 * Tells the web page whether the billing manager reports any subscription purchases, querying in
 * the activity's lifecycle scope.
 */
package com.core.fsWebView.methods

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.core.App
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.galbelio.ContentType
import com.galbelio.GalbeLioManagerExtended
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class RestoreAvailable : FsWebViewMethod() {

    @Inject
    lateinit var mBillingManager: GalbeLioManagerExtended

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        // The error handler ignores both arguments, so on failure the callback is never called.
        mBillingManager.getPurchases(
            (activity as AppCompatActivity).lifecycleScope,
            ContentType.SUBS,
            { purchases ->
                callback?.apply {
                    // One or more purchases gives available true, and an empty list gives false.
                    if (!purchases.isEmpty()) {
                        call("{ available : true }")
                    } else {
                        call("{ available : false }")
                    }
                }
            },
            { _, _ -> })
    }

    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {}
}
