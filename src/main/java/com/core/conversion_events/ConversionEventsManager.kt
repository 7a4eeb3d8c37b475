/*
 * Keeps the conversion conditions from the events repository and a counter for each condition. On
 * an IO coroutine, fetchConditions swaps in the list and clears all counters each time the
 * repository flow emits. logEvent maps an event name to a Trigger by developerName and counts it
 * against the matching conditions. Both hold the object's lock, so a reset can't interleave with
 * counting.
 */
package com.core.conversion_events

import com.core.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Counts the app's events by trigger and reports a conversion to its partner once a condition's
 * count is reached.
 */
object ConversionEventsManager {
    private var conditions: List<ConversionEventCondition> = emptyList()
    private val counters = HashMap<ConversionEventCondition, Int>()

    fun fetchConditions() {
        CoroutineScope(Dispatchers.IO).launch {
            App.getAppComponent().eventsRepository().getConditions().collect {
                synchronized(this@ConversionEventsManager) {
                    conditions = it
                    counters.clear()
                }
            }
        }
    }

    @Synchronized
    fun logEvent(name: String?) {
        if (name.isNullOrEmpty()) return
        val trigger = Trigger.values().firstOrNull { it.developerName == name } ?: return
        // A condition's trigger may list several names joined by "_o_"; "a_o_b" counts events of a
        // or of b.
        conditions.filter { trigger.trigger in it.trigger.split("_o_") }.forEach { condition ->
            val count = (counters[condition] ?: 0) + 1
            counters[condition] = count
            // Reporting on equality fires once per condition; later events keep counting past the
            // target until the next fetch clears the counters.
            if (count == condition.count) report(condition)
        }
    }

    private fun report(condition: ConversionEventCondition) {
        val analyticsManager = App.getAppComponent().analyticsManager()
        when (condition.partner) {
            Partner.facebook -> analyticsManager.reportFacebookEvent(condition.eventName, "conversion")
            Partner.google -> analyticsManager.firebaseEvent(condition.eventName, null, "conversion")
        }
    }
}
