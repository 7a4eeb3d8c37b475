/*
 * Boolean flag kept as JSON in the prefs UserTest supplies; default false, and non-Boolean input
 * yields null, which is never stored.
 */
package com.core.tests

import com.google.gson.Gson

class NativeCardsIhDesign : UserTest<Boolean>() {
    override val key: String
        get() = "key_native_cards_ih_design"
    override var defaultValue: Boolean = false
        private set

    override fun serialize(value: Any?): String? {
        return if(value is Boolean) Gson().toJson(value) else null
    }

    override fun deserialize(value: String): Boolean {
        return Gson().fromJson(value, Boolean::class.java)
    }
}
