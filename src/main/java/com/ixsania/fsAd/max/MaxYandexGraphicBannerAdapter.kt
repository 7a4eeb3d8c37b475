/*
 * Serves MAX ad-view (banner) requests with a Yandex native ad drawn into an app layout.
 * loadAdViewAd stores the activity and MAX listener and starts a Yandex native load. onAdLoaded
 * then uses getView to inflate view_ad_inline_yandex_base, bind the ad's assets to its child views
 * and hand that view to MAX as the banner. Clicks are forwarded to MAX, and Yandex load failures
 * become INTERNAL_ERROR. The stored loader, listener and activity are replaced on every load.
 */
package com.ixsania.fsAd.max

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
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
import com.ixsania.R
import com.ixsania.activity.MainActivity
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

class MaxYandexGraphicBannerAdapter(sdk: AppLovinSdk) : MediationAdapterBase(sdk),
    MaxAdViewAdapter, NativeAdLoadListener {

    private var yandexAds: NativeAdLoader? = null
    private var maxListener: MaxAdViewAdapterListener? = null
    private var adLoaderConfiguration: NativeAdRequestConfiguration? = null
    /**
     * This is kept from the last load because onAdLoaded receives only the ad and needs the
     * activity to inflate the layout.
     */
    private var activity: Activity? = null

    override fun initialize(
        maxAdapterInitializationParameters: MaxAdapterInitializationParameters?,
        activity: Activity?,
        onCompletionListener: MaxAdapter.OnCompletionListener?
    ) {
        // Yandex is not started here, and MAX is told initialization does not apply.
        onCompletionListener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")

    }

    override fun getSdkVersion(): String {
        // Reports the linked Yandex library version.
        return MobileAds.getLibraryVersion()
    }

    override fun getAdapterVersion(): String {
        return "0.0.0.0.1"
    }

    override fun loadAdViewAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        maxAdFormat: MaxAdFormat?,
        activity: Activity?,
        maxAdViewAdapterListener: MaxAdViewAdapterListener?
    ) {

        // This only loads when the host is MainActivity, because the layout is inflated against
        // its mInlineAdView. For any other activity nothing is requested and MAX is told the load
        // failed.
        if (activity is MainActivity) {
            this.activity = activity
            // The !! throws if MAX gives no placement id, and it does so before the loader or
            // listener is stored.
            adLoaderConfiguration = NativeAdRequestConfiguration.Builder(
                maxAdapterResponseParameters?.thirdPartyAdPlacementId!!
            ).build()

            yandexAds = NativeAdLoader(activity)
            yandexAds?.setNativeAdLoadListener(this)
            maxListener = maxAdViewAdapterListener


            yandexAds?.loadAd(adLoaderConfiguration!!)
        } else {
            // On this path no Yandex request is made and the MAX listener is not stored.
            maxAdViewAdapterListener?.onAdViewAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
        }
    }

    override fun onAdLoaded(nativeAd: NativeAd) {

        val activity = this.activity
        // The smart cast to MainActivity gives getView access to mInlineAdView. If the stored
        // activity is anything else, MAX gets no callback at all.
        if (activity is MainActivity) {
            activity.let {
                maxListener?.onAdViewAdLoaded(getView(activity, nativeAd))
            }
        }
    }

    private fun getView(activity: MainActivity, nativeAd: NativeAd): View {
        // mInlineAdView is used only as the parent for layout parameters, with attachToRoot false.
        // MAX receives the detached view and places it itself.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.view_ad_inline_yandex_base, activity.mInlineAdView, false)

        // Each ad asset is bound by id to a view in the inflated layout. The feedback view is a
        // new ImageView that is not part of that layout.
        val binder: NativeAdViewBinder =
            NativeAdViewBinder.Builder(view.findViewById<NativeAdView>(R.id.nativeAdView))
                .setAgeView(view.findViewById(R.id.tvAgeRestrictions))
                .setBodyView(view.findViewById(R.id.tvText))
                .setCallToActionView(view.findViewById(R.id.btnCallToAction))
                .setDomainView(view.findViewById(R.id.tvAdSource))
                .setIconView(view.findViewById(R.id.ivImage))
                .setMediaView(view.findViewById(R.id.mediaView))
                .setSponsoredView(view.findViewById(R.id.tvText))
                .setTitleView(view.findViewById(R.id.tvTitle))
                .setWarningView(view.findViewById(R.id.tvWarning))
                .setSponsoredView(view.findViewById(R.id.tvSponsored))
                .setFeedbackView(ImageView(activity))
                .build()

        // Any Throwable from binding or from setting the listener is printed and swallowed. The
        // inflated view is still returned to MAX, even if it is unbound.
        try {
            nativeAd.bindNativeAd(binder)
            nativeAd.setNativeAdEventListener(object : NativeAdEventListener {
                override fun onAdClicked() {
                    // Only clicks are forwarded to MAX. Leaving the app, returning to it, and
                    // impressions are ignored.
                    maxListener?.onAdViewAdClicked()
                }

                override fun onLeftApplication() {
                    //Nothing to do.
                }

                override fun onReturnedToApplication() {
                    //Nothing to do.
                }

                override fun onImpression(p0: ImpressionData?) {
                    //Nothing to do.
                }
            })

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return view
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // This reports to the listener stored by the last load, mapping every Yandex error to
        // INTERNAL_ERROR.
        maxListener?.onAdViewAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)


    }

    override fun onDestroy() {
        //Nothing to do.
    }


}
