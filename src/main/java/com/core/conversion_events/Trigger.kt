/*
 * Conversion-event triggers, each pairing a snake_case trigger key with a developerName.
 * developerName is nullable, yet every constant gives a value, and some names differ from the key.
 */
package com.core.conversion_events

enum class Trigger(val trigger: String, val developerName: String?) {
    photoUploaded("photo_uploaded", "ap_my_photo_upload"),
    photoLiked("photo_liked", "ap_photo_like"),
    swipe("swipe", "ap_photo_feed_view"),
    navigate("navigate", "ap_navigate"),
    profileVisited("profile_visited", "ap_profile_view"),
    /**
     * This combined trigger and the next carry an empty developerName rather than null.
     */
    profileVisitedOnavigate("profile_visited_o_navigate", ""),
    profileVisitedOnavigateOswipe("profile_visited_o_navigate_o_swipe", ""),
    messengerView("messenger_view", "ap_messenger_view"),
    messageSent("message_sent", "ap_chat_send_message"),
    interstitialWatched("interstitial_watched", "ad_watched_interstitial"),
    adWatchedInline("ad_watched_inline", "ad_watched_inline"),
    adWatched("ad_watched", "ad_watched"),
    adDisplayed("ad_displayed", "ad_displayed"),
    sessionStarted("session_started", "session_start"),
}
