/*
 * Picks an ad provider class name from AdsConfig by network id and ad type, then builds it by
 * reflection, filling each constructor parameter by its type.
 */
package com.core.utils

import android.app.Activity
import android.content.Context
import com.core.fsAd.FsAd
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit
import com.quarevel.AdsConfig

class ProviderUtils {
    companion object {

        /**
         * The provider class for the unit's network id and type from AdsConfig, built with whichever
         * constructor it has; null when the network or type has no adapter.
         */
        fun getProvider(activity: Activity, context: Context, ad: FsAd, place: FsAdPlace, unit: FsAdUnit): FsAdProvider? {
            // A missing or non-numeric providerId gives null.
            val providerId = unit.providerId?.toIntOrNull() ?: return null
            val provider = AdsConfig.providers.find { it.provider.id == providerId } ?: return null
            val template = unit.nativeTemplateId
            // Non-native types are used as the key as they are. A "native" unit with the Facebook
            // bottom-menu template gives "native_banner_fb".
            val key = when {
                unit.type != "native" -> unit.type
                template == AdsConfig.NATIVE_TEMPLATE_ID_BOTTOM_MENU_BANNER -> "native_banner"
                template == AdsConfig.NATIVE_TEMPLATE_ID_BOTTOM_MENU_BANNER_FACEBOOK -> "native_banner_fb"
                else -> "native"
            }
            val className = provider.getTypesMap()[key] ?: return null
            // Only the first public constructor is used. A class with none makes first() throw,
            // and an unknown class name makes forName throw.
            val constructor = Class.forName(className).constructors.first()
            val args = constructor.parameterTypes.map { type ->
                when {
                    type == FsAd::class.java -> ad
                    type == FsAdPlace::class.java -> place
                    type == FsAdUnit::class.java -> unit
                    // Any primitive boolean parameter is true only for the "native_banner_fb" key.
                    type == Boolean::class.javaPrimitiveType -> key == "native_banner_fb"
                    // This matches Context or its supertypes. An Activity parameter fails this
                    // test and falls to the else branch.
                    type.isAssignableFrom(Context::class.java) -> context
                    else -> activity
                }
            }
            return constructor.newInstance(*args.toTypedArray()) as FsAdProvider
        }
    }
}
