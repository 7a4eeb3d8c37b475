/*
 * Loads and shows an interstitial through the static IronSource API, so all instances share the
 * SDK's single interstitial and impression listeners. load() replaces the process-wide impression
 * listener, installs a fresh LevelPlay interstitial listener and then starts loading. The
 * impression data copies precision, network, revenue and instance id into the provider, and it
 * marks status WATCHED. The LevelPlay callbacks map ready, failure, open, click and close events
 * to statuses, and present() shows the ad only from LOADED.
 */
package com.core.fsAd.providers

import android.app.Activity

import com.core.fsAd.FsAd
import com.core.fsAd.FsAdActivity
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

class FsIronSourceInterstitialProvider(ad: FsAd?, place: FsAdPlace?, unit: FsAdUnit) : FsAdProvider(ad, place, unit) {
    override fun load() {
        status = ProviderStatus.LOADING

        // Unregistering the previous listener stops repeated loads, from this or any other
        // instance, from stacking listeners. Only the newest one stays registered.
        impressionListener?.let { IronSource.removeImpressionDataListener(it) }
        val listener = ImpressionDataListener {
            // Null impression data leaves the revenue fields unchanged but still sets WATCHED
            // below.
            it?.let { impressionData ->
                mPrecision = impressionData.precision
                mNetwork = impressionData.adNetwork
                mRevenue = impressionData.revenue
                mNetworkPlacement = impressionData.instanceId
            }

            status = ProviderStatus.WATCHED
        }
        impressionListener = listener
        IronSource.addImpressionDataListener(listener)

        // Each load sets the listener again, so the latest loading instance receives all later
        // interstitial events.
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
            // A successful show leaves status unchanged, because OPENED comes from onAdOpened.
            override fun onAdShowSucceeded(adInfo: AdInfo?) {}
            override fun onAdReady(adInfo: AdInfo?) {
                status = ProviderStatus.LOADED
            }

            override fun onAdLoadFailed(ironSourceError: IronSourceError?) {
                status = ProviderStatus.FAILED
            }

            override fun onAdOpened(adInfo: AdInfo?) {
                status = ProviderStatus.OPENED
            }

            override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
                status = ProviderStatus.DISPLAY_FAILED
            }

            override fun onAdClicked(adInfo: AdInfo?) {
                status = ProviderStatus.CLICKED
            }

            override fun onAdClosed(adInfo: AdInfo?) {
                status = ProviderStatus.CLOSED
            }
        })
        IronSource.loadInterstitial()
    }

    override fun present(activity: FsAdActivity?) {
        if (status != ProviderStatus.LOADED) return

        status = ProviderStatus.OPENING
        // Status stays OPENING until onAdOpened or onAdShowFailed arrives.
        IronSource.showInterstitial(activity as Activity)
    }

    override fun getType() = ProviderType.IronSourceInterstital

    companion object {
        /**
         * This field lives in the companion, so a single reference is shared by every instance. It
         * lets load() remove whatever listener was registered last.
         */
        private var impressionListener: ImpressionDataListener? = null
    }
}
