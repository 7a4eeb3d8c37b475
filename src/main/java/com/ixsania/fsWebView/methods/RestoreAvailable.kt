/*
 * Reports to the page whether any subscription purchases exist. The object form ignores its
 * params, asks the billing manager for subscription purchases in the activity's lifecycle scope,
 * and answers with an available flag; the array form does nothing.
 */
package com.ixsania.fsWebView.methods

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixsania.App
import com.ixsania.fsWebView.FsWebActivity
import com.ixsania.fsWebView.FsWebViewMethod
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

    override fun execute(
        activity: FsWebActivity,
        params: JSONObject,
        callback: Callback?
    ) {
        mBillingManager.getPurchases((activity as AppCompatActivity).lifecycleScope, ContentType.SUBS, {
            if (callback != null) {
                // A non-empty purchase list gives available true and an empty one gives false; on
                // the error path the callback is not called.
                if (it.isNotEmpty()) callback.call("{ available : true }")
                else callback.call("{ available : false }")
            }
        }, { i: Int, s: String -> })
    }


    override fun execute(
        activity: FsWebActivity,
        params: JSONArray,
        callback: Callback?
    ) {

    }

}
