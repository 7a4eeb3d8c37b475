// Stand-in for MagicIndicator's IPagerTitleView (served by no registry but JitPack): a tab title, implemented by a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    /** [fraction] is 1 when this title's page is shown, 0 when it is away, between while scrolling. */
    fun onSelectionChanged(fraction: Float)
}
