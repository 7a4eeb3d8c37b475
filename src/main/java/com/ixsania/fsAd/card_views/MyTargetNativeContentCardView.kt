/*
 * Fills a container with a myTarget native ad card. It takes the NativeAd from either of two
 * provider types, inflates the card layout into the root, copies the banner's texts and bitmaps
 * into the views and registers the clickable views with the ad. Two main-thread coroutines run
 * alongside: one hides the misclick overlay after 300 ms, the other counts the timer down from
 * secondsUntilEnd and then hides it. onCardClick is replaced so that an outside card click
 * triggers the call-to-action button.
 */
package com.ixsania.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsania.R
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.fsAd.providers.FsMyTargetIntNatProvider
import com.ixsania.fsAd.providers.FsMyTargetNativeProvider
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.views.MediaAdView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class MyTargetNativeContentCardView : NativeCardView {
  override val baseLayout: Int
    get() = R.layout.activity_mytarget_native

  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

  override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {
    var ad: NativeAd? = null
    // If the provider is neither type, ad stays null, nothing is inflated and bindViews returns
    // false.
    if (provider is FsMyTargetNativeProvider) ad = provider.myTargetAd
    if (provider is FsMyTargetIntNatProvider) ad = provider.myTargetAd
    if (ad != null) {
      // inflate attaches the layout to root, so the findViewById lookups below search the newly
      // added card.
      inflate(root.context, baseLayout, root)
      val banner = ad.banner

      val tvDisable = root.findViewById<TextView>(R.id.tvDisable)
      val ivClose = root.findViewById<ImageView>(R.id.ivClose)
      val tvTimer = root.findViewById<TextView>(R.id.tvTimer)
      val nativeAdView = root.findViewById<LinearLayout>(R.id.nativeAdView)
      val llAdChoises = root.findViewById<LinearLayout>(R.id.llAdChoises)
      val tvSponsored = root.findViewById<TextView>(R.id.tvSponsored)
      val mediaView = root.findViewById<MediaAdView>(R.id.mediaView)
      val iv = root.findViewById<ImageView>(R.id.ivIcon)
      val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
      val tvText = root.findViewById<TextView>(R.id.tvBody)
      val btnCallToAction = root.findViewById<Button>(R.id.btnCallToAction)
      val preventMisclickOverlay = root.findViewById<View>(R.id.preventMisclickOverlay)
      val tvUrl = root.findViewById<TextView>(R.id.tvUrl)
      val ivBack = root.findViewById<ImageView>(R.id.ivBackground)

      preventMisclickOverlay.visibility = View.VISIBLE
      MainScope().launch {
        delay(300)
        preventMisclickOverlay?.visibility = View.GONE
      }

      // Countdown shown once per second, then the timer is hidden
      MainScope().launch {
        // With secondsUntilEnd = 2 the loop shows 2, 1 and 0, one per second, so the timer is
        // hidden after about three seconds.
        for (i in secondsUntilEnd downTo 0) {
          delay(1000)
          tvTimer?.text = String.format("%d", i)
        }
        tvTimer?.visibility = View.GONE
      }
      tvTimer.visibility = View.VISIBLE

      ivClose.visibility = View.GONE
      tvDisable.visibility = View.GONE

      tvTitle.text = banner?.title
      tvText.text = banner?.description

      banner?.icon?.bitmap?.let { iv.setImageBitmap(it) }

      tvUrl.text = banner?.domain

      banner?.image?.bitmap?.let { ivBack.setImageBitmap(it) }
      tvSponsored.text = banner?.advertisingLabel

      // Only these five views are handed to registerView as clickable; the URL and sponsored
      // labels are left out.
      val clickableViews: MutableList<View> = ArrayList<View>()
      clickableViews.add(btnCallToAction)
      clickableViews.add(ivBack)
      clickableViews.add(tvTitle)
      clickableViews.add(tvText)
      clickableViews.add(iv)
      ad.registerView(nativeAdView, clickableViews)
      // This replaces any handler set earlier, so a card click goes through the call-to-action
      // button registered with the ad.
      onCardClick= {
        btnCallToAction?.performClick()
      }
      return true
    }
    return false
  }
}
