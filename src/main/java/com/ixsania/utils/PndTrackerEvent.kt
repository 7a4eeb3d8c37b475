/*
 * Reports ad events for an FsAdPlace to PNDTracker: intent, load, load failure, display, click,
 * watch and display failure. Each function works out an elapsed time from a timestamp on the place
 * against System.currentTimeMillis, narrowed to Int. It sends nothing when App.needSendStatistics
 * is false. The placement id used for stats falls back to the place id when the provider's
 * statPlaceId is 0.
 */
package com.ixsania.utils

import cloud.itpub.api.PNDTracker
import com.ixsania.App
import com.ixsania.fsAd.FsAdPlace
import com.ixsania.fsAd.FsAdProvider

/**
 * Example: a provider statPlaceId of 0 with place id 7 gives 7, while a provider statPlaceId of 12
 * gives 12.
 */
fun FsAdProvider.statPlaceId(place: FsAdPlace): Int =
    if (statPlaceId != 0) statPlaceId else place.id

/**
 * Takes the stat placement as a plain Int and applies the same zero fallback inline, since no
 * provider is passed here.
 */
fun adIntent(place: FsAdPlace, statPlaceId: Int) {
    // 0 means no explicit stat placement, fall back to the place id
    val placeId = if (statPlaceId == 0) place.id else statPlaceId

    val analyticsParams = hashMapOf<String, Any?>().apply {
        put("adUnit", place.id)
        put("adGroup", place.adGroup)
        put("adPlacementId", placeId)
    }
    // The statistics check runs only after the id and map have been computed, so that work is done
    // even when nothing is sent.
    if (!App.needSendStatistics()) return
    PNDTracker.getInstance().logAdIntent(
        place.id,
        place.adGroup,
        placeId
    )
}

fun adLoadFailed(place: FsAdPlace) {
    // Load times are measured from place.startTime, while display, watch and failure times use
    // intentTime and click times use watchedTime.
    val adTime = (System.currentTimeMillis() - place.startTime).toInt()

    val analyticsParams = hashMapOf<String, Any?>().apply {
        put("adUnit", place.id)
        put("adGroup", place.adGroup)
        put("adTime", adTime)
    }
    if (!App.needSendStatistics()) return
    PNDTracker.getInstance().logAdLoadFailed(
        place.id,
        place.adGroup,
        adTime
    )
}

fun adLoaded(place: FsAdPlace, provider: FsAdProvider) {
    val adTime = (System.currentTimeMillis() - place.startTime).toInt()

    val analyticsParams = hashMapOf<String, Any?>().apply {
        put("adUnit", place.id)
        put("adGroup", place.adGroup)
        put("adNetworkName", provider.mNetwork)
        put("adNetworkPlacement", provider.mNetworkPlacement)
        put("adTime", adTime)
    }
    if (!App.needSendStatistics()) return
    PNDTracker.getInstance().logAdLoaded(
        place.id,
        place.adGroup,
        provider.mNetwork,
        provider.mNetworkPlacement,
        adTime
    )
}

fun adClicked(place: FsAdPlace, provider: FsAdProvider) {
    // A watchedTime of 0 is sent as -1 instead of a span; otherwise a watchedTime 2500 ms ago
    // sends 2500.
    val adTime = if (place.watchedTime == 0L) -1
    else (System.currentTimeMillis() - place.watchedTime).toInt()
    // mClickRevenue may be null, and a null value is passed to both the map and the tracker as it
    // is.
    val revenue = provider.mClickRevenue?.toFloat()

    val analyticsParams = hashMapOf<String, Any?>().apply {
        put("adUnit", place.id)
        put("adGroup", place.adGroup)
        put("adPlacementId", provider.statPlaceId(place))
        put("adNetworkName", provider.mNetwork)
        put("adNetworkPlacement", provider.mNetworkPlacement)
        put("adRevenue", revenue)
        put("adRevenuePrecision", provider.mClickPrecision)
        put("adTime", adTime)
    }
    if (!App.needSendStatistics()) return
    // statPlaceId is evaluated again for the tracker call; it reads only provider and place
    // fields, so it matches the value put in the map.
    PNDTracker.getInstance().logAdClicked(
        place.id,
        place.adGroup,
        provider.statPlaceId(place),
        provider.mNetwork,
        provider.mNetworkPlacement,
        adTime,
        revenue,
        provider.mClickPrecision
    )
}

fun adDisplayed(place: FsAdPlace, provider: FsAdProvider) {
    val displayTime = (System.currentTimeMillis() - place.intentTime).toInt()

    val analyticsParams = hashMapOf<String, Any?>().apply {
        put("adUnit", place.id)
        put("adGroup", place.adGroup)
        put("adPlacementId", provider.statPlaceId(place))
        put("adNetworkName", provider.mNetwork)
        put("adNetworkPlacement", provider.mNetworkPlacement)
        put("adTime", displayTime)
    }
    if (!App.needSendStatistics()) return
    PNDTracker.getInstance().logAdDisplayed(
        place.id,
        place.adGroup,
        provider.statPlaceId(place),
        provider.mNetwork,
        provider.mNetworkPlacement,
        displayTime
    )
}

fun adWatched(place: FsAdPlace, provider: FsAdProvider) {
    // The same rule as adDisplayFailed applies: an intentTime of 0 sends -1, and otherwise the
    // span since intentTime is sent.
    val watchTime = if (place.intentTime == 0L) -1
    else (System.currentTimeMillis() - place.intentTime).toInt()

    val analyticsParams = hashMapOf<String, Any?>().apply {
        put("adUnit", place.id)
        put("adGroup", place.adGroup)
        put("adPlacementId", provider.statPlaceId(place))
        put("adNetworkName", provider.mNetwork)
        put("adNetworkPlacement", provider.mNetworkPlacement)
        // mRevenue is converted with toFloat for both the map and the tracker call, so both get
        // the same Float value.
        put("adRevenue", provider.mRevenue.toFloat())
        put("adRevenuePrecision", provider.mPrecision)
        put("adTime", watchTime)
    }
    if (!App.needSendStatistics()) return
    PNDTracker.getInstance().logAdWatched(
        place.id,
        place.adGroup,
        provider.statPlaceId(place),
        provider.mNetwork,
        provider.mNetworkPlacement,
        watchTime,
        provider.mRevenue.toFloat(),
        provider.mPrecision
    )
}

fun adDisplayFailed(place: FsAdPlace, provider: FsAdProvider) {
    // Measured from intentTime, the same base as adWatched; an intentTime of 0 sends -1.
    val watchTime = if (place.intentTime == 0L) -1
    else (System.currentTimeMillis() - place.intentTime).toInt()

    val analyticsParams = hashMapOf<String, Any?>().apply {
        put("adUnit", place.id)
        put("adGroup", place.adGroup)
        put("adPlacementId", provider.statPlaceId(place))
        put("adNetworkName", provider.mNetwork)
        put("adNetworkPlacement", provider.mNetworkPlacement)
        put("adTime", watchTime)
    }
    if (!App.needSendStatistics()) return
    PNDTracker.getInstance().logAdFailed(
        place.id,
        place.adGroup,
        provider.statPlaceId(place),
        provider.mNetwork,
        provider.mNetworkPlacement,
        watchTime
    )
}
