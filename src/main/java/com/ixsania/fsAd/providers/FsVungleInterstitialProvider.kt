/*
 * Loads and plays a Vungle ad for the unit's block id and mirrors SDK callbacks into the inherited
 * status field. Loading goes through this object as the LoadAdCallback and starts only when the
 * Vungle SDK is initialized; otherwise status becomes FAILED at once. present acts only from
 * LOADED, asks Vungle whether the placement can play, and creates a fresh PlayAdCallback for each
 * play. Load errors set FAILED and play errors set DISPLAY_FAILED, which keeps the two kinds of
 * failure apart.
 */
package com.ixsania.fsAd.providers

import com.ixsania.fsAd.FsAd
import com.ixsania.fsAd.FsAdActivity
import com.ixsania.fsAd.FsAdPlace
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.fsAd.FsAdUnit
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

class FsVungleInterstitialProvider(ad: FsAd?, place: FsAdPlace?, unit: FsAdUnit) :
    FsAdProvider(ad, place, unit), LoadAdCallback {

    override val type: ProviderType
        get() = ProviderType.VungleInterstital

    override fun load() {
        if (!Vungle.isInitialized()) {
            status = ProviderStatus.FAILED
            return
        }
        status = ProviderStatus.LOADING
        Vungle.loadAd(unit.blockId, this)
    }

    override fun present(activity: FsAdActivity?) {
        if (status != ProviderStatus.LOADED) {
            return
        }
        // A LOADED status is rechecked against the SDK; if the placement cannot play, status
        // becomes DISPLAY_FAILED and nothing is played.
        if (Vungle.canPlayAd(unit.blockId)) {
            status = ProviderStatus.OPENING
            // Both creativeId and onAdViewed set OPENED, and only the single-argument onAdEnd
            // closes the ad. The deprecated three-argument onAdEnd, onAdLeftApplication and
            // onAdStart change nothing.
            Vungle.playAd(unit.blockId, null, object : PlayAdCallback{
                override fun creativeId(creativeId: String?) {
                    status = ProviderStatus.OPENED
                }

                override fun onAdEnd(placementId: String?) {
                    status = ProviderStatus.CLOSED
                }

                @Deprecated("Deprecated in Java")
                override fun onAdEnd(placementId: String?, completed: Boolean, isCTAClicked: Boolean) {
                }

                override fun onAdClick(placementId: String?) {
                    status = ProviderStatus.CLICKED
                }

                override fun onAdLeftApplication(placementId: String?) {
                }

                override fun onAdRewarded(placementId: String?) {
                    // Rewarded has its own status, set whenever the SDK reports a reward, even
                    // though this provider's type is an interstitial.
                    status = ProviderStatus.REWARDED
                }

                override fun onError(placementReferenceId: String, exception: VungleException) {
                    status = ProviderStatus.DISPLAY_FAILED
                }

                override fun onAdStart(placementReferenceId: String) {
                }

                override fun onAdViewed(placementId: String?) {
                    status = ProviderStatus.OPENED
                }

            })
        } else {
            status = ProviderStatus.DISPLAY_FAILED
        }
    }

    override fun onAdLoad(placementId: String?) {
        status = ProviderStatus.LOADED
    }

    /**
     * Load errors mark the provider FAILED, unlike onError inside the play callback, which sets
     * DISPLAY_FAILED.
     */
    override fun onError(placementId: String?, exception: VungleException?) {
        status = ProviderStatus.FAILED
    }
}
