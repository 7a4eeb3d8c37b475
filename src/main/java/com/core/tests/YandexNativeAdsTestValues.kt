/*
 * Native-ads test variants, each paired with the string saved in prefs.
 */
package com.core.tests

enum class YandexNativeAdsTestValues(val str: String) {
    Default("default"),
    TestA("less_clicks"),
    TestB("new_native_design");

    companion object {
        /**
         * Scans values() in order; a null or unknown id gives Default.
         */
        fun getByStr(id: String?): YandexNativeAdsTestValues {
            values().forEach {
                if (it.str == id) {
                    return it
                }
            }

            return Default
        }
    }
}
