/*
 * Enum-valued test stored as its variant string: only String input is accepted and normalized
 * through getByStr, so an unknown string is saved as Default's string.
 */
package com.core.tests

class YandexNativeAdsTest : UserTest<YandexNativeAdsTestValues>() {
    override val key: String
        get() = "key_yandex_native_ads_test"
    override val defaultValue: YandexNativeAdsTestValues
        get() = YandexNativeAdsTestValues.Default

    override fun serialize(value: Any?): String? {
        return if(value is String) YandexNativeAdsTestValues.getByStr(value).str else null
    }

    override fun deserialize(value: String) : YandexNativeAdsTestValues {
        return YandexNativeAdsTestValues.getByStr(value)
    }
}
