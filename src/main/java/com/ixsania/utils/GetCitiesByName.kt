/*
 * A Request that fetches cities matching a name from the app API, with the detected city id, a
 * limit and the improved flag, which defaults to 0; the result and any error go to the success and
 * error callbacks given to the Request base.
 */
package com.ixsania.utils

import com.ixsania.network.Retrofit
import com.ixsania.network.pojo.response.BaseResponse
import com.ixsania.network.pojo.response.CitiesResponse

class GetCitiesByName(
    private val detectedCityId: String?,
    private val limit: Int?,
    private val name: String?,
    private val improved: Int = 0,
    success: ((BaseResponse<ArrayList<CitiesResponse>>) -> Unit),
    error: ((Request<*>, Exception) -> Unit)
    ) : Request<BaseResponse<ArrayList<CitiesResponse>>>(success, error) {
    /**
     * The API call takes name first and then detectedCityId, which is the reverse of the
     * constructor order.
     */
    override suspend fun invoke(): BaseResponse<ArrayList<CitiesResponse>> = Retrofit.getAppApi().getCitiesByName(name, detectedCityId, limit, improved)
}
