/*
 * Lists placement kinds with string ids, which Provider uses as map keys for non-fullscreen,
 * non-inline adapters. getById returns TYPE_FULLSCREEN for null or unmatched ids instead of
 * failing.
 */
package com.quarevel

enum class PlaceType(val id: String) {
    TYPE_EMBEDDED("embedded"),
    TYPE_REWARDED("rewarded"),
    TYPE_FULLSCREEN("fullscreen"),
    TYPE_INLINE("inline"),
    TYPE_INT_NAT("interstitial_native");

    companion object {

        fun getById(id: String?): PlaceType {
            for (entry in PlaceType.values()) {
                if (entry.id == id) {
                    return entry
                }
            }
            return TYPE_FULLSCREEN
        }
    }
}
