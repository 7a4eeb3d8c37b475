/*
 * Collects A/B test assignments as test-id to group-id maps and reports the changes to PNDTracker.
 * The maps come from a bridge JSON's "test" object, a config's "ab" array, or the tracker's own
 * "fs_ab" user property. Each entry point parses its source and hands the map to updateTests,
 * which compares it with the tracker's current "fs_ab" map and sends one assignment or a full
 * preset. Parse errors are swallowed, so bad input becomes an empty map and no tracker call.
 */
package com.core.managers

import cloud.itpub.api.PNDTracker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class AbTestManager {

    /**
     * A missing or unparsable "test" value leaves jsonTests empty, and updateTests then finds
     * nothing new.
     */
    fun updateTestsByBridge(json: JSONObject?) {
        try {
            val jsonTests = HashMap<String, String>()
            if (json != null && json.has("test")) {
                try {
                    val mapType = object : TypeToken<HashMap<String?, String?>?>() {}.type
                    val map = Gson().fromJson<HashMap<String, String>>(json["test"].toString(), mapType)
                    for ((key, value) in map) {
                        jsonTests[key] = value
                    }
                } catch (ignored: Exception) {
                }
            }
            updateTests(jsonTests)
        } catch (ignored: Exception) {
        }
    }

    fun updateTestsByConfig(config: JsonObject?) {
        updateTests(getConfigTests(config))
    }

    private fun updateTestsByBI(userProperties: JSONObject?) {
        updateTests(getBiTests(userProperties))
    }

    private fun getConfigTests(config: JsonObject?): HashMap<String, String> {
        val configTests = HashMap<String, String>()
        if (config != null && config.has("ab")) {
            try {
                val listType = object : TypeToken<List<AbTest?>?>() {}.type
                val configAbArray = Gson().fromJson<List<AbTest>>(config["ab"].toString(), listType)
                for (ab in configAbArray) {
                    // If two entries share a test_id, the later one's group wins.
                    configTests[ab.test_id] = ab.group_id
                }
            } catch (ignored: Exception) {
            }
        }
        return configTests
    }

    /**
     * The default is evaluated on each call made without an argument, so updateTests always
     * compares against the tracker's properties as they are at that moment.
     */
    private fun getBiTests(userProperties: JSONObject? = PNDTracker.getInstance().getUserProperties()): HashMap<String, String> {
        val biTests = HashMap<String, String>()
        if (userProperties != null && userProperties.has("fs_ab")) {
            try {
                val mapType = object : TypeToken<HashMap<String?, String?>?>() {}.type
                val map = Gson().fromJson<HashMap<String, String>>(userProperties["fs_ab"].toString(), mapType)
                for ((key, value) in map) {
                    biTests[key] = value
                }
            } catch (ignored: Exception) {
            }
        }
        return biTests
    }

    /**
     * Example: biTests {a=1, b=2} and configTests {a=1, c=3} give newTests {c=3}, so only
     * prefix+"c" is assigned. configTests {a=2, c=3} gives two new entries, so the merged {a=2,
     * b=2, c=3} is preset, keeping b from the tracker.
     */
    private fun updateTests(configTests: Map<String, String>) {
        val biTests = getBiTests()
        val result = HashMap<String, String>(biTests)
        result.putAll(configTests)
        val newTests = HashMap<String, String>()
        for ((key, value) in configTests) {
            if (biTests.containsKey(key) && biTests[key] == value) {
                continue
            }
            newTests[key] = value
        }
        // A single change is sent as one assignment instead of replacing the whole set.
        if (newTests.size == 1) {
            val entry = newTests.entries.firstOrNull()
            entry?.apply {
                PNDTracker.getInstance()
                    .assignUserAB(String.format(Locale.ENGLISH, "%s%s", prefix, key), value)
            }
        }
        if (newTests.size > 1) {
            replaceTests(result)
        }
    }

    private fun replaceTests(result: Map<String, String>?) {
        if (result == null) {
            return
        }
        val array = JSONObject()
        for ((key, value) in result) {
            try {
                // Every key is prefixed the same way as in the single-assignment path.
                array.put(String.format(Locale.ENGLISH, "%s%s", prefix, key), value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        PNDTracker.getInstance().presetUserAB(array)
    }

    fun logPndSignUpSavingTests(userId: String, userParams: JSONObject) {
        // Properties are read before logSignUp, so the assignments held before sign-up can be
        // compared with those the tracker holds afterwards, and any that differ are sent again.
        val userProperties = PNDTracker.getInstance().getUserProperties()
        PNDTracker.getInstance().logSignUp(userId, userParams)
        updateTestsByBI(userProperties)
    }

    data class AbTest(
        val test_id: String,
        val group_id: String,
    )

    companion object {

        /**
         * Shared by all callers and prepended to every test id sent to the tracker.
         */
        var prefix: String = ""

        private var instance: AbTestManager? = null
        /**
         * Creates the instance on first call and returns the same one after that.
         */
        fun getInstance(): AbTestManager {
            if (instance == null) {
                instance = AbTestManager()
            }
            return instance!!
        }
    }
}
