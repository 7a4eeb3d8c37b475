/*
 * Handles a coordinate lookup's reply: city data becomes the single-city value with Loaded status,
 * while a reply without data only sets Error.
 */
package com.ixsania.fragments.registration.location

import com.ixsania.network.pojo.NetworkState
import com.ixsania.network.pojo.response.BaseResponse
import com.ixsania.network.pojo.response.CitiesResponse

internal class GeoByCoordsResponseHandler constructor(
        private val viewModel: RegLocationStepViewModel
) : (BaseResponse<CitiesResponse>) -> Unit {
    override fun invoke(response: BaseResponse<CitiesResponse>) {
        viewModel.apply {
            if (response.data != null) {
                _singleCityObject.value = response.data
                _loadingStatus.value = NetworkState.Loaded
                // Returns so that Loaded is not overwritten by Error.
                return
            }
            _loadingStatus.value = NetworkState.Error
        }
    }
}
