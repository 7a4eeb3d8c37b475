package com.galbelio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Outcome of one billing step: a value, or an error code (see ResponseCode) with a message.
 */
sealed class Result<out T>

data class Success<out T>(val value: T) : Result<T>()

data class Error(val code: Int, val message: String) : Result<Nothing>()

/**
 * Runs onSuccess with the value or onError with the code and message.
 */
suspend fun <T> Result<T>.exec(
    onSuccess: suspend (T) -> Unit,
    onError: suspend (Int, String) -> Unit
) = when (this) {
    is Success -> onSuccess(value)
    is Error -> onError(code, message)
}

/**
 * Same, for steps that also take the scope they run in.
 */
suspend fun <T> Result<T>.exec(
    onSuccess: suspend (CoroutineScope, T) -> Unit,
    onError: suspend (CoroutineScope, Int, String) -> Unit
) = coroutineScope {
    when (val result = this@exec) {
        is Success -> onSuccess(this, result.value)
        is Error -> onError(this, result.code, result.message)
    }
}
