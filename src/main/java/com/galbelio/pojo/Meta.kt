package com.galbelio.pojo

/**
 * Sent with Gson to the billing server along with each purchase or restore, so the field names
 * are the server's.
 */
data class Meta(
    val adv_id: String?,
    val user_id: String?,
    val source: String?,
    val placement: String?,
    val params_in: String?,
    val device_id: String?,
    val facebook_adid: String?,
    val is_purchase: Boolean?,
    var introductory: Boolean? = null
)
