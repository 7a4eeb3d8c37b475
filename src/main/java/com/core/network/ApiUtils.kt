/*
 * Runs a suspend call in a coroutine launched on the given scope and passes its value to success.
 * Any failure becomes a GenericError handed to error1, and its request launches the same call
 * again with the same callbacks. Coroutine cancellation is rethrown, not reported. The receiver
 * form just passes its own scope.
 */
package com.core.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

fun <T> apiCall(
    coroutineScope: CoroutineScope,
    _apiCall: suspend () -> T,
    success: (T) -> Unit,
    error1: (ResultWrapper.GenericError) -> Unit
) {

    coroutineScope.launch {

        try {
            val result = _apiCall.invoke()
            // success runs inside the try, so an exception it throws is also reported through
            // error1.
            success.invoke(result)
        } catch (e: Exception) {
            // Catching Exception would otherwise swallow cancellation and report it as an error.
            if (e is CancellationException) throw e
            // Each error carries a request that retries the same call
            val errorResult = when (e) {
                is IOException -> ResultWrapper.GenericError(-1, e) {
                    apiCall(coroutineScope, _apiCall, success, error1)
                }
                is HttpException -> ResultWrapper.GenericError(e.code(), e) {
                    apiCall(coroutineScope, _apiCall, success, error1)
                }
                else -> {
                    ResultWrapper.GenericError(-1, e) {
                        apiCall(coroutineScope, _apiCall, success, error1)
                    }
                }
            }
            error1.invoke(errorResult)
        }
    }
}

@JvmName("apiCallInScope")
fun <T> CoroutineScope.apiCall(
    _apiCall: suspend () -> T,
    success: (T) -> Unit,
    error1: (ResultWrapper.GenericError) -> Unit
) = apiCall(this, _apiCall, success, error1)
