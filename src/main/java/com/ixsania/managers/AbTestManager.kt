/*
 * Collects A/B test assignments from a bridge JSONObject's "test" map, a Gson config object's "ab"
 * list or the tracker's "fs_ab" user property, and writes changes back to PNDTracker. Each public
 * entry point parses its input into a test-to-group map for updateTests. updateTests compares that
 * map with the tracker's current "fs_ab" values. Parse failures are swallowed and yield an empty
 * map, which sends nothing.
 */
package com.ixsania.managers

import cloud.itpub.api.PNDTracker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class AbTestManager {

    data class AbTest(val test_id: String, val group_id: String)

    fun updateTestsByBridge(obj: JSONObject?) {
        try {
            val tests: HashMap<String, String> = HashMap()
            if (obj?.has("test") == true) {
                try {
                    val objType =
                            object : TypeToken<HashMap<String, String>>() {}.type
                    val bridgeTests = Gson().fromJson<HashMap<String, String>>(
                            obj["test"].toString(),
                            objType
                    )
                    // A JSON null under "test" parses to null, so !! throws and the catch leaves
                    // tests empty.
                    for ((key, value) in bridgeTests!!) {
                        tests[key] = value
                    }
                } catch (ignored: Exception) {
                }
            }
            updateTests(tests)
        } catch (ignored: Exception) {
        }
    }

    fun updateTestsByConfig(obj: JsonObject?) {
        updateTests(getConfigTests(obj))
    }

    fun updateTestsByBI(obj: JSONObject?) {
        updateTests(getBiTests(obj))
    }

    /**
     * A duplicate test_id keeps the last group_id; a missing, null or malformed "ab" gives an
     * empty map.
     */
    private fun getConfigTests(obj: JsonObject?): HashMap<String, String> {
        val configTests: HashMap<String, String> = HashMap()
        if (obj?.has("ab") == true) {
            try {
                val objType = object : TypeToken<List<AbTest>>() {}.type
                val tests = Gson().fromJson<List<AbTest>>(
                        obj["ab"].toString(),
                        objType
                )
                for (item in tests)
                    configTests[item.test_id] = item.group_id
            } catch (ignored: Exception) {
            }
        }
        return configTests
    }

    /**
     * The default reads the tracker's live properties, which is how updateTests gets the current
     * state.
     */
    private fun getBiTests(obj: JSONObject? = PNDTracker.getInstance().getUserProperties()): HashMap<String, String> {
        val biTests: HashMap<String, String> = HashMap()
        if (obj?.has("fs_ab") == true) {
            try {
                val objType = object : TypeToken<HashMap<String, String>>() {}.type
                val tests = Gson().fromJson<HashMap<String, String>>(
                        obj["fs_ab"].toString(),
                        objType
                )
                for ((key, value) in tests!!) {
                    biTests[key] = value
                }
            } catch (ignored: Exception) {
            }
        }
        return biTests
    }

    // A single changed test is assigned directly; several changes preset the whole merged set.
    private fun updateTests(tests: Map<String, String>) {
        val biTests = getBiTests()
        val newTests = biTests + tests
        val diffTests: HashMap<String, String> = HashMap()

        // With current {a=1,b=2}, incoming {b=3} differs once and b is assigned; {b=3,c=4} differs
        // twice, so {a=1,b=3,c=4} is preset; {a=1} differs nowhere and nothing is sent.
        for ((key, value) in tests) {
            if (!biTests.containsKey(key) || biTests[key] != value) {
                diffTests[key] = value
            }
        }

        if (diffTests.size == 1) {
            val item = diffTests.entries.firstOrNull()
            if (item != null)
                PNDTracker.getInstance().assignUserAB(
                        String.format(Locale.ENGLISH, "%s%s", prefix, item.key),
                        item.value
                )
        }

        if (diffTests.size > 1) {
            replaceTests(newTests)
        }
    }

    /**
     * Entries whose put throws are logged and left out; the rest go to the tracker in one call.
     */
    private fun replaceTests(tests: Map<String, String>?) {
        if (tests == null)
            return

        val obj = JSONObject()
        for ((key, value) in tests) {
            try {
                obj.put(String.format(Locale.ENGLISH, "%s%s", prefix, key), value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        PNDTracker.getInstance().presetUserAB(obj)
    }

    /**
     * Captures properties before logSignUp, then has updateTestsByBI compare their "fs_ab" values
     * with the ones the tracker reports after sign-up and write back any that differ.
     */
    fun logPndSignUpSavingTests(userId: String, userParams: JSONObject) {
        val tests = PNDTracker.getInstance().getUserProperties()
        PNDTracker.getInstance().logSignUp(userId, userParams)
        updateTestsByBI(tests)
    }

    companion object {
        private var instance: AbTestManager? = null
        /**
         * Prepended to each test key sent to the tracker; read at send time.
         */
        var prefix: String = ""

        /**
         * Creates one shared instance on first call and returns it afterwards.
         */
        fun getInstance(): AbTestManager {
            if (instance == null) {
                instance = AbTestManager()
            }
            return instance!!
        }
    }
}
