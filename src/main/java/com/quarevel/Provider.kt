/*
 * Describes one ad network: its ProviderType, the dependency coordinate held in mainPackage, an
 * optional mediation alias and its place adapters. getTypesMap turns the adapters into a map from
 * place key to a fully qualified adapter class name, built with AdsConfig.adapterPackage.
 */
package com.quarevel

import com.quarevel.PlaceSubType.TYPE_NATIVE
import com.quarevel.PlaceType.TYPE_FULLSCREEN
import com.quarevel.PlaceType.TYPE_INLINE

class Provider {
    lateinit var provider: ProviderType
    lateinit var adapters: List<PlaceAdapter>
    lateinit var mainPackage: String
    var mediationAlias: String? = null
    var mediationAdapters: HashMap<String, String>? = null

    constructor(
            _provider: ProviderType,
            _mainPackage: String,
            _mediationAlias: String?,
            _types: List<PlaceAdapter>
    ) {
        provider = _provider
        mainPackage = _mainPackage

        adapters = getSupportedAdapters(_types)
        mediationAlias = _mediationAlias
    }

    var mainVersion: String? = null

    fun getTypesMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()

        // Fullscreen adapters use the subtype id as key, and inline adapters do too, except that
        // native becomes "native_banner". All other types use the type id, and a null subtype
        // gives "". On a duplicate key the later adapter wins. For example, inline with
        // TYPE_BANNER gives "banner".
        adapters.forEach { adapter ->
            var name = adapter.type.id
            if (adapter.type === TYPE_FULLSCREEN) {
                name = adapter.subType?.id ?: ""
            }
            if (adapter.type === TYPE_INLINE) {
                name = if (adapter.subType === TYPE_NATIVE)
                    "native_banner"
                else adapter.subType?.id ?: ""
            }
            hashMap[name] = AdsConfig.adapterPackage + adapter.clazz
        }
        return hashMap
    }

    private fun getSupportedAdapters(_types: List<PlaceAdapter>): List<PlaceAdapter> {
        return _types
    }
}
