/*
 * Tells one-time in-app products apart from subscriptions in billing calls.
 */
package com.galbelio

enum class ContentType {
    INAPP,
    SUBS
}
