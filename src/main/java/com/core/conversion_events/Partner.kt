/*
 * Ad partners, each carrying its lowercase identifier in string.
 */
package com.core.conversion_events

enum class Partner(val string: String) {
    facebook("facebook"),
    google("google"),
}
