/*
 * Loads a Yandex native ad and hands it to MAX as a MAX native ad. loadNativeAd builds a request
 * from the third-party placement id, creates a NativeAdLoader with this adapter as its listener,
 * and stores the MAX listener. The Yandex callbacks onAdLoaded and onAdFailedToLoad then answer
 * through that stored listener. On success the Yandex text assets and icon are copied into a
 * MaxNativeAd, and the main image is shown in an ImageView that Glide fills.
 */
package com.core.fsAd.max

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
import com.core.App
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

class MaxYandexBannerAdapter(appLovinSdk: AppLovinSdk) :
    MediationAdapterBase(appLovinSdk), MaxNativeAdAdapter, NativeAdLoadListener {

    /**
     * Holds the loader made by the most recent loadNativeAd, and each new load replaces it.
     */
    private var yandexAds: NativeAdLoader? = null
    /**
     * Set before loadAd so the Yandex callbacks have a listener to answer. A later load replaces
     * it, so callbacks from an earlier request reach the newer listener.
     */
    private var maxListener: MaxNativeAdAdapterListener? = null

    override fun initialize(
        maxAdapterInitializationParameters: MaxAdapterInitializationParameters?,
        activity: Activity?,
        onCompletionListener: MaxAdapter.OnCompletionListener?
    ) {
        onCompletionListener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")
    }

    override fun getSdkVersion(): String {
        return MobileAds.getLibraryVersion()
    }

    override fun getAdapterVersion(): String {
        return "0.0.0.0.1"
    }

    override fun onDestroy() {
        // no real implementation required
    }

    override fun loadNativeAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity,
        maxNativeAdAdapterListener: MaxNativeAdAdapterListener?
    ) {
        // Without a third-party placement id nothing is requested, and MAX is told the load
        // failed.
        maxAdapterResponseParameters?.thirdPartyAdPlacementId?.also {
            val nativeAdRequestConfiguration = NativeAdRequestConfiguration.Builder(it).build()
            yandexAds = NativeAdLoader(activity).apply { setNativeAdLoadListener(this@MaxYandexBannerAdapter) }
            maxListener = maxNativeAdAdapterListener
            yandexAds?.loadAd(nativeAdRequestConfiguration)
        } ?: maxNativeAdAdapterListener?.onNativeAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        // The media view is a fresh ImageView built on the application context, and Glide fills it
        // from the ad's image bitmap.
        val imageView =  ImageView(App.getContext()).also {
            Glide.with(it).load(nativeAd.adAssets.image?.bitmap).into(it)
        }
        // The icon is set only when Yandex supplies an icon bitmap, and is otherwise left out.
        val maxNativeAd = MaxNativeAd.Builder()
            .setAdFormat(MaxAdFormat.NATIVE)
            .setTitle(nativeAd.adAssets.title)
            .setAdvertiser(nativeAd.adAssets.sponsored)
            .setBody(nativeAd.adAssets.body)
            .setCallToAction(nativeAd.adAssets.callToAction)
            .setIcon(nativeAd.adAssets.icon?.bitmap?.let { MaxNativeAd.MaxNativeAdImage(BitmapDrawable(applicationContext.resources, it)) })
            .setMediaView(imageView)
            .build()
        // The loaded ad is passed with no extra bundle.
        maxListener?.onNativeAdLoaded(maxNativeAd, null)

    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // Every Yandex error is reported as INTERNAL_ERROR, and the error details are dropped.
        maxListener?.onNativeAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
    }
}
