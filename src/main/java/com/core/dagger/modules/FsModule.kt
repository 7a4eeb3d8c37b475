/*
 * Dagger module that supplies singletons. The Fs auth, routing and ad managers are built with no
 * arguments. A GalbeLioManagerExtended is wired to SharedPrefs, PNDTracker and BillingApi. That
 * manager receives four callbacks: a Meta builder, a purchase sender, a restore sender and a
 * trial-availability writer. Both network callbacks wrap BillingApi results in RequestResponse and
 * turn any exception into a response with a null body.
 */
package com.core.dagger.modules

import android.content.Context
import cloud.itpub.api.PNDTracker
import com.core.App
import com.core.managers.FsAdManager
import com.core.managers.FsAuthManager
import com.core.managers.FsRoutingManager
import com.core.network.api.BillingApi
import com.core.utils.SharedPrefs
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.Meta
import com.galbelio.RequestResponse
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FsModule {
    @Provides
    @Singleton
    fun provideAuthManager(): FsAuthManager = FsAuthManager()

    @Provides
    @Singleton
    fun provideRoutingManager(): FsRoutingManager = FsRoutingManager()

    @Provides
    @Singleton
    fun provideGalbeLioLib(
        context: Context,
        mBillingApi: BillingApi,
    ): GalbeLioManagerExtended =
        GalbeLioManagerExtended(
            context,
            {
                // Builds Meta on each call from the advertising id, the stored rl_user_id (empty
                // if absent) and tracker device data, with "restore" and the empty fields passed
                // as fixed values.
                Meta(
                    App.getAdvId(),
                    SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""),
                    "restore", "", "",
                    PNDTracker.getInstance().deviceId,
                    PNDTracker.getInstance().getDeviceInfo().facebookADID, null
                )
            },
            { purchase, _, meta ->
                try {
                    // Null originalJson or signature become empty strings. originalJson is sent
                    // both first and fourth, and meta is serialized with Gson.
                    RequestResponse(
                        true,
                        mBillingApi.sendPurchaseData(
                            purchase.originalJson ?: "",
                            purchase.signature ?: "",
                            Gson().toJson(meta),
                            purchase.originalJson ?: ""
                        )
                    )
                } catch (e: Exception) {
                    // On any exception the flag stays true and the body is null.
                    RequestResponse(true, null)
                }
            },
            { purchases, meta ->
                try {
                    RequestResponse(
                        true,
                        mBillingApi.restorePurchases(
                            Gson().toJson(meta),
                            purchases
                        )
                    )
                } catch (e: Exception) {
                    RequestResponse(true, null)
                }
            },
            {
                // Persists the flag the manager passes in under key_account_trial_available.
                SharedPrefs.getPersistPrefs()
                    .put("key_account_trial_available", it)
            }
        )


    @Provides
    @Singleton
    fun provideAdManager(): FsAdManager = FsAdManager()

}
