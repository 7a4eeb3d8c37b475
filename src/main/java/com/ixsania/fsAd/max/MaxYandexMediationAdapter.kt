/*
 * Plugs a Yandex native ad into an AppLovin MAX interstitial slot. Loading builds a Yandex request
 * for the MAX third-party placement id. When Yandex delivers the ad, it is stored in FsAdManager
 * under that same id before MAX is told the load succeeded. Showing never touches the loaded
 * NativeAd object directly: it starts YandexNativeContentActivity with the placement id in the
 * intent, and reports the ad hidden when that activity finishes. The MAX listener is a single
 * field that each load and show call overwrites, and every Yandex callback reports through
 * whichever listener is current.
 */
package com.ixsania.fsAd.max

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
import com.ixsania.App
import com.ixsania.activity.ad.YandexNativeContentActivity
import com.ixsania.managers.FsAdManager
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

import javax.inject.Inject

class MaxYandexMediationAdapter(appLovinSdk: AppLovinSdk) : MediationAdapterBase(appLovinSdk), MaxInterstitialAdapter, NativeAdLoadListener {

    /**
     * Filled by the component injection in init; onAdLoaded dereferences it, so the injection has
     * to succeed before any ad loads.
     */
    @Inject
    lateinit var mAdManager: FsAdManager

    /**
     * Null until the first load or show call; while it is null, every callback below drops its
     * report silently.
     */
    private var maxListener : MaxInterstitialAdapterListener? = null
    private var adLoaderConfiguration: NativeAdRequestConfiguration? = null
    private var yandexAds: NativeAdLoader? = null
    private var nativeAd: NativeAd? = null
    /**
     * Kept so that onAdLoaded, which receives only the ad, knows which placement key to store it
     * under in FsAdManager.
     */
    private var unitId : String? = null

    init {
        App.getAppComponent().inject(this)
    }

    override fun initialize(
        params: MaxAdapterInitializationParameters?,
        activity: Activity?,
        listener: MaxAdapter.OnCompletionListener?
    ) {
        // No SDK initialization is done here
        listener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")
    }


    override fun getSdkVersion(): String {
        return MobileAds.getLibraryVersion()
    }


    override fun getAdapterVersion(): String {
        return "0.0.0.0.1"
    }

    override fun loadInterstitialAd(
        params: MaxAdapterResponseParameters?,
        activity: Activity?,
        listener: MaxInterstitialAdapterListener?
    ) {
        val adUnitId = params?.thirdPartyAdPlacementId
        // Throws IllegalStateException when params or the placement id is null, so nothing is
        // built or stored for such a request.
        checkNotNull(adUnitId)
        var configuration = NativeAdRequestConfiguration.Builder(adUnitId)
            .build()

        adLoaderConfiguration = configuration

        unitId = params?.thirdPartyAdPlacementId

        // A new loader is made for each request; the !! throws NullPointerException when MAX
        // passes no activity.
        yandexAds = NativeAdLoader(activity!!)
        yandexAds?.setNativeAdLoadListener(this)
        maxListener = listener

        // Asynchronous: the result comes back through onAdLoaded or onAdFailedToLoad on this
        // object, which was registered as the listener above.
        yandexAds?.loadAd(adLoaderConfiguration!!)
    }


    override fun showInterstitialAd(
        params: MaxAdapterResponseParameters?,
        activity: Activity?,
        listener: MaxInterstitialAdapterListener?
    ) {
        // Replaces the load-time listener, so displayed, clicked and hidden events reach the
        // listener given for this show.
        maxListener = listener
        val intent = Intent(activity, YandexNativeContentActivity::class.java)
        intent.putExtra(
            "YandexNativeContentActivity.EXTRA_BLOCK_ID",
            params?.thirdPartyAdPlacementId
        )
        intent.putExtra(
            "extra_preloader_state",
            true
        )
        // MAX is told the ad was hidden only once the content activity finishes.
        val app = activity?.application
        // Registered before the activity is started, so its destruction cannot be missed. It
        // reacts to any finishing YandexNativeContentActivity, not only one tied to this intent.
        // It ignores destruction without finishing, such as a configuration change, and
        // unregisters itself the first time it reports.
        app?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a is YandexNativeContentActivity && a.isFinishing) {
                    app.unregisterActivityLifecycleCallbacks(this)
                    maxListener?.onInterstitialAdHidden()
                }
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
        // Displayed is reported right after the start request is issued, not when the content
        // activity becomes visible.
        activity?.safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(intent,  12460)
        maxListener?.onInterstitialAdDisplayed()
    }

    override fun onDestroy() {
    }

    /**
     * The ad is stored in the manager before the loaded report, so it is already there when MAX
     * reacts. Of the Yandex events, only leaving the application is forwarded, as a MAX click;
     * plain clicks and impressions are ignored.
     */
    override fun onAdLoaded(ad: NativeAd) {
        nativeAd = ad
        mAdManager.putYandexAd(unitId, nativeAd)
        nativeAd?.setNativeAdEventListener(object : NativeAdEventListener {
            override fun onAdClicked() {

            }

            override fun onLeftApplication() {
                maxListener?.onInterstitialAdClicked()
            }

            override fun onReturnedToApplication() {

            }

            override fun onImpression(p0: ImpressionData?) {

            }

        })
        maxListener?.onInterstitialAdLoaded()
    }

    /**
     * Every Yandex load error, whatever its code, reaches MAX as INTERNAL_ERROR.
     */
    override fun onAdFailedToLoad(p0: AdRequestError) {
        maxListener?.onInterstitialAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
    }

    companion object {
        // Starts the activity after SafeDK brand-safety click detection; a null intent is ignored
        @JvmStatic
        fun Activity.safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.applovin")
            startActivityForResult(intent, requestCode)
        }
    }
}
