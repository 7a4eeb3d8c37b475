/*
 * Reports ad lifecycle events to PNDTracker, and only when App.needSendStatistics() allows it.
 * Each function resolves a placement id and computes adTime in milliseconds since a timestamp
 * stored on the FsAdPlace, then calls the matching tracker method. Display and watch events also
 * feed ConversionEventsManager triggers. Callers must set place.startTime before a load result is
 * reported, because the load functions dereference it with !! and throw if it is null.
 */
package com.core.utils

import cloud.itpub.api.PNDTracker
import com.core.App
import com.core.conversion_events.ConversionEventsManager
import com.core.conversion_events.Trigger
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider

/**
 * A provider-level statPlaceId of 0 means unset, so the place's own id is used: statPlaceId 0 with
 * place.id 7 reports 7, while statPlaceId 12 reports 12.
 */
fun FsAdProvider.statPlaceId(place: FsAdPlace): Int {
    return if (statPlaceId != 0) statPlaceId else place.id
}

fun adIntent(place: FsAdPlace, statPlaceId: Int) {
    // Same zero-means-unset rule as FsAdProvider.statPlaceId, applied to the id passed by the
    // caller.
    val placementId = if (statPlaceId == 0) place.id else statPlaceId
    val params = mapOf(
        "adUnit" to place.id,
        "adGroup" to place.adGroup,
        "adPlacementId" to placementId,
    )

    if (App.needSendStatistics()) {
        PNDTracker.getInstance().logAdIntent(place.id, place.adGroup, placementId)
    }
}

fun adSuppressedIntent(place: FsAdPlace, statPlaceId: Int) {
    val placementId = if (statPlaceId == 0) place.id else statPlaceId
    val params = mapOf(
        "adUnit" to place.id,
        "adGroup" to place.adGroup,
        "adPlacementId" to placementId,
    )

    if (App.needSendStatistics()) {
        PNDTracker.getInstance().logAdIntentSuppressed(place.id, place.adGroup, placementId)
    }
}

fun adLoadFailed(place: FsAdPlace) {
    // Load time is measured from startTime. toInt keeps only the low 32 bits, so spans beyond
    // Int.MAX_VALUE milliseconds (about 24.8 days) wrap.
    val adTime = (System.currentTimeMillis() - place.startTime!!).toInt()
    val params =
        mapOf("adUnit" to place.id, "adGroup" to place.adGroup, "adTime" to adTime)

    if (App.needSendStatistics()) {
        PNDTracker.getInstance().logAdLoadFailed(place.id, place.adGroup, adTime)
    }
}

fun adLoaded(place: FsAdPlace, provider: FsAdProvider) {
    val adTime = (System.currentTimeMillis() - place.startTime!!).toInt()
    val params = mapOf(
        "adUnit" to place.id,
        "adGroup" to place.adGroup,
        "adNetworkName" to provider.mNetwork,
        "adNetworkPlacement" to provider.mNetworkPlacement,
        "adTime" to adTime,
    )

    if (App.needSendStatistics()) {
        PNDTracker.getInstance()
            .logAdLoaded(
                place.id,
                place.adGroup,
                provider.mNetwork,
                provider.mNetworkPlacement,
                adTime,
            )
    }
}

fun adClicked(place: FsAdPlace, provider: FsAdProvider) {
    // A watchedTime of 0 means the watch moment was never recorded, and -1 is reported instead of
    // an elapsed time.
    val adTime =
        if (place.watchedTime == 0L) -1 else (System.currentTimeMillis() - place.watchedTime).toInt()
    val params = mapOf(
        "adUnit" to place.id,
        "adGroup" to place.adGroup,
        "adPlacementId" to provider.statPlaceId(place),
        "adNetworkName" to provider.mNetwork,
        "adNetworkPlacement" to provider.mNetworkPlacement,
        "adRevenue" to provider.mClickRevenue?.toFloat(),
        "adRevenuePrecision" to provider.mClickPrecision,
        "adTime" to adTime,
    )

    if (App.needSendStatistics()) {
        // Click revenue is nullable and is forwarded as null when the network gave none.
        PNDTracker.getInstance().logAdClicked(
            place.id,
            place.adGroup,
            provider.statPlaceId(place),
            provider.mNetwork,
            provider.mNetworkPlacement,
            adTime,
            provider.mClickRevenue?.toFloat(),
            provider.mClickPrecision
        )
    }
}

fun adDisplayed(place: FsAdPlace, provider: FsAdProvider) {
    // Display time is measured from intentTime with no zero check, unlike adWatched and
    // adDisplayFailed.
    val adTime = (System.currentTimeMillis() - place.intentTime).toInt()
    val params = mapOf(
        "adUnit" to place.id,
        "adGroup" to place.adGroup,
        "adPlacementId" to provider.statPlaceId(place),
        "adNetworkName" to provider.mNetwork,
        "adNetworkPlacement" to provider.mNetworkPlacement,
        "adTime" to adTime,
    )

    if (App.needSendStatistics()) {
        PNDTracker.getInstance().logAdDisplayed(
            place.id,
            place.adGroup,
            provider.statPlaceId(place),
            provider.mNetwork,
            provider.mNetworkPlacement,
            adTime
        )
        // The conversion trigger fires only inside the statistics check, so it is skipped whenever
        // statistics are off.
        ConversionEventsManager.logEvent(Trigger.adDisplayed.developerName)
    }
}

fun adWatched(place: FsAdPlace, provider: FsAdProvider) {
    val adTime =
        if (place.intentTime == 0L) -1 else (System.currentTimeMillis() - place.intentTime).toInt()
    val params = mapOf(
        "adUnit" to place.id,
        "adGroup" to place.adGroup,
        "adPlacementId" to provider.statPlaceId(place),
        "adNetworkName" to provider.mNetwork,
        "adNetworkPlacement" to provider.mNetworkPlacement,
        "adRevenue" to provider.mRevenue.toFloat(),
        "adRevenuePrecision" to provider.mPrecision,
        "adTime" to adTime,
    )

    if (App.needSendStatistics()) {
        PNDTracker.getInstance().logAdWatched(
            place.id,
            place.adGroup,
            provider.statPlaceId(place),
            provider.mNetwork,
            provider.mNetworkPlacement,
            adTime,
            provider.mRevenue.toFloat(),
            provider.mPrecision
        )

        // Only Interstitial and Inline placements get a type-specific trigger, while the generic
        // "ad_watched" event below is logged for every watched ad.
        if (provider.providerPlaceType == FsAdProvider.ProviderPlaceType.Interstitial) {
            ConversionEventsManager.logEvent(Trigger.interstitialWatched.developerName)
        } else if (provider.providerPlaceType == FsAdProvider.ProviderPlaceType.Inline) {
            ConversionEventsManager.logEvent(Trigger.adWatchedInline.developerName)
        }
        ConversionEventsManager.logEvent("ad_watched")
    }
}

fun adDisplayFailed(place: FsAdPlace, provider: FsAdProvider) {
    // An intentTime of 0 reports -1, and the failure goes to the tracker's logAdFailed.
    val adTime = if (place.intentTime == 0L) -1 else (System.currentTimeMillis() - place.intentTime).toInt()
    val params = mapOf(
        "adUnit" to place.id,
        "adGroup" to place.adGroup,
        "adPlacementId" to provider.statPlaceId(place),
        "adNetworkName" to provider.mNetwork,
        "adNetworkPlacement" to provider.mNetworkPlacement,
        "adTime" to adTime,
    )

    if (App.needSendStatistics()) {
        PNDTracker.getInstance().logAdFailed(
            place.id,
            place.adGroup,
            provider.statPlaceId(place),
            provider.mNetwork,
            provider.mNetworkPlacement,
            adTime
        )
    }
}
