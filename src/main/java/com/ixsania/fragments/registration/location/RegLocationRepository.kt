/*
 * Thin suspending wrappers over Retrofit.appApi for the registration location step: searching
 * cities by name, finding a city from coordinates and sending the registration form. Each method
 * forwards its arguments and returns the API's BaseResponse unchanged.
 */
package com.ixsania.fragments.registration.location

import com.ixsania.network.Retrofit
import com.ixsania.network.pojo.response.BaseResponse
import com.ixsania.network.pojo.response.CitiesResponse
import com.ixsania.network.pojo.response.RegistrationResponse

class RegLocationRepository {
    suspend fun getCitiesByName(detectedCityId: String?,
                                limit: Int?,
                                name: String?,
                                improved: Int = 0
    ): BaseResponse<ArrayList<CitiesResponse>> {
        // The API takes name first, so the order here differs from this method's own parameters;
        // improved is 0 unless the caller passes another value.
        return Retrofit.appApi.getCitiesByName(name, detectedCityId, limit, improved)
    }

    suspend fun getGeoByCoords(
        latitude: Double,
        longitude: Double
    ): BaseResponse<CitiesResponse> {
        return Retrofit.appApi.getGeoByCoords(latitude, longitude)
    }

    suspend fun register(
        params: HashMap<String, String>
    ): BaseResponse<RegistrationResponse> {
        // Sends the form fields as given in the key-value map.
        return Retrofit.appApi.register(params)
    }

}
