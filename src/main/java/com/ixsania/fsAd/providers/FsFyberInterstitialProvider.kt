/*
 * Loads and shows a Fyber fullscreen video interstitial and mirrors each SDK callback into the
 * inherited status field. A single ad spot is built once per provider, with a fullscreen unit
 * controller that carries a video content controller and sends its display events back to this
 * object. load sets LOADING and requests the ad for the unit's block id; the request listener then
 * moves status to LOADED or FAILED. present acts only from LOADED and goes through OPENING to
 * OPENED, CLICKED and CLOSED, or to DISPLAY_FAILED.
 */
package com.ixsania.fsAd.providers

import android.app.Activity

import com.ixsania.fsAd.FsAd
import com.ixsania.fsAd.FsAdActivity
import com.ixsania.fsAd.FsAdPlace
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.fsAd.FsAdUnit
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveUnitController

class FsFyberInterstitialProvider(ad: FsAd?, place: FsAdPlace?, unit: FsAdUnit) :
    FsAdProvider(ad, place, unit), InneractiveAdSpot.RequestListener, InneractiveFullscreenAdEventsListener  {

    /**
     * Created in init and reused for every later load of this provider.
     */
    private var mSpot: InneractiveAdSpot

    init {
        mSpot = InneractiveAdSpotManager.get().createSpot()
        val controller: InneractiveFullscreenUnitController = InneractiveFullscreenUnitController()
        controller.setEventsListener(this)
        val videoContentController: InneractiveFullscreenVideoContentController =
            InneractiveFullscreenVideoContentController()
        controller.addContentController(videoContentController)
        mSpot.addUnitController(controller)
    }

    override val type: ProviderType
        get() = ProviderType.FyberInterstital

    override fun load() {
        status = ProviderStatus.LOADING
        val adRequest = InneractiveAdRequest(unit.blockId)
        // Set before requestAd, so the success or failure callback cannot arrive without a
        // listener.
        mSpot.setRequestListener(this)
        mSpot.requestAd(adRequest)
    }

    override fun present(activity: FsAdActivity?) {
        if (status != ProviderStatus.LOADED) {
            return
        }
        // A LOADED status alone is not trusted: when the spot reports it is not ready, status
        // becomes FAILED and nothing is shown. The show call casts the selected controller and the
        // activity, and throws if either cast does not fit.
        if (mSpot.isReady) {
            status = ProviderStatus.OPENING
            (mSpot.selectedUnitController as InneractiveFullscreenUnitController).show(activity as Activity)
        } else {
            status = ProviderStatus.FAILED
        }
    }

    override fun onInneractiveSuccessfulAdRequest(p0: InneractiveAdSpot?) {
        status = ProviderStatus.LOADED
    }

    override fun onInneractiveFailedAdRequest(
        p0: InneractiveAdSpot?,
        p1: InneractiveErrorCode?
    ) {
        status = ProviderStatus.FAILED
    }

    /**
     * Leaving for an external app and closing the internal browser both leave status unchanged.
     */
    override fun onAdWillOpenExternalApp(p0: InneractiveAdSpot?) {
    }

    override fun onAdWillCloseInternalBrowser(p0: InneractiveAdSpot?) {
    }

    override fun onAdImpression(p0: InneractiveAdSpot?) {
        status = ProviderStatus.OPENED
    }

    override fun onAdClicked(p0: InneractiveAdSpot?) {
        status = ProviderStatus.CLICKED
    }

    /**
     * Errors while displaying set DISPLAY_FAILED, kept apart from FAILED, which marks a failed
     * request.
     */
    override fun onAdEnteredErrorState(
        p0: InneractiveAdSpot?,
        p1: InneractiveUnitController.AdDisplayError?
    ) {
        status = ProviderStatus.DISPLAY_FAILED
    }

    override fun onAdDismissed(p0: InneractiveAdSpot?) {
        status = ProviderStatus.CLOSED
    }

}
