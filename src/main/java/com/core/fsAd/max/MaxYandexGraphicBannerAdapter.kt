/*
 * Loads a Yandex native ad and delivers it to MAX as an ad view, rendered through an inline layout
 * inflated in MainActivity. loadAdViewAd accepts only a MainActivity and keeps it in a field. It
 * stores the MAX listener and then starts a NativeAdLoader with this adapter as its listener. When
 * Yandex answers, onAdLoaded builds the view with getView and passes it to MAX, while
 * onAdFailedToLoad reports INTERNAL_ERROR. Clicks on the bound ad are forwarded to MAX as ad-view
 * clicks.
 */
package com.core.fsAd.max

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdViewAdapter
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk
import com.core.R
import com.core.activity.MainActivity
import com.core.databinding.ActivityMainBinding
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

class MaxYandexGraphicBannerAdapter(appLovinSdk: AppLovinSdk) :
    MediationAdapterBase(appLovinSdk), MaxAdViewAdapter, NativeAdLoadListener {

    private var yandexAds: NativeAdLoader? = null
    /**
     * Stored by loadAdViewAd so that the asynchronous onAdLoaded can inflate against the same
     * activity. A later load overwrites it.
     */
    private var activity: Activity? = null
    /**
     * Set before loadAd, so callbacks from an older request answer whichever listener the latest
     * load stored.
     */
    private var maxListener: MaxAdViewAdapterListener? = null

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

    override fun getAdapterVersion(): String = "0.0.0.0.1"

    override fun onDestroy() {
        // no real implementation required
    }

    override fun loadAdViewAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        maxAdFormat: MaxAdFormat?,
        activity: Activity?,
        maxAdViewAdapterListener: MaxAdViewAdapterListener?
    ) {
        // Loads only inside MainActivity, because the layout parent comes from its binding. In any
        // other activity MAX is told the load failed.
        if (activity is MainActivity) {
            this.activity = activity
            // With no placement id no request is made, and MAX is told the load failed.
            maxAdapterResponseParameters?.thirdPartyAdPlacementId?.also {
                val nativeAdRequestConfiguration = NativeAdRequestConfiguration.Builder(it).build()
                yandexAds = NativeAdLoader(activity).apply { setNativeAdLoadListener(this@MaxYandexGraphicBannerAdapter) }
                maxListener = maxAdViewAdapterListener
                yandexAds?.loadAd(nativeAdRequestConfiguration)
            } ?: maxAdViewAdapterListener?.onAdViewAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
        } else {
            maxAdViewAdapterListener?.onAdViewAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
        }
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        // Copying the mutable property into a local lets the is check smart-cast it. The field
        // only ever holds a MainActivity, so the check fails only while the field is null, and
        // then no callback reaches MAX.
        val activity = activity
        if (activity is MainActivity) {
            maxListener?.onAdViewAdLoaded(getView(activity, nativeAd))
        }
    }

    // Inflates the inline Yandex layout and binds the native ad to it
    private fun getView(
        activity: MainActivity,
        nativeAd: NativeAd
    ): View {

        // The ad container from MainActivity's binding is passed as the parent only to resolve
        // layout parameters. Because attachToRoot is false, the returned view is not added to that
        // container.
        val nativeView = LayoutInflater.from(activity).inflate(
            R.layout.view_ad_inline_yandex_base,
            (activity.binding as ActivityMainBinding).adInlineView as ViewGroup,
            false
        )
        val nativeAdView: NativeAdView = nativeView.findViewById(R.id.nativeAdView)
        // The feedback view is a new ImageView that is not part of the inflated layout.
        val nativeViewBinder = NativeAdViewBinder.Builder(nativeAdView)
            .setSponsoredView(nativeView.findViewById(R.id.tvText))
            .setAgeView(nativeView.findViewById(R.id.tvAgeRestrictions))
            .setMediaView(nativeView.findViewById(R.id.mediaView))
            .setIconView(nativeView.findViewById(R.id.ivImage))
            .setDomainView(nativeView.findViewById(R.id.tvAdSource))
            .setTitleView(nativeView.findViewById(R.id.tvTitle))
            .setBodyView(nativeView.findViewById(R.id.tvText))
            .setWarningView(nativeView.findViewById(R.id.tvWarning))
            .setCallToActionView(nativeView.findViewById(R.id.btnCallToAction))
            .setSponsoredView(nativeView.findViewById(R.id.tvSponsored))
            .setFeedbackView(ImageView(activity))
            .build()

        // Any failure while binding or attaching the listener is printed and swallowed, and the
        // view is still returned to onAdLoaded, which passes it to MAX.
        try {
            nativeAd.bindNativeAd(nativeViewBinder)
            nativeAd.setNativeAdEventListener(object : NativeAdEventListener {
                override fun onAdClicked() {
                    // Only clicks are forwarded, and the other Yandex events below are ignored.
                    maxListener?.onAdViewAdClicked()
                }

                override fun onLeftApplication() {
                }

                override fun onReturnedToApplication() {
                }

                override fun onImpression(impressionData: ImpressionData?) {
                }

            })
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return nativeView
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // Every Yandex error maps to INTERNAL_ERROR, and the error details are dropped.
        maxListener?.onAdViewAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
    }
}
