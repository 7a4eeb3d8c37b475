/*
 * Turns a failed coordinate lookup into view-model LiveData, keeping host-resolution failures
 * apart from all other errors.
 */
package com.ixsania.fragments.registration.location

import com.ixsania.utils.Request
import java.net.UnknownHostException

internal class GeoByCoordsErrorHandler constructor(
        private val viewModel: RegLocationStepViewModel
) : (Request<*>, Exception) -> Unit {
    override fun invoke(request: Request<*>, e: Exception) {
        if (e is UnknownHostException) {
            viewModel.apply {
                _failedRequest.value = request
                _networkErrorHandler.value = e.localizedMessage
                // apply is inline, so this exits invoke itself and the generic error below is
                // never set.
                return
            }
        }
        viewModel._errorHandler.value = e.localizedMessage
    }
}
