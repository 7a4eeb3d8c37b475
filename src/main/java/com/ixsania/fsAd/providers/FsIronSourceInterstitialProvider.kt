/*
 * Drives an IronSource LevelPlay interstitial and mirrors its callbacks into the inherited status
 * field. The listener is set on the IronSource class itself on every load, not on a per-unit
 * object, and neither loading nor showing passes unit.blockId to the SDK. present acts only from
 * LOADED and switches to OPENING before the show call. The callbacks then move status to OPENED,
 * CLICKED and CLOSED, or to DISPLAY_FAILED.
 */
package com.ixsania.fsAd.providers

import android.app.Activity

import com.ixsania.fsAd.FsAd
import com.ixsania.fsAd.FsAdActivity
import com.ixsania.fsAd.FsAdPlace
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.fsAd.FsAdUnit
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

class FsIronSourceInterstitialProvider (ad: FsAd?, place: FsAdPlace?, unit: FsAdUnit)
    : FsAdProvider(ad, place, unit) {

    override val type: ProviderType
        get() = ProviderType.IronSourceInterstital

    override fun load() {
        status = ProviderStatus.LOADING

        // Set before loadInterstitial, so the ready or failure callback for this load reaches this
        // provider.
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener{
            override fun onAdReady(p0: AdInfo?) {
                status = ProviderStatus.LOADED
            }

            override fun onAdLoadFailed(p0: IronSourceError?) {
                status = ProviderStatus.FAILED
            }

            override fun onAdOpened(p0: AdInfo?) {
                status = ProviderStatus.OPENED
            }

            // Show success changes nothing; OPENED comes from onAdOpened.
            override fun onAdShowSucceeded(adInfo: AdInfo?) {
            }

            override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
                status = ProviderStatus.DISPLAY_FAILED
            }

            override fun onAdClicked(p0: AdInfo?) {
                status = ProviderStatus.CLICKED
            }

            override fun onAdClosed(p0: AdInfo?) {
                status = ProviderStatus.CLOSED
            }

        })

        IronSource.loadInterstitial()
    }

    override fun present(activity: FsAdActivity?) {
        if (status != ProviderStatus.LOADED) {
            return
        }
        status = ProviderStatus.OPENING
        // The cast throws when activity is null or is not an Activity.
        IronSource.showInterstitial(activity as Activity)
    }
}
