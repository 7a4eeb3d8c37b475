/*
 * Supplies app-wide singletons through Dagger: auth, routing and ad managers built with no
 * arguments, and a GalbeLioManagerExtended wired with four lambdas. The lambdas supply purchase
 * metadata, send a purchase, restore purchases and store whether a trial is available. The routing
 * manager is injected so the billing lambdas can read its billingUrl.
 */
package com.ixsania.dagger.modules

import android.content.Context
import cloud.itpub.api.PNDTracker
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ixsania.App
import com.ixsania.managers.BillingNetworkManager
import com.ixsania.managers.FsAdManager
import com.ixsania.managers.FsAuthManager
import com.ixsania.managers.FsRoutingManager
import com.ixsania.utils.SharedPrefs
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.RequestResponse
import com.galbelio.pojo.Meta
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FsModule {

    @Singleton
    @Provides
    fun provideAuthManager(): FsAuthManager {
        return FsAuthManager()
    }

    @Singleton
    @Provides
    fun provideRoutingManager(): FsRoutingManager {
        return FsRoutingManager()
    }

    @Singleton
    @Provides
    fun provideGalbeLioLib(
        context: Context,
        mRoutingManager: FsRoutingManager
    ): GalbeLioManagerExtended {
        return GalbeLioManagerExtended(context,
            {
                // A new Meta is built each time the lambda runs, so it reflects the current
                // advertising id, the stored user id (an empty string when none is saved) and the
                // tracker's device data.
                Meta(
                    App.getAdvId(),
                    SharedPrefs.getAuthorizedPrefs()
                        .getString("rl_user_id", ""),
                    "restore",
                    "",
                    "",
                    PNDTracker.getInstance().deviceId,
                    PNDTracker.getInstance().deviceInfo.facebookADID,
                    null
                )
            },
            { purchase: Purchase, skuDetails: SkuDetails, meta: Meta ->
                val mNetworkService = BillingNetworkManager.NetworkService.create(mRoutingManager.billingUrl)
                // Each call creates a network service from the billing URL it reads at that
                // moment. Any exception is caught here, so the library gets a RequestResponse with
                // a null response rather than an error.
                try {
                    // Sends the purchase JSON and signature, the metadata serialized by Gson and
                    // the SKU JSON.
                    val response = mNetworkService.sendPurchaseData(
                        purchase.originalJson,
                        purchase.signature,
                        Gson().toJson(meta),
                        skuDetails.originalJson
                    )
                    RequestResponse(true, response)
                } catch (e: Exception) {
                    RequestResponse(true, null)
                }
            },
            { list: List<String>, meta: Meta ->
                val mNetworkService = BillingNetworkManager.NetworkService.create(mRoutingManager.billingUrl)
                try {
                    // Sends the list passed in by the library along with the Gson-serialized
                    // metadata. Failures are handled as in the purchase lambda.
                    val response = mNetworkService.restorePurchases(
                        Gson().toJson(meta),
                        list
                    )
                    RequestResponse(true, response)
                } catch (e: Exception) {
                    RequestResponse(true, null)
                }
            },
            {
                // Stores the value the library passes in under a persistent preference key.
                SharedPrefs.getPersistPrefs().put("key_account_trial_available", it)
            }
        )
    }

    @Singleton
    @Provides
    fun provideAdManager(): FsAdManager {
        return FsAdManager()
    }
}
