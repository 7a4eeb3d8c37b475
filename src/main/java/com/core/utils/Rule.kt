/*
 * Validation contract: isValid checks a nullable string, and error supplies the failure message.
 */
package com.core.utils

interface Rule {

    fun isValid(value: String?): Boolean

    fun error(): String?
}
