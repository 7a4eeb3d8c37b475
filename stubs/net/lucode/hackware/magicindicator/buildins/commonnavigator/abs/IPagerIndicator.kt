// Stand-in for MagicIndicator's IPagerIndicator (served by no registry but JitPack): marks the shown page, implemented by a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.view.View

interface IPagerIndicator {
    /** The pager shows [position] and [positionOffset] of the next page; [titles] are laid out in this view's coordinates. */
    fun onPageScrolled(titles: List<View>, position: Int, positionOffset: Float)
}
