/*
 * Debounces user edits on an EditText. Each text change cancels any pending callback and, if the
 * text is non-empty, schedules the action after delay milliseconds on the main thread. The action
 * runs only if the lifecycle is at least RESUMED at that moment.
 */
package com.core.utils

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.Lifecycle

/**
 * Extension function to simplify setting an afterTextChanged action to EditText components.
 */
fun EditText.afterUserInput(lifecycle: Lifecycle, delay: Long = 500, action: (Editable) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        private val handler = Handler(Looper.getMainLooper())
        private var runnable: Runnable = Runnable {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // Cancelling first means fast typing keeps pushing the action back, and clearing
                // the field cancels it without scheduling a new one.
                handler.removeCallbacks(runnable)
                if (it.isNotEmpty()) {
                    runnable = Runnable{
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                        action(it)
                    }
                    handler.postDelayed(runnable, delay)
                }
            }
        }
    })
}
