/*
 * Numeric ids for ad networks; they are not in ascending order. getById scans every value and
 * returns PROVIDER_YANDEX when nothing matches, so an unknown id looks the same as 1.
 */
package com.quarevel

enum class ProviderType constructor(val id: Int) {
    PROVIDER_YANDEX(1),
    PROVIDER_MYTARGET(2),
    PROVIDER_ADMOB(20),
    PROVIDER_FACEBOOK(23),
    PROVIDER_PANGLE(46),
    PROVIDER_MAX(37),
    PROVIDER_UNITY(100),
    PROVIDER_VUNGLE(101),
    PROVIDER_BIGO(56);

    companion object {

        fun getById(id: Int): ProviderType {
            for (entry in ProviderType.values()) {
                if (entry.id == id) {
                    return entry
                }
            }
            return PROVIDER_YANDEX
        }
    }
}
