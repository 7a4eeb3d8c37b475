/*
 * Fetches cities for a latitude and longitude through the app's Retrofit API and hands the success
 * and error callbacks to the Request base class.
 */
package com.ixsania.utils

import com.ixsania.network.Retrofit
import com.ixsania.network.pojo.response.BaseResponse
import com.ixsania.network.pojo.response.CitiesResponse

class GetGeoByCoords(
        private val latitude: Double,
        private val longitude: Double,
        success: (BaseResponse<CitiesResponse>) -> Unit,
        error: ErrorHandler
) : Request<BaseResponse<CitiesResponse>>(success, error) {

        /**
         * There is no catch here, so failures from the API call leave this method.
         */
        override suspend fun invoke(): BaseResponse<CitiesResponse> {
                return Retrofit.appApi.getGeoByCoords(latitude, longitude)
        }
}
