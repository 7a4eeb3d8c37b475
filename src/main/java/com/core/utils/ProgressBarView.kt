/*
 * Defines a ProgressBar that starts spinning as soon as it is built, because every constructor
 * calls showLoading through init. The spin is a custom Animation that sets the view's rotation,
 * repeats without end and takes 700 ms per turn.
 */
package com.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarView : ProgressBar {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        showLoading()
    }

    fun showLoading() {
        visibility = View.VISIBLE
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // interpolatedTime runs from 0 to 1 each cycle, giving 0 to 360 degrees. With the
                // linear interpolator the speed stays constant, for example 180 degrees at 350 ms.
                rotation =
                    interpolatedTime * 360

                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        anim.interpolator = LinearInterpolator()
        anim.duration = 700
        // -1 equals Animation.INFINITE, so the spin repeats until the animation is cleared.
        anim.repeatCount = -1

        startAnimation(anim)
    }
}
