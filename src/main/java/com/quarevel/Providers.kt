/*
 * Lists ad provider entries, each with a numeric id, a provider type and the place type and
 * subtype pairs it can serve. getById turns a stored id back into a constant and falls back to the
 * first declared constant for unknown ids. get picks the constant for a provider type and a
 * PlaceAdapter, first by an exact pair and then by either half alone. Both scan values() in
 * declaration order, so that order settles ties.
 */
package com.quarevel

/**
 * In each pair a null half lets the entry match on the other half alone in the fallback search of
 * get. An exact search matches it only when the adapter's own value is null too.
 */
enum class Providers(val id:Int,
                     val providerType:ProviderType,
                     val types:List<Pair<PlaceType?, PlaceSubType?>>){
    YANDEX_NATIVE(
        id = 11,
        providerType = ProviderType.PROVIDER_YANDEX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE)
        )
    ),
    YANDEX_INTERSTITIAL(
        id = 17,
        providerType = ProviderType.PROVIDER_YANDEX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),
    YANDEX_REWARD(
        id = 40,
        providerType = ProviderType.PROVIDER_YANDEX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(PlaceType.TYPE_REWARDED, null)
        )
    ),
    MY_TARGET_INTERSTITIAL(
        id = 19,
        providerType = ProviderType.PROVIDER_MYTARGET,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),
    MY_TARGET_NATIVE(
        id = 20,
        providerType = ProviderType.PROVIDER_MYTARGET,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE)
        )
    ),
    MY_TARGET_REWARD(
        id = 38,
        providerType = ProviderType.PROVIDER_MYTARGET,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(PlaceType.TYPE_REWARDED, null)
        )
    ),
    /**
     * Listed under two pairs, so an exact search succeeds for a null type with TYPE_NATIVE, or for
     * TYPE_EMBEDDED with a null subType.
     */
    ADMOB_NATIVE(
        id = 45,
        providerType = ProviderType.PROVIDER_ADMOB,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE),
            Pair(PlaceType.TYPE_EMBEDDED, null)
        )
    ),
    ADMOB_INTERSTITIAL(
        id = 46,
        providerType = ProviderType.PROVIDER_ADMOB,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),ADMOB_BANNER(
        id = 48,
        providerType = ProviderType.PROVIDER_ADMOB,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_BANNER)
        )
    ),
    ADMOB_CARDS_NATIVE(
        id = 4800,
        providerType = ProviderType.PROVIDER_ADMOB,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(PlaceType.TYPE_INT_NAT, null)
        )
    ),FACEBOOK_NATIVE(
        id = 7,
        providerType = ProviderType.PROVIDER_FACEBOOK,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE)
        )
    ),
    FACEBOOK_INTERSTITIAL(
        id = 42,
        providerType = ProviderType.PROVIDER_FACEBOOK,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),
    FACEBOOK_BANNER(
        id = 44,
        providerType = ProviderType.PROVIDER_FACEBOOK,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_BANNER)
        )
    ),
    FACEBOOK_NATIVE_BANNER(
        id = 94,
        providerType = ProviderType.PROVIDER_FACEBOOK,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE_BANNER_FB)
        )
    ),
    UNITY_INTERSTITIAL(
        id = 64,
        providerType = ProviderType.PROVIDER_UNITY,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),
    UNITY_BANNER(
        id = 65,
        providerType = ProviderType.PROVIDER_UNITY,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_BANNER)
        )
    ),
    MAX_NATIVE(
        id = 88,
        providerType = ProviderType.PROVIDER_MAX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE),
            Pair(PlaceType.TYPE_EMBEDDED, null)
        )
    ),
    MAX_REWARDED(
        id = 89,
        providerType = ProviderType.PROVIDER_MAX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(PlaceType.TYPE_REWARDED, null)
        )
    ),
    MAX_INTERSTITIAL(
        id = 90,
        providerType = ProviderType.PROVIDER_MAX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),
    MAX_BANNER(
        id = 91,
        providerType = ProviderType.PROVIDER_MAX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_BANNER)
        )
    ),
    MAX_CARDS_NATIVE(
        id = 9100,
        providerType = ProviderType.PROVIDER_MAX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(PlaceType.TYPE_INT_NAT, null)
        )
    ),
    /**
     * The only entry with both halves set, so only an exact search for TYPE_INT_NAT with TYPE_MREC
     * finds it; the fallback search never matches it.
     */
    MAX_MREC(
        id = 9102,
        providerType = ProviderType.PROVIDER_MAX,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(PlaceType.TYPE_INT_NAT, PlaceSubType.TYPE_MREC)
        )
    ),
    PANGLE_INTERSTITIAL(
        id = 96,
        providerType = ProviderType.PROVIDER_PANGLE,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),
    PANGLE_NATIVE(
        id = 98,
        providerType = ProviderType.PROVIDER_PANGLE,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE)
        )
    ),
    PANGLE_BANNER(
        id = 97,
        providerType = ProviderType.PROVIDER_PANGLE,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_BANNER)
        )
    ),
    BIGO_INT(
        id = 13402,
        providerType = ProviderType.PROVIDER_BIGO,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_INTERSTITIAL)
        )
    ),
    BIGO_BANNER(
        id = 13403,
        providerType = ProviderType.PROVIDER_BIGO,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_BANNER)
        )
    ),
    BIGO_NATIVE(
        id = 13400,
        providerType = ProviderType.PROVIDER_BIGO,
        types = listOf<Pair<PlaceType?, PlaceSubType?>>(
            Pair(null, PlaceSubType.TYPE_NATIVE)
        )
    );

    companion object {
        /**
         * Linear scan; the ids shown are all distinct, so at most one constant matches. It never
         * returns null: an unknown id such as 0 yields the first constant, id 11.
         */
        fun getById(id: Int): Providers {
            Providers.values().forEach {
                if(it.id == id){
                    return it
                }
            }

            return YANDEX_NATIVE
        }

        /**
         * A null providerType matches nothing, since every constant has a non-null one, so the
         * result is then null.
         */
        fun get(providerType: ProviderType?, placeAdapter: PlaceAdapter): Providers? {
            // Exact search: the pair built from the adapter must equal a listed pair, nulls
            // included.
            var providers = Providers.values().find {
                it.providerType == providerType && it.types.contains(
                    Pair(placeAdapter.type, placeAdapter.subType)
                )
            }
            if (providers != null) {
                val list = Providers.values().filter {
                    it.providerType == providerType && it.types.contains(
                        Pair(placeAdapter.type, placeAdapter.subType)
                    )
                }
                return providers
            } else {
                // Fallback takes the first constant of that provider type that lists the adapter's
                // subType with a null type, or its type with a null subType. Take the provider
                // type shared by ids 88 through 9102, with type TYPE_INT_NAT and subType
                // TYPE_BANNER. No exact pair exists. Id 91 lists (null, TYPE_BANNER) and comes
                // back before id 9100 with (TYPE_INT_NAT, null), because it is declared earlier.
                providers = Providers.values().find {
                    it.providerType == providerType && (it.types.contains(
                        Pair(null, placeAdapter.subType)
                    ) || it.types.contains(Pair(placeAdapter.type, null)))
                }
                if (providers != null) {
                    val list = Providers.values().filter {
                        it.providerType == providerType && it.types.contains(
                            Pair(placeAdapter.type, placeAdapter.subType)
                        )
                    }
                    return providers
                }
            }

            // Reached when neither search finds a constant, so callers must handle null.
            return null
        }
    }
}
