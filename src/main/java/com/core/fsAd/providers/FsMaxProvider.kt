/*
 * Base for AppLovin MAX providers. It copies a MaxAd's network, placement and revenue into the
 * provider's shared fields, and sends the same revenue as a Firebase ad event and a Facebook paid
 * event.
 */
package com.core.fsAd.providers

import com.applovin.mediation.MaxAd
import com.core.fsAd.FsAd
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit
import com.core.managers.AnalyticsManager

abstract class FsMaxProvider(
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) :
    FsAdProvider(ad, place, unit) {
    /**
     * AppLovin's own demand, with network name APPLOVIN_EXCHANGE or Applovin in any case, reports
     * the MAX ad unit id. Every other network reports its own placement.
     */
    private fun getNetworkPlacement(maxAd: MaxAd): String {
        return if (maxAd.networkName.equals(
                "APPLOVIN_EXCHANGE",
                ignoreCase = true
            ) || maxAd.networkName.equals("Applovin", ignoreCase = true)
        ) {
            maxAd.adUnitId
        } else {
            maxAd.networkPlacement
        }
    }

    /**
     * Each call overwrites all six fields. Click revenue and precision are always reset to null.
     */
    fun setData(maxAd: MaxAd) {
        mNetwork = maxAd.networkName
        mNetworkPlacement = getNetworkPlacement(maxAd)
        mRevenue = maxAd.revenue
        mPrecision = maxAd.revenuePrecision
        mClickRevenue = null
        mClickPrecision = null
    }

    fun sendAdRevenueEvent(
        ad: MaxAd,
        analyticsManager: AnalyticsManager,
        facebookFormat: String? = null
    ) {
        // The placement is chosen inline by the same rule as getNetworkPlacement. Revenue is
        // narrowed from Double to Float, and the mediation source is fixed as appLovin.
        analyticsManager.firebaseAdEvent(
            place.id,
            ad.networkName,
            if (ad.networkName.equals(
                    "APPLOVIN_EXCHANGE",
                    ignoreCase = true
                ) || ad.networkName.equals("Applovin", ignoreCase = true)
            ) {
                ad.adUnitId
            } else {
                ad.networkPlacement
            },
            ad.revenue.toFloat(),
            ad.revenuePrecision,
            null,
            "appLovin",
            ad.format.label
        )
        // facebookFormat defaults to null when the caller gives none.
        analyticsManager.reportFacebookPaidEvent(ad.revenue.toFloat(), facebookFormat)
    }
}
