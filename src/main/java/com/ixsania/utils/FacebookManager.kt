/*
 * Sends a named event with string attributes and an optional uniq_id to the app API on a
 * coroutine, but only when App.needSendStatistics() returns true. Each call wraps the event in a
 * one-element list, serializes it with Gson and runs the request synchronously inside the
 * coroutine; any exception is reported as a fb_events_crash Firebase event rather than thrown to
 * the caller.
 */
package com.ixsania.utils

import com.ixsania.App
import com.ixsania.managers.AnalyticsManager
import com.ixsania.managers.NetworkManager
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class FacebookManager @Inject constructor(val mNetworkManager: NetworkManager,
                                          val analyticsManager: AnalyticsManager
) {

	fun sendEvents(name : String) {
		sendEvents(name, HashMap(), null)
	}

	fun sendEvents(
		name: String,
		attributes : HashMap<String, String>,
		uniq_id: String?
	) {
		// Each call creates its own MainScope and switches to Dispatchers.Default, so the blocking
		// execute() does not run on the main thread.
		MainScope().launch(Dispatchers.Default) {
			if (App.needSendStatistics())
				try {
					// uniq_id is only sent when present
					val event = hashMapOf<String, Any>("name" to name, "attributes" to attributes)
					if (uniq_id != null) {
						event["uniq_id"] = uniq_id
					}
					mNetworkManager.getAppApi().pushEvents(Gson()
						.toJson(
							listOf(event)
						)).execute()

				} catch (e: Exception) {
					// Only the exception's localized message is sent, under the key error.
					analyticsManager.firebaseEvent("fb_events_crash",
						JSONObject().apply {
							this.put("error", e.localizedMessage)
						}
					)
				}
		}

	}

	data class Event(val name : String, val attributes : HashMap<String, String>, val uniq_id : String?)
}
