// Stand-in for MagicIndicator's CommonNavigatorAdapter (served by no registry but JitPack): supplies a navigator's titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    internal var onChanged: (() -> Unit)? = null

    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context): IPagerIndicator

    /** The navigator builds its titles again. */
    fun notifyDataSetChanged() {
        onChanged?.invoke()
    }
}
