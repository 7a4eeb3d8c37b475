package com.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Focuses the view and opens the soft keyboard for it; with no view there is nothing to type into.
 */
fun showKeyboard(fragment: Fragment, view: View?) {
    view ?: return
    view.requestFocus()
    inputMethodManager(fragment.requireContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Closes the soft keyboard of the given view, or of the fragment's own view.
 */
fun hideKeyboard(fragment: Fragment, view: View?) {
    val token = (view ?: fragment.view)?.windowToken ?: return
    inputMethodManager(fragment.requireContext()).hideSoftInputFromWindow(token, 0)
}

@JvmName("showFragmentKeyboard")
fun Fragment.showKeyboard(view: View?) = showKeyboard(this, view)

@JvmName("hideFragmentKeyboard")
fun Fragment.hideKeyboard(view: View?) = hideKeyboard(this, view)

private fun inputMethodManager(context: Context) =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
