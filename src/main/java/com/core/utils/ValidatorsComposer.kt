/*
 * Checks an EditText's text against an ordered array of rules and shows the first failing rule's
 * error on an optional TextInputLayout and an optional TextView. The constructor passes validate
 * to afterUserInput with the lifecycle and 1000L, and the companion validates several composers
 * together.
 */
package com.core.utils

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout

class ValidatorsComposer(private val rules: Array<Rule>,
                         private val editText: EditText,
                         private val inputLayout: TextInputLayout? = null,
                         private val tvError: TextView?,
                         lifecycle: Lifecycle) {
    init {
        editText.afterUserInput(lifecycle, 1000L) { validate() }
    }

    fun validate(): Boolean {
        // Rules run in array order and stop at the first failure, so earlier rules take
        // precedence; an empty array always passes.
        for (rule in rules) {
            val isValid = rule.isValid(editText.text.toString())
            if (!isValid) {
                inputLayout?.error = rule.error()
                tvError?.text = rule.error()
                tvError?.visibility = View.VISIBLE
                return false
            }
        }

        inputLayout?.error = null
        tvError?.visibility = View.GONE
        return true
    }

    companion object {
        fun isValid(vararg validators: ValidatorsComposer): Boolean {
            // map calls validate on every composer before all is checked, so each field shows its
            // own error even after an earlier one fails.
            return validators.map { it.validate() }.all {isValid -> isValid }
        }
    }
}
