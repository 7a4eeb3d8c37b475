/*
 * Loads a Bigo graphic banner of the standard BANNER size and inserts the ad's own view inline in
 * MainActivity. The load callback keeps the BannerAd and sets the inherited status. present checks
 * that the ad is loaded and not expired, maps Bigo interaction events to statuses, and posts the
 * ad's view to the inline ad view. onDestroy frees the ad and drops the loader.
 */
package com.core.fsAd.providers

import android.os.Handler
import android.os.Looper

import com.core.activity.MainActivity
import com.core.fsAd.FsAd
import com.core.fsAd.FsAdActivity
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdSize
import sg.bigo.ads.api.BannerAd
import sg.bigo.ads.api.BannerAdLoader
import sg.bigo.ads.api.BannerAdRequest
import sg.bigo.ads.api.b_2

class FsBigoGraphicBannerProvider(ad: FsAd, place: FsAdPlace, unit: FsAdUnit):
    FsAdProvider(ad, place, unit) {

    /**
     * Set only by a successful load, so every use is guarded by isInitialized.
     */
    private lateinit var mBannerAd: BannerAd

    private var bannerAdLoader: BannerAdLoader? = BannerAdLoader.Builder()
        .withAdLoadListener(object: AdLoadListener<BannerAd> {
            override fun onAdLoaded(bannerAd: BannerAd) {
                mBannerAd = bannerAd
                status = ProviderStatus.LOADED
            }

            override fun onError(error: AdError) {
                status = failWithStatus(error.message, error.code)
            }
        })
        .build()

    override fun load() {
        status = ProviderStatus.LOADING
        bannerAdLoader?.loadAd(
            BannerAdRequest.Builder()
            .withSlotId(unit.blockId)
            .withAdSizes(AdSize.BANNER)
            .build() as b_2
        )
    }

    override fun present(activity: FsAdActivity) {
        // Any status other than LOADED blocks showing, including CLOSED left over from an earlier
        // showing.
        if (status !== ProviderStatus.LOADED) return

        if (!::mBannerAd.isInitialized) return

        // An expired ad is not shown, and DISPLAY_FAILED records that the attempt failed.
        if (mBannerAd.isExpired) {
            status = ProviderStatus.DISPLAY_FAILED
            return
        }

        mBannerAd.adInteractionListener = object: AdInteractionListener{
            override fun onAdClicked() {
                status = ProviderStatus.CLICKED
            }

            override fun onAdError(error: AdError) {
                status = failWithStatus(error.message, error.code)
            }

            override fun onAdImpression() {
            }

            override fun onAdOpened() {
                status = ProviderStatus.OPENED
            }

            override fun onAdClosed() {
                status = ProviderStatus.CLOSED
            }
        }

        status = ProviderStatus.OPENING

        // Unlike the native variant, no layout is inflated here; for other activities the status
        // stays OPENING.
        if(activity is MainActivity){
            Handler(Looper.getMainLooper()).post{
                activity.binding.adInlineView.insertBanner(mBannerAd.adView())
            }
            // Both statuses are set synchronously, so the status reads CLOSED before the posted
            // insertion runs.
            status = ProviderStatus.OPENED
            status = ProviderStatus.CLOSED
        }
    }

    override fun getType(): ProviderType {
        return ProviderType.BigoGraphicBanner
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mBannerAd.isInitialized) mBannerAd.destroy()
        // With the loader gone, later load calls set LOADING but send no request.
        bannerAdLoader = null
    }
}
