/*
 * Sends named statistics events to AppApi as JSON. The public sendEvents delegates to the private
 * overload with empty attributes and no id. That overload checks App.needSendStatistics on a
 * background coroutine, pushes the event through apiCall, and reports failures to Firebase through
 * AnalyticsManager.
 */
package com.core.managers

import com.core.App
import com.core.network.apiCall
import com.core.network.api.AppApi
import com.google.gson.Gson
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class FacebookManager @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val appApi: AppApi
) {


    fun sendEvents(name: String) {
        sendEvents(name, HashMap(), null)
    }

    private fun sendEvents(
        name: String,
        attributes: HashMap<String, String>,
        uniq_id: String?
    ) {
        // The call returns at once and gives the caller no result, so the order in which
        // concurrent events reach the server is not fixed.
        MainScope().launch(Dispatchers.Default) {
            if (App.needSendStatistics()) {
                try {
                    // For sendEvents("open"), the request body is a one-element JSON array holding
                    // name "open" and empty attributes; uniq_id is added only when non-null.
                    val map = hashMapOf<String, Any>("name" to name, "attributes" to attributes)
                    if (uniq_id != null) {
                        map["uniq_id"] = uniq_id
                    }
                    apiCall(
                        { appApi.pushEvents(Gson().toJson(listOf(map))) },
                        {},
                        {
                            val jsonObject = JSONObject()
                            jsonObject.put("error", it.error.localizedMessage)
                            // Logs the error's localized message under fb_events_crash.
                            analyticsManager.firebaseEvent("fb_events_crash", jsonObject)
                        }
                    )
                } catch (e: Exception) {
                    // Statistics failures are ignored
                }
            }
        }

    }

    /**
     * Carries the same name, attributes and uniq_id fields that the private sendEvents puts in
     * each event.
     */
    data class Event(
        val name: String,
        val attributes: HashMap<String, String>,
        val uniq_id: String?
    )
}
