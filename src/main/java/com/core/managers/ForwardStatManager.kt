/*
 * Buffers statistics events in memory and sends them in batches. insertEvent turns a Bundle into a
 * map and appends a StatEvent under a lock on this instance. A loop started at construction runs
 * every five seconds, takes everything buffered under the same lock, and posts it as one request
 * when App.needSendStatistics() allows.
 */
package com.core.managers

import android.os.Bundle
import com.core.App
import com.core.network.api.AppApi
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForwardStatManager @Inject constructor(
    private val api: AppApi
) {
    private val coroutineScope = MainScope()
    private var eventList = mutableListOf<StatEvent>()

    init {
        // Runs on the IO dispatcher. The first send comes about five seconds after construction,
        // then one every five seconds.
        coroutineScope.launch(Dispatchers.IO) {
            delay(5000)
            while (true) {
                sendEvents()
                delay(5000)
            }
        }
    }

    fun insertEvent(type: String, event: String, parameters: Bundle, originator: String) {
        val params = hashMapOf<String, Any?>()

        parameters.keySet().forEach {
            val value = parameters[it]

            // Doubles and Longs become plain decimal strings, so no exponent notation reaches the
            // payload. For example, 1.0E-5 becomes "0.000010" and 123L becomes "123". Other values
            // pass through unchanged.
            when (value) {
                is Double -> {
                    val bigValue = BigDecimal(value.toString())
                    params[it] = bigValue.toPlainString()
                }
                is Long ->{
                    val bigValue = BigDecimal.valueOf(value)
                    params[it] = bigValue.toPlainString()
                }
                else -> params[it] = parameters.get(it)
            }
        }

        // Locks on the same monitor as sendEvents, so an insert can't be lost while the list is
        // swapped.
        synchronized(this) {
            eventList.add(
                StatEvent(
                    platform = type,
                    event = event,
                    originator = originator,
                    attributes = if (params.size > 0) params else null
                )
            )
        }
    }

    private suspend fun sendEvents() {
        val eventsToSend = mutableListOf<StatEvent>()

        // Copying and then clearing inside the lock means events inserted during the network call
        // land in the fresh list for the next cycle.
        synchronized(this) {
            eventsToSend.addAll(eventList)
            eventList.clear()
        }

        if (eventsToSend.size > 0) {
            val map = HashMap<String, Any?>()
            map["events"] = eventsToSend

            // The buffer is already cleared at this point, so when sending is disabled the batch
            // is discarded, not kept.
            if (App.needSendStatistics()) {
                try {
                    api.reportSDKEvents(map)
                } catch (e: Exception) {
                    // Failed batches are dropped
                }
            }
        }
    }

    data class StatEvent(
        val platform: String,
        val event: String,
        val originator: String,
        val attributes: HashMap<String, Any?>? = null
    )
}
