/*
 * Wraps a Bigo native ad as an FsAdProvider with the same status flow as the interstitial: load,
 * the loader's callbacks, the expiry check, then the interaction callbacks. The difference is in
 * showing. present does not show the ad itself. It passes this provider to the activity's
 * presentNativeAd, which reads the loaded ad through nativeAd. onDestroy destroys the ad and drops
 * the loader.
 */
package com.core.fsAd.providers

import com.core.fsAd.FsAd
import com.core.fsAd.FsAdActivity
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.NativeAd
import sg.bigo.ads.api.NativeAdLoader
import sg.bigo.ads.api.NativeAdRequest

class FsBigoNativeProvider(
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) :
    FsAdProvider(ad, place, unit) {
    private lateinit var mNativeAd: NativeAd
    /**
     * The loader is built once at construction and reused by each load. It becomes null after
     * onDestroy, so later loads request nothing.
     */
    private var bannerAdLoader: NativeAdLoader? = NativeAdLoader.Builder()
        .withAdLoadListener(
            object : AdLoadListener<NativeAd> {
                override fun onError(error: AdError) {
                    status = failWithStatus(error.message, error.code)
                }

                override fun onAdLoaded(ad: NativeAd) {
                    mNativeAd = ad
                    status = ProviderStatus.LOADED
                }
            })
        .build()

    override fun getType(): ProviderType = ProviderType.BigoNative

    override fun load() {
        status = ProviderStatus.LOADING
        val request = NativeAdRequest.Builder().withSlotId(unit.blockId).build()
        bannerAdLoader?.loadAd(request)
    }

    override fun present(activity: FsAdActivity) {
        if (status == ProviderStatus.LOADED) {
            if (::mNativeAd.isInitialized) {
                // An expired ad ends in DISPLAY_FAILED and is never handed to the activity.
                if (mNativeAd.isExpired) {
                    status = ProviderStatus.DISPLAY_FAILED
                    return
                }
                mNativeAd.setAdInteractionListener(object : AdInteractionListener {
                    override fun onAdError(error: AdError) {
                        status = failWithStatus(error.message, error.code)
                    }

                    override fun onAdOpened() {
                        status = ProviderStatus.OPENED
                    }

                    override fun onAdClicked() {
                        status = ProviderStatus.CLICKED
                    }

                    override fun onAdClosed() {
                        status = ProviderStatus.CLOSED
                    }

                    // Impressions do not change the status.
                    override fun onAdImpression() {

                    }
                })
                // OPENING is set before the activity renders the ad. The interaction callbacks
                // move the status on from there.
                status = ProviderStatus.OPENING
                activity.presentNativeAd(place, unit, this)
            }
        }
    }

    /**
     * This getter is only valid after onAdLoaded has stored an ad. Reading it earlier throws,
     * because mNativeAd is lateinit.
     */
    val nativeAd: NativeAd
        get() = mNativeAd

    override fun onDestroy() {
        super.onDestroy()
        if (::mNativeAd.isInitialized) {
            mNativeAd.destroy()
        }
        bannerAdLoader = null
    }

}
