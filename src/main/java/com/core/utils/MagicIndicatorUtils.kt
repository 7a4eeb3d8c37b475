package com.core.utils

import android.content.res.Resources
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Makes the indicator follow the pager's scrolling and page changes.
 */
fun bindIndicatorWithPager(indicator: MagicIndicator, pager: ViewPager2) {
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
    })
}

/**
 * Density-independent pixels to pixels, for the indicator's sizes.
 */
fun getDp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
