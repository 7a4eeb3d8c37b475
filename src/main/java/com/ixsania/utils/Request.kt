/*
 * Runs a subclass's suspending invoke and passes the result to success, or any Exception to error.
 */
package com.ixsania.utils

abstract class Request<T> protected constructor(
    val success: (T) -> Unit,
    val error: (Request<T>, Exception) -> Unit
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun call() {
        try {
            val result = invoke()
            success(result)
        } catch (e: Exception) {
            // Exceptions thrown inside success also reach error.
            error(this, e)
        }
    }

    abstract suspend fun invoke(): T
}
