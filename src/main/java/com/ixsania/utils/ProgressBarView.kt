/*
 * A ProgressBar that makes itself visible and starts spinning as soon as any constructor runs. It
 * spins by rotating the whole view one full turn every 700 ms with a linear animation that repeats
 * without end.
 */
package com.ixsania.utils

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarView : ProgressBar {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        showLoading()
    }

    fun showLoading() {
        this.visibility = VISIBLE
        // Each call creates a new Animation, and startAnimation replaces any animation already
        // running on this view.
        val s: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // interpolatedTime runs from 0 to 1 in each cycle, so the rotation goes from 0 to
                // 360 degrees; for example, 0.25 gives 90.
                rotation = (interpolatedTime * 360)
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        s.interpolator = LinearInterpolator()
        s.duration = 700
        s.repeatCount = Animation.INFINITE
        startAnimation(s)
    }
}
