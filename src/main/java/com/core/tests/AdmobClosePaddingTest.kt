/*
 * Boolean test flag stored as JSON under its key; non-Boolean input serializes to null, so
 * setValue keeps the stored false default.
 */
package com.core.tests

import com.google.gson.Gson

class AdmobClosePaddingTest : UserTest<Boolean>() {
    override val key: String
        get() = "key_admob_fullscreen_close_btn_padding"
    override var defaultValue: Boolean = false
        private set

    override fun serialize(value: Any?): String? {
        return if(value is Boolean) Gson().toJson(value) else null
    }

    override fun deserialize(value: String): Boolean {
        return Gson().fromJson(value, Boolean::class.java)
    }
}
