/*
 * Fills a layout with the content of a myTarget NativeAd taken from either of two provider types.
 * getBaseLayout chooses between two layouts by a flag. bindViews inflates the chosen layout into
 * root before looking up views by id, so both layouts must contain every id used here. The ad's
 * title, text, images and labels are copied into those views. Selected views are then registered
 * with the ad, and card clicks are forwarded to the call-to-action button.
 */
package com.core.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.core.R
import com.core.fsAd.FsAdProvider
import com.core.fsAd.providers.FsMyTargetIntNatProvider
import com.core.fsAd.providers.FsMyTargetNativeProvider
import com.core.tests.NativeCardsIhDesign
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.banners.NativePromoBanner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyTargetNativeContentCardView : NativeCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getBaseLayout(): Int {
            return if (NativeCardsIhDesign().getValue()) R.layout.mt_native_card_ih_design else R.layout.activity_mytarget_native
        }

    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {

        var myTargetAd: NativeAd? = null
        if (provider is FsMyTargetNativeProvider) myTargetAd = provider.myTargetAd
        if (provider is FsMyTargetIntNatProvider) myTargetAd = provider.myTargetAd

        // Without an ad the method returns false before inflating anything, so root stays
        // unchanged.
        if (myTargetAd == null) return false

        // The layout is inflated with root as its parent and attached to it, which is why every
        // lookup below searches root.
        View.inflate(root.context, baseLayout, root)

        val nativeAdResponse: NativePromoBanner? = myTargetAd.banner

        val tvDisable = root.findViewById<TextView>(R.id.tvDisable)
        val ivClose = root.findViewById<ImageView>(R.id.ivClose)
        val tvTimer = root.findViewById<TextView>(R.id.tvTimer)
        val adView = root.findViewById<LinearLayout>(R.id.nativeAdView)
        val tvSponsored = root.findViewById<TextView>(R.id.tvSponsored)
        val ivIcon = root.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        val tvBody = root.findViewById<TextView>(R.id.tvBody)
        val btnCta = root.findViewById<Button>(R.id.btnCallToAction)
        val preventMisclickOverlay = root.findViewById<View>(R.id.preventMisclickOverlay)

        val tvUrl = root.findViewById<TextView>(R.id.tvUrl)

        val ivBackground = root.findViewById<ImageView>(R.id.ivBackground)

        preventMisclickOverlay.visibility = View.VISIBLE
        // Same countdown as the other card: with secondsUntilEnd = 2 it shows 2, 1, 0 at 1, 2 and
        // 3 seconds. The timer is then removed from the layout.
        MainScope().launch { delay(300); preventMisclickOverlay?.visibility = View.GONE }

        MainScope().launch {
            for (i in secondsUntilEnd downTo 0) {
                delay(1000)
                tvTimer?.text = String.format("%d", i)
            }
            tvTimer?.visibility = View.GONE
        }
        tvTimer.visibility = View.VISIBLE

        // The close and disable controls are always hidden on this card.
        ivClose.visibility = View.GONE
        tvDisable.visibility = View.GONE

        // A null banner or null field leaves these texts empty. A missing icon or image bitmap
        // keeps whatever the layout already shows.
        tvTitle.text = nativeAdResponse?.title
        tvBody.text = nativeAdResponse?.description

        nativeAdResponse?.icon?.bitmap?.let {
            ivIcon.setImageBitmap(it)
        }

        tvUrl.text = nativeAdResponse?.domain

        nativeAdResponse?.image?.bitmap?.let {
            ivBackground.setImageBitmap(it)
        }

        tvSponsored.text = nativeAdResponse?.advertisingLabel

        // These five views are the ad's registered click areas. The URL, the sponsored label and
        // the container itself are not among them.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(btnCta)
        clickableViews.add(ivBackground)
        clickableViews.add(tvTitle)
        clickableViews.add(tvBody)
        clickableViews.add(ivIcon)

        myTargetAd.registerView(adView, clickableViews)
        // A tap on the card is forwarded to the call-to-action button, which is one of the
        // registered views.
        setOnCardClick { btnCta?.performClick() }

        return true
    }
}
