/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per string in mDataList and a
 * single line indicator. Each title shifts between blue (normal) and black (selected) as the pager
 * moves. Tapping a title only reports its index to onClickListener, which decides what the tap
 * does.
 */
package com.core.utils

import android.content.Context
import android.graphics.Color

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CustomNavigatorAdapter(
    val mDataList: List<String>,
    val onClickListener: (Int) -> Unit
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return mDataList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val usingTitleView =
            ColorTransitionPagerTitleView(context)
        usingTitleView.text = mDataList[index]
        usingTitleView.selectedColor = Color.BLACK
        usingTitleView.normalColor = Color.BLUE
        // The index is captured for each title, so a tap always reports the position that view was
        // built for.
        usingTitleView.setOnClickListener { onClickListener(index) }
        return usingTitleView
    }

    /**
     * A gray rounded line offset by 2 on each axis, with every size passed through getDp.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val lineScale = 28
        val indicator = LinePagerIndicator(context)
        indicator.lineHeight = getDp(lineScale)
        indicator.roundRadius = getDp(10)
        indicator.yOffset = getDp(2)
        indicator.xOffset = getDp(2)
        indicator.setColors(Color.GRAY)
        return indicator
    }
}
