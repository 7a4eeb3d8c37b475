/*
 * Stands in as a MAX interstitial network that never shows anything. Initialization completes at
 * once, and every load is reported as successful without any request being made. Each show attempt
 * is answered with a load-failed callback through callSyntheticException. That helper uses the
 * FsAdManager injected in the constructor to find the current provider of the place named by the
 * placeId extra, and sets that provider to FAILED when it is not LOADED.
 */
package com.core.fsAd.max

import android.app.Activity
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxInterstitialAdapter
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk
import com.core.App
import com.core.fsAd.FsAdProvider
import com.core.managers.FsAdManager
import javax.inject.Inject

class MaxEmptyInterstitialAdapter(appLovinSdk: AppLovinSdk) :
    MediationAdapterBase(appLovinSdk), MaxInterstitialAdapter {
    @Inject
    lateinit var fsAdManager: FsAdManager

    init {
        // Injection runs during construction, so fsAdManager is set before MAX can call load or
        // show; reading the lateinit field before this would throw.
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

    override fun loadInterstitialAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity?,
        maxInterstitialAdapterListener: MaxInterstitialAdapterListener?
    ) {
        // Load succeeds at once and no request is made, so the failure only surfaces later, when
        // MAX calls showInterstitialAd.
        maxInterstitialAdapterListener?.onInterstitialAdLoaded()
    }

    override fun showInterstitialAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity?,
        maxInterstitialAdapterListener: MaxInterstitialAdapterListener?
    ) {
        callSyntheticException(maxAdapterResponseParameters, maxInterstitialAdapterListener)
    }

    // Always reports a failed load; marks the current provider as failed unless it was already loaded
    private fun callSyntheticException(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        maxInterstitialAdapterListener: MaxInterstitialAdapterListener?
    ) {
        // The local extras must hold an Int under placeId, because a missing or non-Int value
        // makes the cast throw before any listener is called. A null ad, place or provider gives a
        // null status, which takes the FAILED branch.
        val status = fsAdManager.ad
            ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
            ?.mCurrentProvider
            ?.status
        if (status != FsAdProvider.ProviderStatus.LOADED) {
            maxInterstitialAdapterListener?.onInterstitialAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
            // The same lookup is repeated for the write, and if any link in the chain is null the
            // assignment is skipped.
            fsAdManager.ad
                ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
                ?.mCurrentProvider
                ?.status = FsAdProvider.ProviderStatus.FAILED
        } else {
            maxInterstitialAdapterListener?.onInterstitialAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
        }
    }
}
