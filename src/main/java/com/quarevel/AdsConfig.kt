/*
 * Holds the static catalogue of ad networks the build knows about. Each Provider entry pairs a
 * ProviderType with a group:artifact dependency coordinate, an optional mediation package alias
 * and a PlaceAdapter list. That list names the adapter class that serves each place type and
 * subtype. Adapter names are simple class names, and Provider.getTypesMap joins them to
 * adapterPackage to get fully qualified names keyed by place. Because providers is a var, callers
 * may replace the whole list; otherwise the entries are built once, when the object is first
 * touched.
 */
package com.quarevel

import com.quarevel.PlaceSubType.*
import com.quarevel.PlaceType.*
import com.quarevel.ProviderType.*

object AdsConfig {

    const val NATIVE_TEMPLATE_ID_BOTTOM_MENU_BANNER = "3"
    const val NATIVE_TEMPLATE_ID_BOTTOM_MENU_BANNER_FACEBOOK = "8"

    // Entries keep their declaration order; PROVIDER_VUNGLE has no entry, and Unity covers only
    // the fullscreen interstitial. Adapters built with two arguments (TYPE_INT_NAT, TYPE_REWARDED)
    // carry no subtype, so they are keyed by their type id. Within one provider each adapter must
    // produce a distinct key, because getTypesMap keeps only the last adapter on a clash.
    // Facebook's two inline native entries stay apart as "native_banner" and "native_banner_fb",
    // although both point at FsFacebookBannerProvider. Example: the AdMob inline banner yields key
    // "banner" with value com.core.fsAd.providers.FsAdmobGraphicBannerProvider.
    var providers: List<Provider> = listOf(
        Provider(PROVIDER_ADMOB, "com.google.android.gms:play-services-ads", "com.google.ads.mediation",
            listOf(
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE, "FsAdmobBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_BANNER, "FsAdmobGraphicBannerProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsAdmobInterstitialProvider"),
                PlaceAdapter(TYPE_INT_NAT, "FsAdmobIntNatProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_NATIVE, "FsAdmobNativeProvider"),
                PlaceAdapter(TYPE_REWARDED, "FsAdmobRewardedProvider")
            )
        ),
        Provider(PROVIDER_FACEBOOK, "com.facebook.android:audience-network-sdk", null,
            listOf(
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE, "FsFacebookBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE_BANNER_FB, "FsFacebookBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_BANNER, "FsFacebookGraphicBannerProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsFacebookInterstitialProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_NATIVE, "FsFacebookNativeProvider")
            )
        ),
        Provider(PROVIDER_MAX, "com.applovin:applovin-sdk", "com.applovin.mediation",
            listOf(
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE, "FsMaxBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_BANNER, "FsMaxGraphicBannerProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsMaxInterstitialProvider"),
                PlaceAdapter(TYPE_INT_NAT, "FsMaxIntNatProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_NATIVE, "FsMaxNativeProvider"),
                PlaceAdapter(TYPE_REWARDED, "FsMaxRewardProvider")
            )
        ),
        Provider(PROVIDER_MYTARGET, "com.my.target:mytarget-sdk", null,
            listOf(
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE, "FsMyTargetBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_BANNER, "FsMyTargetGraphicBannerProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsMyTargetInterstitialProvider"),
                PlaceAdapter(TYPE_INT_NAT, "FsMyTargetIntNatProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_NATIVE, "FsMyTargetNativeProvider"),
                PlaceAdapter(TYPE_REWARDED, "FsMyTargetRewardedProvider")
            )
        ),
        Provider(PROVIDER_PANGLE, "com.pangle.global:ads-sdk", null,
            listOf(
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE, "FsPangleBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_BANNER, "FsPangleGraphicBannerProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsPangleInterstitialProvider"),
                PlaceAdapter(TYPE_INT_NAT, "FsPangleIntNatProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_NATIVE, "FsPangleNativeProvider")
            )
        ),
        Provider(PROVIDER_YANDEX, "com.yandex.android:mobileads", null,
            listOf(
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE, "FsYandexBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_BANNER, "FsYandexGraphicBannerProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsYandexInterstitialProvider"),
                PlaceAdapter(TYPE_INT_NAT, "FsYandexIntNatProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_NATIVE, "FsYandexNativeProvider")
            )
        ),
        Provider(PROVIDER_UNITY, "com.unity3d.ads:unity-ads", null,
            listOf(
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsUnityInterstitialProvider")
            )
        ),
        Provider(PROVIDER_BIGO, "com.bigossp:bigo-ads", null,
            listOf(
                PlaceAdapter(TYPE_INLINE, TYPE_NATIVE, "FsBigoBannerProvider"),
                PlaceAdapter(TYPE_INLINE, TYPE_BANNER, "FsBigoGraphicBannerProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_INTERSTITIAL, "FsBigoInterstitialProvider"),
                PlaceAdapter(TYPE_FULLSCREEN, TYPE_NATIVE, "FsBigoNativeProvider")
            )
        )
    )

    // The trailing dot lets getTypesMap append a simple class name directly, and as a const val it
    // is inlined at compile time.
    const val adapterPackage = "com.core.fsAd.providers."
}
