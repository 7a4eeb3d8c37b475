package com.galbelio.pojo

import com.android.billingclient.api.SkuDetails

/**
 * A product of the price list, with its prices as offers of pricing phases.
 */
open class Product(val id: String)

class Subscription(details: SkuDetails, val trialAvailable: Boolean) : Product(details.sku) {
    val freeTrialPeriod: String? = details.freeTrialPeriod
    val defaultOffer = Offer(listOf(PricingPhase(details.price, details.originalPriceAmountMicros,
        details.priceCurrencyCode, details.subscriptionPeriod, null)))

    // Without an introductory price the preferred offer is the default one.
    val preferredOffer = if (details.introductoryPrice.isEmpty()) defaultOffer else Offer(
        listOf(PricingPhase(details.introductoryPrice, details.introductoryPriceAmountMicros,
            details.priceCurrencyCode, details.introductoryPricePeriod, details.introductoryPriceCycles)) +
            defaultOffer.pricingPhases)
}

class InApp(details: SkuDetails) : Product(details.sku) {
    val offer = Offer(listOf(PricingPhase(details.price, details.originalPriceAmountMicros,
        details.priceCurrencyCode, null, null)))
}

data class Offer(val pricingPhases: List<PricingPhase>)

/**
 * billingCycleCount is null for a phase that recurs until cancelled.
 */
data class PricingPhase(
    val price: String?,
    val micros: Long,
    val currency: String?,
    val billingPeriod: String?,
    val billingCycleCount: Int?
) {
    // Micros to units, e.g. 1990000 gives 1.99.
    val value: Double get() = micros / 1000000.0
}
