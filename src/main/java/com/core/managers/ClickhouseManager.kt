/*
 * Buffers analytics events in memory and sends them in batches through ClickHouseApi from a loop
 * that starts when the manager is constructed. Each event is a map with a "name" and an
 * "attributes" map stamped with a GMT "event_datetime". The attributes come either from an ad
 * placement or from a caller's parameter map. Notification events are stored separately in
 * SharedPrefs as a JSON list. Each flush drains them as "push_received" events and adds them to
 * the batch. The in-memory list is guarded by synchronized(this). A failed send is reported
 * through analyticsManager, and the drained events are not queued again.
 */
package com.core.managers

import com.core.App
import com.core.fsAd.FsAdPlace
import com.core.network.api.ClickHouseApi
import com.core.utils.SharedPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ClickhouseManager @Inject constructor(
    val analyticsManager: AnalyticsManager,
    private val clickHouseApi: ClickHouseApi,
) {

    /**
     * This scope belongs to the instance, and the loop launched in init has no exit of its own.
     */
    private val coroutineScope = MainScope()

    init {
        // Flushes the queued events every five seconds
        coroutineScope.launch {
            // The first flush happens five seconds after construction.
            delay(5000L)
            while (true) {
                sendClickHouseEvents()
                delay(5000L)
            }
        }
    }

    /**
     * This is declared after the init block, so it is initialized later. The launched loop first
     * reads it only after its initial five-second delay.
     */
    private var clickHouseEventsList = ArrayList<HashMap<String, Any?>>()

    fun insertClickhouseEvent(event: String, place: FsAdPlace?) {
        // This lock is the same one sendClickHouseEvents uses to drain the list.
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
        val allEventsList = arrayListOf<HashMap<String, Any?>>()
        // Draining under the lock means events inserted during the network call go into the next
        // batch rather than being lost or sent twice.
        synchronized(this) {
            allEventsList.addAll(clickHouseEventsList)
            clickHouseEventsList.clear()
            // The persisted notification events are removed from storage here, so each one is sent
            // in at most one batch.
            allEventsList.addAll(getNotificationEvents())
        }
        if (allEventsList.size > 0) {
            val params = hashMapOf<String, Any?>("events" to allEventsList)
            // This check comes after draining, so when statistics are off the batch is dropped,
            // not kept.
            if (!App.needSendStatistics()) return
            try {
                clickHouseApi.sendNativeEvents(params)
            } catch (e: Exception) {
                // The batch is not retried. Only the error message is logged as a
                // "clickhouse_crash" event.
                JSONObject().apply {
                    put("error", e.localizedMessage)
                    analyticsManager.firebaseEvent("clickhouse_crash", this)
                }
            }
        }
    }

    private fun getClickhouseEvent(eventName: String, currentPlace: FsAdPlace?): HashMap<String, Any?> {
        // A new formatter is made on each call because SimpleDateFormat instances are not meant
        // for shared use across threads.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("gmt")
        val timestamp = System.currentTimeMillis()
        val date = Date(timestamp)
        // With a null place, every attribute but event_datetime is null. A providerId that is not
        // an integer also becomes null.
        val attributes = hashMapOf(
            "placement_id" to currentPlace?.id,
            "provider_id" to currentPlace?.currentUnit?.providerId?.toIntOrNull(),
            "block_id" to currentPlace?.currentUnit?.blockId,
            "event_datetime" to format.format(date),
        )
        attributes["fake_id"] = currentPlace?.mCurrentProvider?.statPlaceId
        attributes["placement_string_real"] = currentPlace?.mCurrentProvider?.realId
        return hashMapOf(
            "name" to eventName,
            "attributes" to attributes
        )
    }

    private fun getClickhouseEvent(eventName: String, params: HashMap<String, Any?>): HashMap<String, Any?> {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("gmt")
        val timestamp = System.currentTimeMillis()
        val date = Date(timestamp)
        // This writes into the caller's map and overwrites any event_datetime the caller supplied.
        params["event_datetime"] = format.format(date)
        return hashMapOf(
            "name" to eventName,
            "attributes" to params
        )
    }

    /**
     * This reads the stored list, appends the event, and writes the whole list back. Any failure,
     * such as stored JSON that cannot be parsed, silently drops this event.
     */
    fun insertNotificationEvent(params: HashMap<String, Any?>) {
        try {
            var paramsList: ArrayList<HashMap<String, Any?>> = arrayListOf()
            val savedParams = SharedPrefs.getNotificationsPrefs().getString("key_clickhouse_notification_events", null)
            if (savedParams != null) {
                val type = object : TypeToken<List<HashMap<String, Any?>>>() {}.type
                paramsList = Gson().fromJson(savedParams, type)
            }
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("gmt")
            val timestamp = System.currentTimeMillis()
            val date = Date(timestamp)
            params["event_datetime"] = format.format(date)
            paramsList.add(params)
            val json = Gson().toJson(paramsList)
            SharedPrefs.getNotificationsPrefs().put("key_clickhouse_notification_events", json)
        } catch (ignored: Exception) {
        }
    }

    private fun getNotificationEvents(): List<HashMap<String, Any?>> {
        return try {
            val savedParams = SharedPrefs.getNotificationsPrefs().getString("key_clickhouse_notification_events", null)
            if (savedParams != null) {
                // The key is removed before parsing, so stored JSON that cannot be parsed is
                // discarded and the batch gets an empty list.
                SharedPrefs.getNotificationsPrefs().remove("key_clickhouse_notification_events")
            }
            var data = listOf<HashMap<String, Any?>>()
            if (savedParams != null) {
                val type = object : TypeToken<List<HashMap<String, Any?>>>() {}.type
                data = Gson().fromJson(savedParams, type)
            }
            // Each stored parameter map becomes the attributes of one "push_received" event.
            data.map {
                hashMapOf(
                    "name" to "push_received",
                    "attributes" to it,
                )
            }
        } catch (e: Exception) {
            listOf()
        }
    }

}
