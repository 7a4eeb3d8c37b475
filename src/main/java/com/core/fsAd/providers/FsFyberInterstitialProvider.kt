/*
 * Loads and shows one Fyber interstitial through a single InneractiveAdSpot that each instance
 * creates and keeps for its whole life. The init block attaches a fullscreen unit controller with
 * a video content controller, and sets this object as its events listener. load() sends a request
 * for the unit's blockId, and the request callbacks set status to LOADED or FAILED. present()
 * shows the ad only from LOADED. After that, the fullscreen callbacks move status through OPENED,
 * CLICKED, CLOSED or DISPLAY_FAILED, and onDestroy() releases the spot.
 */
package com.core.fsAd.providers

import android.app.Activity

import com.core.fsAd.FsAd
import com.core.fsAd.FsAdActivity
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveUnitController

class FsFyberInterstitialProvider(ad: FsAd?, place: FsAdPlace?, unit: FsAdUnit) : FsAdProvider(ad, place, unit), InneractiveAdSpot.RequestListener,
    InneractiveFullscreenAdEventsListener {
    /**
     * Property initializers and init blocks run in the order they are written, so the spot exists
     * before the init block below adds its controller.
     */
    private var mSpot: InneractiveAdSpot = InneractiveAdSpotManager.get().createSpot()
    override fun load() {
        status = ProviderStatus.LOADING

        val request = InneractiveAdRequest(unit.blockId)
        // The listener is set before requestAd, so both the success and the failure callback reach
        // this provider.
        mSpot.requestListener = this
        mSpot.requestAd(request)
    }

    override fun present(activity: FsAdActivity?) {
        // Calls made before a successful load, or again after opening, return without any effect.
        if (status != ProviderStatus.LOADED) return

        if (mSpot.isReady) {
            status = ProviderStatus.OPENING

            // The cast depends on the fullscreen controller added in init being the selected
            // controller.
            val unitController = mSpot.selectedUnitController as InneractiveFullscreenUnitController
            unitController.show(activity as Activity)
        } else
            status = ProviderStatus.FAILED
    }

    override fun getType() = ProviderType.FyberInterstital

    override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        status = ProviderStatus.LOADED
    }

    override fun onInneractiveFailedAdRequest(spot: InneractiveAdSpot?, errorCode: InneractiveErrorCode?) {
        status = ProviderStatus.FAILED
    }

    override fun onAdImpression(spot: InneractiveAdSpot?) {
        status = ProviderStatus.OPENED
    }

    override fun onAdDismissed(spot: InneractiveAdSpot?) {
        status = ProviderStatus.CLOSED
    }

    /**
     * This callback and the next one leave status unchanged.
     */
    override fun onAdWillOpenExternalApp(spot: InneractiveAdSpot?) {
    }

    override fun onAdWillCloseInternalBrowser(spot: InneractiveAdSpot?) {
    }

    override fun onAdClicked(spot: InneractiveAdSpot?) {
        status = ProviderStatus.CLICKED
    }

    override fun onAdEnteredErrorState(spot: InneractiveAdSpot?, error: InneractiveUnitController.AdDisplayError?) {
        status = ProviderStatus.DISPLAY_FAILED
    }

    override fun onDestroy() {
        super.onDestroy()

        // The spot is destroyed after the base cleanup, and it must not be used again afterwards.
        mSpot.destroy()
    }

    init {
        val unitController = InneractiveFullscreenUnitController()
        unitController.eventsListener = this
        unitController.addContentController(InneractiveFullscreenVideoContentController())
        mSpot.addUnitController(unitController)
    }
}
