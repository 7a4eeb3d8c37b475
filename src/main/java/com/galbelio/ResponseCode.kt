package com.galbelio

/**
 * Error codes 0 to 12 run in sequence, and only cancellation is negative.
 */
class ResponseCode {
    companion object {
        const val ERROR_UNIDENTIFIED = 0
        const val ERROR_RESPONSE_FORMAT = 1
        const val ERROR_RESPONSE_NO_REDIRECT = 2
        const val ERROR_NOT_CONSUMED = 3
        const val ERROR_NO_PRODUCT = 4
        // Server return empty list of data for this INAPP device_id
        const val INIT_ERROR_NO_INAPP_ITEMS = 5
        // Server return empty list of data for this SUBS device_id
        const val INIT_ERROR_NO_SUBS_ITEMS = 6
        // Server endpoint isn't set, so billing cant be used
        const val INIT_ERROR_NO_ENDPOINT = 7
        // Google API client disconnected when performing billing operation
        const val ERROR_CLIENT_DISCONNECTED = 8
        // Google API client finished with unknown result
        const val ERROR_CLIENT_FINISHED_WITH_UNEXPECTED_CODE = 9
        // Google API client finished with error when fetching purchases data
        const val ERROR_CLIENT_FETCH_PURCHASES_ERROR = 10
        // Server request returned error
        const val ERROR_PURCHASE_NOT_SENDED = 11
        // Purchase was not finished
        const val ERROR_PENDING = 12

        /**
         * Equal to the -1 that restorePurchasesCheck sends for an empty purchases list, so the
         * code alone cannot tell the two apart.
         */
        const val ERROR_CANCELED = -1
    }
}
