// Stand-in for MagicIndicator's CommonNavigator (served by no registry but JitPack): a row of the adapter's titles over its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Titles sit in a plain row with no horizontal scrolling. The library's CommonNavigator puts them
 * in a scroll view and scrolls to the selected title.
 */
class CommonNavigator(context: Context) : FrameLayout(context) {

    /** When on, the titles share the width equally. */
    var isAdjustMode = false
        set(value) {
            field = value
            rebuild()
        }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            // Only one change callback is kept per adapter. The library's CommonNavigatorAdapter
            // instead registers data-set observers.
            field?.onChanged = null
            field = value
            value?.onChanged = ::rebuild
            rebuild()
        }

    private val titles = mutableListOf<View>()
    private var indicator: IPagerIndicator? = null
    private var position = 0
    private var offset = 0f
    private var selected = 0
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    private fun rebuild() {
        removeAllViews()
        titles.clear()
        val adapter = adapter ?: return
        val indicator = adapter.getIndicator(context).also { indicator = it }
        addView(indicator as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val row = LinearLayout(context)
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i) as View
            row.addView(
                title,
                if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            )
            titles += title
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        show()
    }

    /** Colours the titles and places the indicator for the current scroll position. */
    private fun show() {
        titles.forEachIndexed { i, title ->
            (title as IPagerTitleView).onSelectionChanged(
                when (i) {
                    position -> 1f - offset
                    position + 1 -> offset
                    else -> 0f
                }
            )
        }
        if (titles.isNotEmpty()) indicator?.onPageScrolled(titles, position, offset)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        show() // the indicator follows the titles' laid-out bounds
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        offset = positionOffset
        show()
    }

    fun onPageSelected(position: Int) {
        selected = position
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) settle()
    }

    fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        if (state == ViewPager2.SCROLL_STATE_IDLE) settle()
    }

    private fun settle() {
        position = selected
        offset = 0f
        show()
    }
}
