/*
 * Keeps one typed test value in SharedPrefs under a subclass key, with subclasses turning values
 * to and from text. getValue falls back to defaultValue whenever reading or deserializing throws.
 */
package com.core.tests

import com.core.utils.SharedPrefs

abstract class BaseTest<T> {
    abstract val key: String
    abstract fun serialize(value: Any?): String?
    abstract fun deserialize(value: String): T
    abstract val defaultValue: T
    abstract val prefs: SharedPrefs

    open fun getValue(): T {
        try {
            val str = prefs.getString(key, "")
            val value = deserialize(str)

            return value
        } catch (e: Exception) {
            return defaultValue
        }
    }

    open fun setValue(value: Any?) {
        // Reset to the default first so an unserializable value leaves the default stored
        prefs.put(key, serialize(defaultValue))
        try {
            serialize(value)?.let {
                prefs.put(key, it)
            }
        } catch (e: Exception) {

        }
    }
}
