/*
 * Registration request that hands the success and error callbacks to Request and gets its result
 * from the app API.
 */
package com.ixsania.utils

import com.ixsania.network.Retrofit
import com.ixsania.network.pojo.response.BaseResponse
import com.ixsania.network.pojo.response.RegistrationResponse

class Register(
        private val params: HashMap<String, String>,
        success: (BaseResponse<RegistrationResponse>) -> Unit,
        error: (Request<*>, Exception) -> Unit
) : Request<BaseResponse<RegistrationResponse>>(success, error) {
    /**
     * Suspends until Retrofit.appApi.register returns for the given params map.
     */
    override suspend fun invoke(): BaseResponse<RegistrationResponse> {
        return Retrofit.appApi.register(params)
    }
}
