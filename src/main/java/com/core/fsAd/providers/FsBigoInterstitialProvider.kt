/*
 * Wraps a Bigo interstitial ad as an FsAdProvider and moves the shared status field through
 * loading, showing and closing. load marks the provider LOADING and asks the loader for the slot
 * in unit.blockId. The loader's callbacks store the ad and set LOADED, or set a failure status.
 * present acts only once the ad is LOADED and stored. It rejects expired ads, maps each
 * interaction callback to a status and posts show to the main thread. onDestroy releases the ad
 * and drops the loader, so a later load sets LOADING but requests nothing.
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
import sg.bigo.ads.api.InterstitialAd
import sg.bigo.ads.api.InterstitialAdLoader
import sg.bigo.ads.api.InterstitialAdRequest

class FsBigoInterstitialProvider(
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) :
    FsAdProvider(ad, place, unit) {
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * The loader is built once per provider and reused by every load. It is nullable so that
     * onDestroy can drop it.
     */
    private var bannerAdLoader: InterstitialAdLoader? = InterstitialAdLoader.Builder()
        .withAdLoadListener(
            object : AdLoadListener<InterstitialAd> {
                override fun onError(error: AdError) {
                    status = failWithStatus(error.message, error.code)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                    status = ProviderStatus.LOADED
                }
            })
        .build()

    override fun getType(): ProviderType = ProviderType.BigoInterstital

    override fun load() {
        status = ProviderStatus.LOADING
        val request = InterstitialAdRequest.Builder().withSlotId(unit.blockId).build()
        bannerAdLoader?.loadAd(request)
    }

    override fun present(activity: FsAdActivity) {
        if (status == ProviderStatus.LOADED) {
            // A LOADED status alone does not prove the ad is stored. Reading an uninitialised
            // lateinit throws, so this guard comes first.
            if (::mInterstitialAd.isInitialized) {
                // An expired ad is reported as DISPLAY_FAILED and is never shown, though it stays
                // stored until onDestroy.
                if (mInterstitialAd.isExpired) {
                    status = ProviderStatus.DISPLAY_FAILED
                    return
                }
                mInterstitialAd.setAdInteractionListener(object : AdInteractionListener {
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

                    // Impressions leave the status unchanged.
                    override fun onAdImpression() {

                    }
                })
                // OPENING is set before show is posted. The callbacks above then advance it to
                // OPENED, CLICKED and CLOSED.
                status = ProviderStatus.OPENING
                // Show is posted only when the activity is a MainActivity. With any other activity
                // the status stays OPENING.
                if (activity is MainActivity) {
                    Handler(Looper.getMainLooper()).post { mInterstitialAd.show() }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy runs only if a load ever succeeded, because mInterstitialAd is lateinit.
        if (::mInterstitialAd.isInitialized) {
            mInterstitialAd.destroy()
        }
        bannerAdLoader = null
    }

}
