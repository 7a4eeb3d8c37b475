/*
 * Bridges AppLovin MAX interstitial requests to Yandex native ads. loadInterstitialAd starts a
 * Yandex NativeAdLoader with this object as its listener, and onAdLoaded or onAdFailedToLoad then
 * answer MAX through the stored maxListener. showInterstitialAd wraps the stored NativeAd in an
 * FsYandexNativeProvider, registers it with FsAdManager under the placement id, and launches
 * YandexNativeContentActivity. MAX learns the ad is hidden when that activity finishes, through a
 * lifecycle callback that removes itself after firing once. A load must succeed before a show,
 * because show returns early when no ad is stored.
 */
package com.core.fsAd.max

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxInterstitialAdapter
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk
import com.core.App
import com.core.activity.ad.YandexNativeContentActivity
import com.core.fsAd.FsAdUnit
import com.core.fsAd.providers.FsYandexNativeProvider
import com.core.managers.FsAdManager
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

import javax.inject.Inject

class MaxYandexMediationAdapter: MediationAdapterBase, MaxInterstitialAdapter, NativeAdLoadListener {

    /**
     * Filled by the app component in the constructor; showInterstitialAd reads its ad and its
     * provider registry.
     */
    @Inject
    lateinit var mAdManager: FsAdManager

    constructor(appLovinSdk: AppLovinSdk) : super(appLovinSdk) {
        // Injection runs at construction, so mAdManager is already set when showInterstitialAd
        // reads it; reading an unset lateinit would throw.
        App.getAppComponent().inject(this)
    }

    /**
     * Loader, listener, placement id and loaded ad are held per adapter instance, and each load
     * call overwrites them.
     */
    private var yandexAds: NativeAdLoader? = null
    private var maxListener: MaxInterstitialAdapterListener? = null
    private var unitId: String? = null
    private var nativeAd: NativeAd? = null

    override fun initialize(
        params: MaxAdapterInitializationParameters?,
        activity: Activity?,
        listener: MaxAdapter.OnCompletionListener?
    ) {
        // Reports DOES_NOT_APPLY at once with an empty message; the Yandex SDK is not initialized
        // here.
        listener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")
    }

    override fun getSdkVersion(): String {
        // MAX is given the Yandex library version, not this adapter's own version.
        return MobileAds.getLibraryVersion()
    }

    override fun getAdapterVersion(): String {
        return "0.0.0.0.1"
    }

    override fun loadInterstitialAd(
        params: MaxAdapterResponseParameters?,
        activity: Activity,
        listener: MaxInterstitialAdapterListener?
    ) {
        // With a null placement id this returns before any loader exists, and MAX is told the
        // load failed.
        val adRequestConfiguration = NativeAdRequestConfiguration.Builder(params?.thirdPartyAdPlacementId ?: run {
            listener?.onInterstitialAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
            return
        }).build()
        unitId = params?.thirdPartyAdPlacementId
        val nativeAdLoader = NativeAdLoader(activity)
        yandexAds = nativeAdLoader
        // Registering this object sends the load result to onAdLoaded or onAdFailedToLoad below.
        yandexAds!!.setNativeAdLoadListener(this)
        // The listener is stored before loadAd, so the load callbacks can reach MAX when they
        // fire.
        maxListener = listener
        yandexAds?.loadAd(adRequestConfiguration)
    }

    override fun showInterstitialAd(
        params: MaxAdapterResponseParameters?,
        activity: Activity?,
        listener: MaxInterstitialAdapterListener?
    ) {
        // From here on, click and hidden events go to the listener passed at show time, not the
        // one given at load.
        maxListener = listener
        // The screen takes the ad from the provider registered under the block id.
        val provider = FsYandexNativeProvider(activity, mAdManager.ad, null, FsAdUnit().apply { blockId = params?.thirdPartyAdPlacementId })
        // The delegate ignores all provider events, because this adapter reports progress to MAX
        // itself.
        provider.setDelegate { _, _ -> }
        // With no loaded ad the method returns here, so no provider is registered, no activity
        // starts and MAX gets no callback.
        provider.onAdLoaded(nativeAd ?: return)
        mAdManager.putProvider(params?.thirdPartyAdPlacementId, provider)
        val showAd = Intent(
            activity, YandexNativeContentActivity::class.java
        )
        showAd.putExtra("YandexNativeContentActivity.EXTRA_BLOCK_ID", params?.thirdPartyAdPlacementId)
        showAd.putExtra("extra_preloader_state", true)
        activity?.startActivityForResult(showAd, 12460)
        // MAX gets displayed as soon as the activity launch is requested, and hidden once
        // YandexNativeContentActivity finishes.
        // YandexNativeContentActivity shows the ad using the block id extra.
        maxListener?.onInterstitialAdDisplayed()
        // Without an activity or an application there is nothing to watch, so MAX hears hidden
        // right after displayed.
        activity?.application?.let { notifyHiddenWhenContentClosed(it, maxListener) } ?: maxListener?.onInterstitialAdHidden()
    }

    /**
     * Waits for the first destroy of any YandexNativeContentActivity that is finishing, then
     * unregisters itself and reports hidden. The isFinishing check ignores destroys caused by
     * configuration changes, which would otherwise end the ad while it is still on screen.
     */
    private fun notifyHiddenWhenContentClosed(application: Application, listener: MaxInterstitialAdapterListener?) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                if (a is YandexNativeContentActivity && a.isFinishing) {
                    application.unregisterActivityLifecycleCallbacks(this)
                    listener?.onInterstitialAdHidden()
                }
            }
        })
    }

    /**
     * Each loaded ad replaces the previous one, and its event listener is attached before MAX is
     * told the load succeeded.
     */
    override fun onAdLoaded(ad: NativeAd) {
        nativeAd = ad
        nativeAd?.setNativeAdEventListener(object: NativeAdEventListener{
            override fun onAdClicked() {
                
            }

            override fun onLeftApplication() {
                // Clicks reach MAX only when the ad takes the user out of the app; onAdClicked
                // reports nothing.
                maxListener?.onInterstitialAdClicked()
            }

            override fun onReturnedToApplication() {

            }

            override fun onImpression(p0: ImpressionData?) {

            }
        })
        maxListener?.onInterstitialAdLoaded()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // Every Yandex error is reported as INTERNAL_ERROR, and the error's code and text are not
        // passed on.
        maxListener?.onInterstitialAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
    }

    override fun onDestroy() {
        
    }
}
