// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (served by no registry but JitPack): a title whose colour moves between normal and selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ColorTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = Color.GRAY
    var selectedColor = Color.BLACK

    init {
        gravity = Gravity.CENTER
        setSingleLine()
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onSelectionChanged(fraction: Float) {
        setTextColor(ArgbEvaluator().evaluate(fraction, normalColor, selectedColor) as Int)
    }
}
