/*
 * Bridges MAX native ad requests to the Yandex native ad loader. loadNativeAd builds a request for
 * the third-party placement id, creates a loader on the given activity with this adapter as its
 * listener, and remembers the MAX listener. Yandex then calls onAdLoaded or onAdFailedToLoad,
 * which turn the result into calls on that stored listener. Every load overwrites the three
 * fields, so callbacks reach the listener of the latest request.
 */
package com.ixsania.fsAd.max

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxNativeAdAdapter
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.ixsania.App
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

class MaxYandexBannerAdapter(sdk: AppLovinSdk) : MediationAdapterBase(sdk), MaxNativeAdAdapter,
    NativeAdLoadListener {

    private var adLoaderConfiguration: NativeAdRequestConfiguration? = null
    private var yandexAds: NativeAdLoader? = null
    /**
     * This is set by each load and read by both Yandex callbacks. Before the first load it is
     * null, and the safe calls then drop the result.
     */
    private var maxListener: MaxNativeAdAdapterListener? = null

    override fun initialize(
        maxAdapterInitializationParameters: MaxAdapterInitializationParameters?,
        activity: Activity?,
        onCompletionListener: MaxAdapter.OnCompletionListener?
    ) {
        // The Yandex SDK is not started here, and MAX is told initialization does not apply.
        onCompletionListener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")

    }

    override fun getSdkVersion(): String {
        // Reports the version of the linked Yandex library rather than a fixed string.
        return MobileAds.getLibraryVersion()
    }

    override fun getAdapterVersion(): String {
        return "0.0.0.0.1"
    }

    override fun loadNativeAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity?,
        maxNativeAdAdapterListener: MaxNativeAdAdapterListener?
    ) {

        // The !! here and the one on activity below throw when MAX gives no placement id or no
        // activity, before the listener is stored.
        adLoaderConfiguration = NativeAdRequestConfiguration.Builder(
            maxAdapterResponseParameters?.thirdPartyAdPlacementId!!
        ).build()

        yandexAds = NativeAdLoader(activity!!)
        // This adapter receives the load result itself through the NativeAdLoadListener methods
        // below.
        yandexAds?.setNativeAdLoadListener(this)
        maxListener = maxNativeAdAdapterListener


        yandexAds?.loadAd(adLoaderConfiguration!!)
    }

    override fun onAdLoaded(nativeAd: NativeAd) {

        // The media view is an ImageView that Glide fills from the ad's main image bitmap. It is
        // built on the app context, not the requesting activity.
        val imageView = ImageView(App.getContext()).apply {
            Glide
                .with(this)
                .load(nativeAd.adAssets.image?.bitmap)
                .into(this)
        }

        // The icon is built from the ad's icon bitmap, and is left unset when the ad has no icon.
        val ad = MaxNativeAd.Builder()
            .setAdFormat(MaxAdFormat.NATIVE)
            .setTitle(nativeAd.adAssets.title)
            .setAdvertiser(nativeAd.adAssets.sponsored)
            .setBody(nativeAd.adAssets.body)
            .setCallToAction(nativeAd.adAssets.callToAction)
            .setIcon(nativeAd.adAssets.icon?.bitmap?.let { MaxNativeAd.MaxNativeAdImage(BitmapDrawable(applicationContext.resources, it)) })
            .setMediaView(imageView)
            .build()

        // The assembled MAX ad goes to the listener saved by the most recent loadNativeAd.
        maxListener?.onNativeAdLoaded(ad, null)
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // Every Yandex error, whatever its code, is reported to MAX as INTERNAL_ERROR.
        maxListener?.onNativeAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
    }

    override fun onDestroy() {
        //Nothing to do.
    }


}
