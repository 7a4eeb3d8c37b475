/*
 * Helps try out one ad provider by hand. testProvider builds an ad place and unit from the
 * injected FsAdManager, then launches a main-thread coroutine that waits five seconds before
 * calling load on the provider, if one is set. testProviderLambda0 reacts to a provider status:
 * only on LOADED does it show the inline view and present the ad in the given activity.
 */
package com.ixsania.fsAd

import android.view.View

import com.ixsania.App
import com.ixsania.fsAd.FsAdProvider.ProviderStatus
import com.ixsania.fsAd.FsAdProvider.ProviderType
import com.ixsania.managers.FsAdManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdTestHelper @Inject constructor(val adManager: FsAdManager) {

    /**
     * Runs field injection through the app component on top of the constructor injection.
     */
    init {
        App.appComponent.inject(this)
    }

    fun testProvider(activityContext: FsAdActivity, inlineAdView: View?,
        providerType: ProviderType
    ) {
        val singleFsAdPlaces =
            FsAdPlace(activityContext, 666, adManager.getAd())
        val singleFsAdUnits = FsAdUnit()
        var fsAdProvider: FsAdProvider? = null
        // Load the provider after a short delay on the main thread
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            // Suspends for 5000 ms, so the main thread is not blocked while waiting.
            delay(5000)
            fsAdProvider?.load()
        }
    }

    private fun testProviderLambda0(
        inlineAdView: View?,
        activityContext: FsAdActivity,
        provider: FsAdProvider,
        status: ProviderStatus,
    ) {
        // Any other status leaves the inline view and the provider untouched.
        if (status == ProviderStatus.LOADED) {
            inlineAdView?.visibility = View.VISIBLE
            provider.present(activityContext)
        }
    }
}
