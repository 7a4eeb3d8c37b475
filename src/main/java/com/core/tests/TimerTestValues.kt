/*
 * Timer test variants, each paired with the string used to store it.
 */
package com.core.tests

enum class TimerTestValues(val str: String) {
    Default ("default"),
    Hidden3SecTimer ("hidden_timer_3"),
    NoTimer ("no_timer");

    companion object {
        /**
         * Linear search on str; null or unmatched ids return Default.
         */
        fun getByStr(id: String?) : TimerTestValues {
            TimerTestValues.values().forEach {
                if(it.str == id) {
                    return it
                }
            }

            return Default
        }
    }
}
