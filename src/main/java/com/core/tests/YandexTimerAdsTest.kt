/*
 * Timer test stored as TimerTestValues strings; String input is normalized via getByStr, so
 * unknown text becomes Default and non-strings keep the default.
 */
package com.core.tests

class YandexTimerAdsTest : UserTest<TimerTestValues>() {
    override val key: String
        get() = "key_yandex_native_timer_ads_test"
    override val defaultValue: TimerTestValues
        get() = TimerTestValues.Default

    override fun serialize(value: Any?): String? {
        return if(value is String) TimerTestValues.Companion.getByStr(value).str else null
    }

    override fun deserialize(value: String) : TimerTestValues {
        return TimerTestValues.Companion.getByStr(value)
    }
}
