/*
 * Stands in as a MAX interstitial adapter with no ad network behind it: a load succeeds at once,
 * and a show turns into a load-failure callback. MAX calls initialize, then loadInterstitialAd,
 * then showInterstitialAd. Only the show step reads shared state: the injected FsAdManager, looked
 * up by the place named in the placeId local extra. If that place's current provider is not
 * LOADED, it is moved to FAILED.
 */
package com.ixsania.fsAd.max

import android.app.Activity

import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxInterstitialAdapter
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk
import com.ixsania.App
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.managers.FsAdManager

import javax.inject.Inject

class MaxEmptyInterstitialAdapter(sdk: AppLovinSdk) : MediationAdapterBase(sdk),
    MaxInterstitialAdapter {

    @Inject
    lateinit var fsAdManager: FsAdManager

    init {
        // The app component fills fsAdManager here, so it is set before MAX calls any adapter
        // method.
        App.getAppComponent().inject(this)
    }

    override fun initialize(
        maxAdapterInitializationParameters: MaxAdapterInitializationParameters?,
        activity: Activity?,
        onCompletionListener: MaxAdapter.OnCompletionListener?
    ) {
        // There is no SDK to start, so MAX is told initialization does not apply, with an empty
        // message.
        onCompletionListener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")
    }


    override fun loadInterstitialAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity?,
        maxInterstitialAdapterListener: MaxInterstitialAdapterListener?
    ) {
        // Success is reported at once and nothing is requested, so MAX goes on to call
        // showInterstitialAd on this adapter.
        maxInterstitialAdapterListener?.onInterstitialAdLoaded()
    }

    override fun showInterstitialAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity?,
        maxInterstitialAdapterListener: MaxInterstitialAdapterListener?
    ) {
        // Instead of displaying anything, the show is answered through the listener's load-failure
        // callback.
        callSyntheticException(maxAdapterResponseParameters, maxInterstitialAdapterListener)
    }

    // Always reports a failed load; a provider that wasn't loaded is also marked as failed.
    private fun callSyntheticException(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        maxInterstitialAdapterListener: MaxInterstitialAdapterListener?
    ) {

        // The placeId extra must be present and must be an Int, because the cast after the safe
        // calls throws on null or on another type. A null ad, place or provider leaves status
        // null, which takes the first branch, and the FAILED write there is then skipped by the
        // same safe calls.
        val status = fsAdManager.ad
            ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
            ?.mCurrentProvider
            ?.status

        if (status != FsAdProvider.ProviderStatus.LOADED) {
            maxInterstitialAdapterListener?.onInterstitialAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)

            fsAdManager.ad
                ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
                ?.mCurrentProvider
                ?.status = FsAdProvider.ProviderStatus.FAILED
        } else {
            // A LOADED provider keeps its status, but MAX still gets the same INTERNAL_ERROR.
            maxInterstitialAdapterListener?.onInterstitialAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
        }
    }

    override fun onDestroy() {


    }

    /**
     * This is a fixed string, and getSdkVersion returns the same one, since no third-party SDK is
     * involved.
     */
    override fun getAdapterVersion(): String {
        return "0.0.0.0.1"
    }

    override fun getSdkVersion(): String {
        return "0.0.0.0.1"
    }


}
