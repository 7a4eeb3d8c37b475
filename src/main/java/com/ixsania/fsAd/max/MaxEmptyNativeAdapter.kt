/*
 * Plugs into MAX as a native adapter that has no ad network, so every native request ends in
 * INTERNAL_ERROR. initialize answers at once. loadNativeAd passes the response parameters to
 * callSyntheticException. That method reads the current provider of the place named by the placeId
 * local extra from the injected FsAdManager and sets it to FAILED unless it is already LOADED.
 */
package com.ixsania.fsAd.max

import android.app.Activity

import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxNativeAdAdapter
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk
import com.ixsania.App
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.managers.FsAdManager

import javax.inject.Inject

/**
 * Native adapter that fetches nothing. Load reports failure at once.
 */
class MaxEmptyNativeAdapter(sdk: AppLovinSdk) : MediationAdapterBase(sdk), MaxNativeAdAdapter {

    @Inject
    lateinit var fsAdManager: FsAdManager

    init {
        // The app component fills fsAdManager here, before MAX can call loadNativeAd.
        App.getAppComponent().inject(this)
    }

    override fun initialize(
        maxAdapterInitializationParameters: MaxAdapterInitializationParameters?,
        activity: Activity?,
        onCompletionListener: MaxAdapter.OnCompletionListener?
    ) {
        // There is nothing to start, so the reply is DOES_NOT_APPLY with an empty message.
        onCompletionListener?.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "")
    }

    override fun loadNativeAd(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        activity: Activity?,
        maxNativeAdAdapterListener: MaxNativeAdAdapterListener?
    ) {
        // No native ad is ever produced, so the load is reported as failed.
        callSyntheticException(maxAdapterResponseParameters, maxNativeAdAdapterListener)
    }

    // Always reports a failed load; a provider that wasn't loaded is also marked as failed.
    private fun callSyntheticException(
        maxAdapterResponseParameters: MaxAdapterResponseParameters?,
        maxNativeAdAdapterListener: MaxNativeAdAdapterListener?
    ) {

        // The placeId extra must be an Int that is present, or the cast throws before any
        // callback. A null ad, place or provider gives a null status, so the failure branch runs
        // and its status write is skipped.
        val status = fsAdManager.ad
            ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
            ?.mCurrentProvider
            ?.status

        if (status != FsAdProvider.ProviderStatus.LOADED) {
            maxNativeAdAdapterListener?.onNativeAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)

            fsAdManager.ad
                ?.getPlace(maxAdapterResponseParameters?.localExtraParameters?.get("placeId") as Int)
                ?.mCurrentProvider
                ?.status = FsAdProvider.ProviderStatus.FAILED
        } else {
            // A provider that is already LOADED is left as it is, and only the failure is
            // reported.
            maxNativeAdAdapterListener?.onNativeAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
        }
    }

    override fun onDestroy() {
        //Nothing to do.
    }

    /**
     * This is a fixed string, and getSdkVersion returns the same value.
     */
    override fun getAdapterVersion(): String {
        return "0.0.0.0.1"
    }

    override fun getSdkVersion(): String {
        return "0.0.0.0.1"
    }

}
