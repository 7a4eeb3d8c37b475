/*
 * Shared base for providers whose ads come through AppLovin MAX. It copies a loaded MaxAd's
 * network, placement and revenue into the inherited fields, and forwards the same data as a
 * Firebase ad event. Both paths pick the placement the same way: for the network names
 * APPLOVIN_EXCHANGE or Applovin, matched ignoring case, the MAX ad unit id is used, and otherwise
 * the network's own placement. For example, a name of "applovin" yields adUnitId.
 */
package com.ixsania.fsAd.providers

import com.applovin.mediation.MaxAd
import com.ixsania.fsAd.FsAd
import com.ixsania.fsAd.FsAdPlace
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.fsAd.FsAdUnit
import com.ixsania.managers.AnalyticsManager

abstract class FsMaxProvider (ad: FsAd, place: FsAdPlace, unit: FsAdUnit)
    : FsAdProvider(ad, place, unit) {

    private fun getNetworkPlacement(maxAd: MaxAd): String {
        return if(maxAd.networkName.equals("APPLOVIN_EXCHANGE", true) || maxAd.networkName.equals("Applovin", true)) {
            maxAd.adUnitId
        } else {
            maxAd.networkPlacement
        }
    }

    fun setData(maxAd: MaxAd) {
        mNetwork = maxAd.networkName
        mNetworkPlacement = getNetworkPlacement(maxAd)
        mRevenue = maxAd.revenue
        mPrecision = maxAd.revenuePrecision
        // Click revenue and precision are cleared so that values from a previously set ad do not
        // carry over.
        mClickRevenue = null
        mClickPrecision = null
    }

    fun sendFirebaseAdEvent(ad: MaxAd, analyticsManager: AnalyticsManager) {
        // Revenue is narrowed from Double to Float, and the source is fixed to appLovin whatever
        // network served the ad.
        analyticsManager.firebaseAdEvent(
            place.id,
            ad.networkName,
            if (!ad.networkName.equals("APPLOVIN_EXCHANGE", true) && !ad.networkName.equals("Applovin", true)) ad.networkPlacement else ad.getAdUnitId(),
            ad.revenue.toFloat(),
            ad.revenuePrecision,
            null,
            "appLovin",
            ad.format.label
        )
    }

}
