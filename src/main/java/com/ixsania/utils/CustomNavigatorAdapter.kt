/*
 * Supplies a tab-style pager navigator with one title per string, switching from blue to black
 * when selected, and a gray line indicator. Each title forwards its position to the callback, so
 * the owner decides what selecting a tab does.
 */
package com.ixsania.utils

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CustomNavigatorAdapter(
    val mDataList: List<String>,
    val onClickListener: (position: Int) -> Unit
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return mDataList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.text = mDataList[index]
        titleView.selectedColor = Color.BLACK
        titleView.normalColor = Color.BLUE
        // index is captured per view, so each title reports its own position.
        titleView.setOnClickListener { onClickListener(index) }

        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)

        // All sizes pass through getDp. The tall line height with rounded corners gives a
        // block-shaped highlight rather than a thin underline.
        indicator.lineHeight = getDp(28).toFloat()
        indicator.roundRadius = getDp(10).toFloat()
        indicator.yOffset = getDp(2).toFloat()
        indicator.xOffset = getDp(2).toFloat()
        indicator.setColors(Color.GRAY)

        return indicator
    }

}
