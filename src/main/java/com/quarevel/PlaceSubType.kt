/*
 * Lists ad subtypes with their string ids. getById scans all values in order and returns
 * TYPE_INTERSTITIAL when the id is null or matches none.
 */
package com.quarevel

enum class PlaceSubType(val id: String) {
    TYPE_INTERSTITIAL("interstitial"),
    TYPE_NATIVE("native"),
    TYPE_NATIVE_BANNER_FB("native_banner_fb"),
    TYPE_MREC("mrec"),
    TYPE_BANNER("banner");

    companion object {

        fun getById(id: String?): PlaceSubType {
            for (entry in PlaceSubType.values()) {
                if (entry.id == id) {
                    return entry
                }
            }
            return TYPE_INTERSTITIAL
        }
    }

}
