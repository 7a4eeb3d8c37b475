/*
 * Stores an AdmobEndcardValues test setting under a fixed key, reading and writing strings through
 * AdmobEndcardValues.getByStr.
 */
package com.core.tests

class AdmobEndcardTest : UserTest<AdmobEndcardValues>() {
    override val key: String
        get() = "key_admob_endcard_test"

    override val defaultValue: AdmobEndcardValues
        get() = AdmobEndcardValues.default_

    /**
     * Only a String input is serialized, to the group of its parsed value; anything else,
     * including null or an AdmobEndcardValues instance, gives null.
     */
    override fun serialize(value: Any?): String? {
        return if (value is String) AdmobEndcardValues.getByStr(value).group else null
    }

    override fun deserialize(value: String): AdmobEndcardValues {
        return AdmobEndcardValues.getByStr(value)
    }
}
