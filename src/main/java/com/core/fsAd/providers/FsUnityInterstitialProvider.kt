/*
 * Shows Unity interstitials. The provider acts as its own Unity load and show listener, so each
 * SDK callback sets the shared status directly. load needs the Unity SDK to be initialised
 * already, and present needs the LOADED status that onUnityAdsAdLoaded sets. Both calls use
 * unit.blockId as the placement id.
 */
package com.core.fsAd.providers

import android.app.Activity

import com.core.fsAd.FsAd
import com.core.fsAd.FsAdActivity
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class FsUnityInterstitialProvider(ad: FsAd, place: FsAdPlace?, unit: FsAdUnit) :
    FsAdProvider(ad, place, unit), IUnityAdsLoadListener, IUnityAdsShowListener {
    override fun load() {
        // If the SDK is not initialised, the provider fails at once with FAILED and sends no
        // request.
        if (UnityAds.isInitialized()) {
            status = ProviderStatus.LOADING
            UnityAds.load(unit.blockId, this)
        } else {
            status = ProviderStatus.FAILED
        }
    }

    override fun present(activity: FsAdActivity?) {
        // present does nothing before a load succeeds, or once showing has started.
        if (status != ProviderStatus.LOADED) return
        status = ProviderStatus.OPENING
        UnityAds.show(activity as Activity, unit.blockId, UnityAdsShowOptions(), this)
    }

    override fun getType(): ProviderType = ProviderType.UnityInterstital

    override fun onUnityAdsAdLoaded(placementId: String?) {
        status = ProviderStatus.LOADED
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // A null message is replaced by fixed text. The code is always 0 because the Unity error
        // enum is not passed on.
        status = failWithStatus(message ?: "unity empty reason", 0)
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // A show failure sets DISPLAY_FAILED directly and does not go through failWithStatus.
        status = ProviderStatus.DISPLAY_FAILED
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        status = ProviderStatus.OPENED
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        status = ProviderStatus.CLICKED
    }

    /**
     * Every completion state, whether finished or skipped, maps to CLOSED.
     */
    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        status = ProviderStatus.CLOSED
    }
}
