/*
 * Stands in as a MAX native network that never produces an ad. Initialization completes at once,
 * and every load goes to callSyntheticException, which tells MAX the load failed. That helper uses
 * the FsAdManager injected in the constructor to find the current provider of the place named by
 * the placeId extra, and sets that provider to FAILED unless it is already LOADED.
 */
package com.core.fsAd.max

import android.app.Activity
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxNativeAdAdapter
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk
import com.core.App
import com.core.fsAd.FsAdProvider
import com.core.managers.FsAdManager
import javax.inject.Inject

class MaxEmptyNativeAdapter(appLovinSdk: AppLovinSdk) :
    MediationAdapterBase(appLovinSdk), MaxNativeAdAdapter {
    @Inject
    lateinit var fsAdManager: FsAdManager

    init {
        // Runs during construction, so fsAdManager is ready before loadNativeAd can reach it.
        App.getAppComponent().inject(this)
    }

    override fun initialize(
        maxAdapterInitializationParameters: MaxAdapterInitializationParameters?,
        activity: Activity?,
        onCompletionListener: MaxAdapter.OnCompletionListener?
    ) {
        onCompletionListener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")
    }

    override fun getSdkVersion(): String = "0.0.0.0.1"

    override fun getAdapterVersion(): String = "0.0.0.0.1"

    override fun onDestroy() {
        // no real implementation required
    }

    override fun loadNativeAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity?,
        maxNativeAdAdapterListener: MaxNativeAdAdapterListener?
    ) {
        // No native ad is ever produced, so the load is reported as failed.
        callSyntheticException(maxAdapterResponseParameters, maxNativeAdAdapterListener)
    }

    // Always reports a failed load; marks the current provider as failed unless it was already loaded
    private fun callSyntheticException(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        maxNativeAdAdapterListener: MaxNativeAdAdapterListener?
    ) {
        // The local extras must hold an Int under placeId, otherwise the cast throws before MAX
        // hears of the failure. Any null link in the lookup gives a null status, and a null status
        // takes the FAILED branch.
        val status = fsAdManager.ad
            ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
            ?.mCurrentProvider
            ?.status
        if (status != FsAdProvider.ProviderStatus.LOADED) {
            maxNativeAdAdapterListener?.onNativeAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
            // Repeats the lookup for the write, and if any link is null nothing is assigned.
            fsAdManager.ad
                ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
                ?.mCurrentProvider
                ?.status = FsAdProvider.ProviderStatus.FAILED
        } else {
            maxNativeAdAdapterListener?.onNativeAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
        }
    }
}
