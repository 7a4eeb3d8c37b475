/*
 * Sends one named custom event to the default Snowplow tracker. The event carries properties
 * parsed from an optional JSON string, plus the advertising id when there is one. Optional params
 * are attached as a second self-describing entity.
 */
package com.core.managers

import android.util.Log
import com.core.App
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SnowPlowProvider {
    companion object {
        fun sendEvent(eventName: String, json: String? = null, params: HashMap<String, Any>? = null) {
            val gson = Gson()
            val mapType = object : TypeToken<HashMap<String, Any>>() {}.type
            // Gson returns null for a null json, so the properties start out as a new empty map.
            val properties: HashMap<String, Any> = gson.fromJson(json, mapType) ?: hashMapOf()
            App.getAdvId()?.let {
                properties["adv_id"] = it
            }

            Log.d("snowplow", "sendEvent: $eventName / $properties")

            val dataMap = mapOf(
                "name" to eventName.toSnakeCase(),
                "properties" to properties
            )

            val envet = SelfDescribing(
                SelfDescribingJson(
                    "iglu:cc.itpub.rplogs/custom_event/jsonschema/1-0-0",
                    dataMap
                )
            )

            // Params are attached only when they are present and non-empty.
            params?.let {
                if (it.isNotEmpty()) {
                    envet.entities.add(
                        SelfDescribingJson(
                            "iglu:cc.itpub.rplogs/user_properties/jsonschema/1-0-0",
                            it
                        )
                    )
                }
            }

            val tracker = Snowplow.getDefaultTracker()
            tracker?.track(envet)
        }

        /**
         * For example, "openScreen Main-tab" becomes "open_Screen Main-tab", then
         * "open_Screen_Main_tab", and finally "open_screen_main_tab". Only a lowercase letter
         * followed by an uppercase one is split.
         */
        private fun String.toSnakeCase(): String {
            return this
                .replace("([a-z])([A-Z])".toRegex(), "$1_$2") // CamelCase to snake_case
                .replace("[\\s-]+".toRegex(), "_") // Spaces and hyphens to underscores
                .replace("_{2,}".toRegex(), "_") // Collapse repeated underscores
                .lowercase() // to lower case
        }
    }
}
