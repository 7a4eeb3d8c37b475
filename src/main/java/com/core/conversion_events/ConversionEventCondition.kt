package com.core.conversion_events

import com.google.gson.annotations.SerializedName

/**
 * One item of /api/conversionEvents.getConfig: after [count] events of [trigger], [eventName] is
 * reported to [partner].
 */
data class ConversionEventCondition(
    @SerializedName("event") val eventName: String,
    @SerializedName("trigger") val trigger: String,
    @SerializedName("count") val count: Int,
    @SerializedName("partner") val partner: Partner,
)
