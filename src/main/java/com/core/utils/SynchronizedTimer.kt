/*
 * Runs at most one scheduled TimerTask at a time, guarding the shared timer field with a single
 * lock. Every schedule call cancels and discards any existing Timer before creating a fresh one,
 * so a new task replaces the previous one.
 */
package com.core.utils

import java.util.Timer
import java.util.TimerTask

class SynchronizedTimer {

    private var mTimer: Timer? = null

    private val lock = Object()

    fun scheduleAtFixedRate(task: TimerTask, delay: Long, period: Long) {
        synchronized(lock) {
            // A cancelled Timer cannot accept new tasks, so it is dropped here and a new one is
            // built below.
            mTimer?.apply {
                mTimer?.cancel()

                mTimer?.purge()
                mTimer = null
            }
            mTimer = Timer()
            mTimer?.scheduleAtFixedRate(task, delay, period)
        }
    }

    fun schedule(task: TimerTask, delay: Long) {
        synchronized(lock) {
            mTimer?.apply {
                mTimer?.cancel()

                mTimer?.purge()
                mTimer = null
            }
            mTimer = Timer()
            mTimer?.schedule(task, delay)
        }
    }

    fun stop(onStopped: () -> Unit) {
        synchronized(lock) {
            mTimer?.apply {
                mTimer?.cancel()

                mTimer?.purge()
                mTimer = null
                // Runs only when a timer existed; otherwise the callback is skipped.
                onStopped()
            }
        }
    }

    fun stop() {
        synchronized(lock) {
            mTimer?.apply {
                mTimer?.cancel()

                mTimer?.purge()
                mTimer = null
            }
        }
    }

}
