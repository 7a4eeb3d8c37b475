/*
 * Maps a group string to its constant; null or unknown strings give default_.
 */
package com.core.tests

enum class AdmobEndcardValues(val group: String) {
    default_("default");

    companion object {
        fun getByStr(group: String?): AdmobEndcardValues = values().firstOrNull { it.group == group } ?: default_
    }
}
