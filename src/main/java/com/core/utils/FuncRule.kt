/*
 * A Rule whose validity comes from a caller-supplied predicate and whose error text is a string
 * resource resolved through the given Context.
 */
package com.core.utils

import android.content.Context

// Валидация на основе переданных функций
class FuncRule(private val context: Context?, private val errorString: Int?, private val func: (value: String) -> Boolean) : Rule {
    override fun isValid(value: String?): Boolean {
        // Null input fails without calling the predicate.
        if (value == null) return false
        return func(value)
    }

    override fun error(): String? {
        // Without both a resource id and a context there is no message.
        if (errorString == null || context == null) return null
        return context.getString(errorString)
    }
}
