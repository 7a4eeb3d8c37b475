/*
 * Buffers analytics events in memory and sends them in batches to a remote events API every five
 * seconds from a background loop. Ad events are built from an FsAdPlace, and generic events from a
 * parameter map. Both get a GMT timestamp and are wrapped as a name plus attributes. Notification
 * events are stored in shared preferences as a JSON list instead, and each send cycle drains that
 * list too, tagging every entry as push_received. The in-memory list is guarded by the instance
 * monitor, and a failed send is reported as a Firebase event.
 */
package com.ixsania.utils

import com.ixsania.App
import com.ixsania.fsAd.FsAdPlace
import com.ixsania.managers.AnalyticsManager
import com.ixsania.managers.NetworkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ClickhouseManager @Inject constructor(
    val mNetworkManager: NetworkManager,
    val analyticsManager: AnalyticsManager
) {
    val coroutineScope = GlobalScope
    /**
     * Pending events, each a map with "name" and "attributes"; every read and write of it happens
     * inside synchronized(this).
     */
    private var clickHouseEventsList: MutableList<HashMap<String, Any?>>

    init {
        // Sends the collected events every 5 seconds
        coroutineScope.launch {
            // The first batch waits five seconds; after that the loop sends and sleeps with no
            // exit condition, running in GlobalScope rather than a lifecycle-bound scope.
            delay(5000L)
            while (true) {
                sendClickHouseEvents()
                delay(5000L)
            }
        }
        clickHouseEventsList = ArrayList()
    }

    fun insertClickhouseEvent(event: String, place: FsAdPlace) {
        synchronized(this) {
            clickHouseEventsList.add(getClickhouseEvent(event, place))
        }
    }

    fun insertClickhouseEvent(event: String, parameters: HashMap<String, Any?>) {
        synchronized(this) {
            clickHouseEventsList.add(getClickhouseEvent(event, parameters))
        }
    }

    private suspend fun sendClickHouseEvents() {
        val eventsForSend = ArrayList<HashMap<String, Any?>>()
        // Copying and clearing under the lock means events inserted by other threads during the
        // send go into the next batch rather than being sent twice. The preference-backed
        // notification events are drained in the same step.
        synchronized(this) {
            eventsForSend.addAll(clickHouseEventsList)
            clickHouseEventsList.clear()
            eventsForSend.addAll(getNotificationEvents())
        }
        // Skips the network call entirely when there is nothing to send.
        if (eventsForSend.size <= 0) return
        val body = HashMap<String, Any?>()
        body["events"] = eventsForSend

        // The drained batch is not put back when statistics are disabled or the request throws. A
        // failure is only reported as a clickhouse_crash event carrying the exception message.
        if (App.needSendStatistics()) {
            try {
                val api = mNetworkManager.clickHouseApi
                api.sendNativeEvents(body)
            } catch (e: Exception) {
                val error = JSONObject()
                error.put("error", e.localizedMessage)
                analyticsManager.firebaseEvent("clickhouse_crash", error)
            }
        }
    }

    private fun getClickhouseEvent(name: String, place: FsAdPlace?): HashMap<String, Any?> {
        val formattedDate = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.US
        )
        // Timestamps use the year-month-day hour:minute:second pattern in GMT, independent of the
        // device zone.
        formattedDate.timeZone = TimeZone.getTimeZone("gmt")
        val currentDate = Date(System.currentTimeMillis())

        // Every field is read null-safely, so a null place gives an event with only event_datetime
        // set and the other attributes null. provider_id becomes null when the provider id is not
        // an integer string.
        val attributes = hashMapOf<String, Any?>(
            "placement_id" to place?.id,
            "provider_id" to place?.currentUnit?.providerId?.toIntOrNull(),
            "block_id" to place?.currentUnit?.blockId,
            "event_datetime" to formattedDate.format(currentDate),
            "fake_id" to place?.mCurrentProvider?.statPlaceId,
            "placement_string_real" to place?.mCurrentProvider?.realId
        )

        return hashMapOf(
            "name" to name,
            "attributes" to attributes
        )
    }

    private fun getClickhouseEvent(
        name: String, params: HashMap<String, Any?>
    ): HashMap<String, Any?> {
        val formattedDate = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.US
        )
        formattedDate.timeZone = TimeZone.getTimeZone("gmt")
        val currentDate = Date(System.currentTimeMillis())

        // Writes the timestamp into the caller's own map, so that same map object is what gets
        // queued.
        params["event_datetime"] = formattedDate.format(currentDate)

        return hashMapOf(
            "name" to name,
            "attributes" to params
        )
    }

    fun insertNotificationEvent(params: HashMap<String, Any?>) {
        try {
            // Loads the stored JSON list, or starts an empty one when nothing is saved yet.
            val listString =
                SharedPrefs.getNotificationsPrefs().getString("key_clickhouse_notification_events", null)
            var list = ArrayList<HashMap<String, Any?>?>()
            listString?.let {
                val type = object : TypeToken<List<HashMap<String, Any?>?>?>() {}.type
                list = Gson().fromJson(it, type)
            }

            val formattedDate = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            )
            formattedDate.timeZone = TimeZone.getTimeZone("gmt")
            val currentDate = Date(System.currentTimeMillis())
            params["event_datetime"] = formattedDate.format(currentDate)
            // Appends to the list and rewrites the whole list, so the stored string grows until
            // the next send cycle drains it. Any parse or storage error silently drops this event.
            list.add(params)

            val newListString = Gson().toJson(list)
            SharedPrefs.getNotificationsPrefs().put("key_clickhouse_notification_events", newListString)
        } catch (ignored: java.lang.Exception) {
        }
    }

    private fun getNotificationEvents(): List<HashMap<String, Any?>> {
        return try {
            val listString =
                SharedPrefs.getNotificationsPrefs().getString("key_clickhouse_notification_events", null)

            listString?.let {
                // The key is removed before parsing, so a stored value that fails to parse is
                // discarded once and yields an empty list, rather than failing on every cycle.
                SharedPrefs.getNotificationsPrefs().remove("key_clickhouse_notification_events")
            }

            var list = ArrayList<HashMap<String, Any?>?>()
            listString?.let {
                val type = object : TypeToken<List<HashMap<String, Any?>?>?>() {}.type
                list = Gson().fromJson(it, type)
            }

            // Each stored map becomes the attributes of a push_received event, matching the shape
            // of the in-memory events.
            list.map {
                hashMapOf(
                    "name" to "push_received",
                    "attributes" to it
                )
            }

        } catch (ignored: java.lang.Exception) {
            emptyList()
        }
    }
}
