// Stand-in for MagicIndicator's LinePagerIndicator (served by no registry but JitPack): a rounded line under the shown page's title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var lineHeight = 3 * resources.displayMetrics.density
    var roundRadius = 0f
    /** Inset of the line from each side of its title. */
    var xOffset = 0f
    /** Gap between the line and the bottom. */
    var yOffset = 0f
    private var colors = listOf(Color.BLACK)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()

    /** One colour per page, repeated; the line blends them while scrolling. */
    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onPageScrolled(titles: List<View>, position: Int, positionOffset: Float) {
        val from = titles[position.coerceIn(titles.indices)]
        val to = titles[(position + 1).coerceIn(titles.indices)]
        line.left = from.left + (to.left - from.left) * positionOffset + xOffset
        line.right = from.right + (to.right - from.right) * positionOffset - xOffset
        line.bottom = height - yOffset
        line.top = line.bottom - lineHeight
        paint.color = ArgbEvaluator().evaluate(
            positionOffset, colors[position % colors.size], colors[(position + 1) % colors.size]
        ) as Int
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }
}
