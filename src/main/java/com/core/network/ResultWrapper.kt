/*
 * Sealed result types: Success wraps a value, while the error types each carry a code, the
 * exception and a callback that repeats the request.
 */
package com.core.network

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(
        val code: Int,
        val error: Exception,
        val request: () -> Unit
    )
    /**
     * Extending ResultWrapper<Nothing> with covariant T lets these errors stand in for any
     * ResultWrapper<T>.
     */
    data class NetworkError(
        val code: Int,
        val error: Exception,
        val request: () -> Unit
    ) : ResultWrapper<Nothing>()

    data class UnknownHostException(
        val code: Int,
        val error: Exception,
        val request: () -> Unit
    ) : ResultWrapper<Nothing>()

}
