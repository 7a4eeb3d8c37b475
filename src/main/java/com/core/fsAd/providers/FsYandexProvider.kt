/*
 * Base for Yandex providers. It parses an impression-data JSON string into the shared revenue and
 * network fields and marks the ad WATCHED.
 */
package com.core.fsAd.providers

import com.core.fsAd.FsAd
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit

import org.json.JSONException
import org.json.JSONObject

abstract class FsYandexProvider(
    ad: FsAd?,
    place: FsAdPlace?,
    unit: FsAdUnit?
) :
    FsAdProvider(ad, place, unit) {
    fun setData(impressionData: String) {
        try {
            // All keys are read before any field is set. A JSONException from a missing key or
            // malformed text is swallowed and leaves the fields and status unchanged.
            val jsonObject = JSONObject(impressionData)
            val precision = jsonObject.getString("precision")
            val revenue = jsonObject.getString("revenueUSD")
            val network = jsonObject.getJSONObject("network").getString("name")
            val networkPlacement = jsonObject.getJSONObject("network").getString("ad_unit_id")
            mPrecision = precision
            // revenueUSD arrives as a string and is parsed here into a Double.
            mRevenue = revenue.toDouble()
            // The network name gets a YM: prefix.
            mNetwork = "YM:" + network
            mNetworkPlacement = networkPlacement
            status = ProviderStatus.WATCHED
        } catch (ignored: JSONException) {
        }
    }
}
