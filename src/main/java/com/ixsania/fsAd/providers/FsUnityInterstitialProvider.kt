/*
 * Loads and shows a Unity Ads interstitial for the unit's block id and mirrors each callback into
 * the inherited status field, with this object as both the load and the show listener. load
 * refuses to run before the Unity SDK is initialized and sets FAILED without making any request.
 * present acts only from LOADED; the show callbacks then go through OPENED and CLICKED to CLOSED,
 * or to DISPLAY_FAILED. The placement id and error details that the callbacks receive are not
 * used.
 */
package com.ixsania.fsAd.providers

import android.app.Activity

import com.ixsania.fsAd.FsAd
import com.ixsania.fsAd.FsAdActivity
import com.ixsania.fsAd.FsAdPlace
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.fsAd.FsAdUnit
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class FsUnityInterstitialProvider(ad: FsAd, place: FsAdPlace?, unit: FsAdUnit) :
    FsAdProvider(ad, place, unit), IUnityAdsLoadListener, IUnityAdsShowListener {

    override val type: ProviderType
        get() = ProviderType.UnityInterstital

    override fun load() {
        // Checked first, so an uninitialized SDK yields FAILED at once instead of a LOADING state
        // that never resolves.
        if (!UnityAds.isInitialized()) {
            status = ProviderStatus.FAILED
            return
        }
        status = ProviderStatus.LOADING
        UnityAds.load(unit.blockId, this)
    }

    override fun present(activity: FsAdActivity?) {
        if (status != ProviderStatus.LOADED) {
            return
        }
        status = ProviderStatus.OPENING
        // Shown with default options created anew on each call; the activity cast throws when
        // activity is null.
        UnityAds.show(activity as Activity, unit.blockId, UnityAdsShowOptions(), this)
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        status = ProviderStatus.LOADED
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        status = ProviderStatus.FAILED
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        status = ProviderStatus.DISPLAY_FAILED
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        status = ProviderStatus.OPENED
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        status = ProviderStatus.CLICKED
    }

    /**
     * Any completion state, whether completed or skipped, becomes CLOSED.
     */
    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        status = ProviderStatus.CLOSED
    }
}
