/*
 * Builds one ad provider for a chosen provider type, using a fixed block id, and loads it five
 * seconds later on the main thread. When the provider reports LOADED, the optional inline view is
 * made visible and the ad is shown in the given activity. The place and unit are created for each
 * call and are not kept, so each call makes a separate provider. A type with no branch leaves the
 * provider null, so the call then does nothing.
 */
package com.core.fsAd

import android.view.View
import com.core.activity.BaseActivity

import com.core.App
import com.core.fsAd.providers.FsAdmobIntNatProvider
import com.core.fsAd.providers.FsAdmobNativeProvider
import com.core.fsAd.providers.FsAdmobRewardedProvider
import com.core.fsAd.providers.FsMaxBannerProvider
import com.core.fsAd.providers.FsMaxGraphicBannerProvider
import com.core.fsAd.providers.FsMaxIntNatProvider
import com.core.fsAd.providers.FsMaxRewardProvider
import com.core.fsAd.providers.FsMyTargetIntNatProvider
import com.core.fsAd.providers.FsPangleIntNatProvider
import com.core.fsAd.providers.FsYandexIntNatProvider
import com.core.fsAd.providers.FsYandexInterstitialProvider
import com.core.fsAd.providers.FsYandexNativeProvider
import com.core.managers.FsAdManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * adManager arrives through the constructor, and the init block also has the app component inject
 * into this instance.
 */
class AdTestHelper @Inject constructor(val adManager: FsAdManager) {

    init {
        App.getAppComponent().inject(this)
    }

    fun testProvider(activityContext: BaseActivity<*>, inlineAdView: View?, providerType: FsAdProvider.ProviderType) {
        // The activity is passed twice to the place, together with the manager's ad, and every
        // provider below shares this place and ad.
        val place = FsAdPlace(activityContext, activityContext, 666, adManager.ad)
        val adUnit = FsAdUnit()

        var adProvider: FsAdProvider? = null

        // Each branch sets the block id and picks a provider class; types that match no branch
        // fall to else, and the safe calls below then skip both the delegate and the load.
        when(providerType) {
            FsAdProvider.ProviderType.PangleNativeCard -> {
                adUnit.blockId = "PANGLE_NATIVE_CARD_BLOCK_ID"
                adProvider = FsPangleIntNatProvider(adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.YandexNativeCard -> {
                adUnit.blockId = "demo-native-content-yandex"
                adProvider = FsYandexIntNatProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.YandexNative -> {
                adUnit.blockId = "YANDEX_NATIVE_BLOCK_ID"
                // Only the two Yandex branches set isMediation, both to 1; every other unit keeps
                // its default.
                adUnit.isMediation = 1
                adProvider = FsYandexNativeProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.YandexInterstitial -> {
                adUnit.blockId = "YANDEX_INTERSTITIAL_BLOCK_ID"
                adUnit.isMediation = 1
                // This constructor takes the ad before the activity, unlike the other providers,
                // so the argument order matters here.
                adProvider = FsYandexInterstitialProvider(adManager.ad, activityContext, place, adUnit)
            }

            FsAdProvider.ProviderType.AdmobRewarded -> {
                adUnit.blockId = "ca-app-pub-3940256099942544/5224354917"
                adProvider = FsAdmobRewardedProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.AdmobNative -> {
                adUnit.blockId = "ca-app-pub-3940256099942544/2247696110"
                adProvider = FsAdmobNativeProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.AdmobNativeCard -> {
                adUnit.blockId = "ca-app-pub-3940256099942544/2247696110"
                adProvider = FsAdmobIntNatProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.MaxRewarded -> {
                adUnit.blockId = "MAX_REWARDED_BLOCK_ID"
                adProvider = FsMaxRewardProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.MaxNativeCard -> {
                adUnit.blockId = "MAX_NATIVE_CARD_BLOCK_ID"
                adProvider = FsMaxIntNatProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.MaxNativeBanner -> {
                adUnit.blockId = "MAX_NATIVE_BANNER_BLOCK_ID"
                adProvider = FsMaxBannerProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.MaxGraphicBanner -> {
                adUnit.blockId = "MAX_GRAPHIC_BANNER_BLOCK_ID"
                adProvider = FsMaxGraphicBannerProvider(activityContext, adManager.ad, place, adUnit)
            }

            FsAdProvider.ProviderType.MyTargetNativeCard -> {
                adUnit.blockId = "MYTARGET_NATIVE_CARD_BLOCK_ID"
                adProvider = FsMyTargetIntNatProvider(activityContext, adManager.ad, place, adUnit)
            }

            else -> {}
        }

        // The delegate is set before the delayed load starts, so the LOADED status can reach it;
        // all other statuses are ignored.
        adProvider?.setDelegate { sender, status ->
            if(status == FsAdProvider.ProviderStatus.LOADED) {
                inlineAdView?.visibility = View.VISIBLE

                // The ad is shown through sender, the provider that reported, using the activity
                // captured at call time.
                sender.present(activityContext)
            }
        }

        // This is a new scope that nothing here cancels, so the delayed block still runs after the
        // activity closes; the check below guards against that.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            // If the activity is finishing or destroyed after the 5000 ms wait, loading is skipped
            // and the provider is simply dropped.
            if (activityContext.isFinishing || activityContext.isDestroyed) return@launch
            adProvider?.load()
        }
    }
}
