/*
 * Binds a Pangle native ad into a card layout. bindViews takes the ad and its data from either
 * Pangle provider type and inflates getBaseLayout() into the given root. It then copies the title,
 * description, button text, icon, media view and logo view into the layout and registers the click
 * targets with the ad. Two main-scope coroutines run beside the binding: one lifts a misclick
 * guard after 300 ms, and the other runs the timer. The Boolean result tells the caller whether
 * anything was bound.
 */
package com.core.fsAd.card_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.core.R
import com.core.fsAd.FsAdProvider
import com.core.fsAd.providers.FsPangleIntNatProvider
import com.core.fsAd.providers.FsPangleNativeProvider

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PangleNativeContentCardView : NativeCardView
{
    constructor ( context : Context ):super( context )
    {
    }

    constructor ( context : Context , attrs : AttributeSet? ) : super( context , attrs )
    {
    }

    // Returns false without inflating anything when the provider carries no ad data. Returns true
    // once the layout is filled and registered.
    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean
    {
        var nativeAd : PAGNativeAd?
        var nativeAdData : PAGNativeAdData?

        when (provider)
        {
            is FsPangleNativeProvider ->
            {
                nativeAd = provider.nativeAd
                nativeAdData = provider.nativeAd.nativeAdData
            }
            else ->
            {
                // Any provider other than the two Pangle types leaves both values null, so the
                // method ends in the false branch.
                nativeAdData = null
                nativeAd = null
            }
        }
        when (provider)
        {
            is FsPangleIntNatProvider ->
            {
                // This second check runs after the first, so an FsPangleIntNatProvider overwrites
                // the nulls set by the else branch above.
                nativeAd = provider.nativeAd
                nativeAdData = provider.nativeAd.nativeAdData
            }
        }

        if ( nativeAdData != null)
        {
            inflate(root.context, getBaseLayout(), root)

            val tvDisable = root.findViewById<TextView>(R.id.tvDisable)
            val ivClose = root.findViewById<ImageView>(R.id.ivClose)

            val tvTimer = root.findViewById<TextView>(R.id.tvTimer)
            val ivBackground = root.findViewById<ImageView>(R.id.ivBackground)
            val llAdChoises = root.findViewById<LinearLayout>(R.id.llAdChoises)
            val tvSponsored = root.findViewById<TextView>(R.id.tvSponsored)
            val ivIcon = root.findViewById<ImageView>(R.id.ivIcon)
            val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
            val tvBody = root.findViewById<TextView>(R.id.tvBody)
            val tvSosicalContext = root.findViewById<TextView>(R.id.tvSosicalContext)
            val btnCallToAction = root.findViewById<Button>(R.id.btnCallToAction)
            val preventMisclickOverlay = root.findViewById<View>(R.id.preventMisclickOverlay)
            val rlParent = root.findViewById<RelativeLayout>(R.id.rlParent)
            val mediaView = root.findViewById<RelativeLayout>(R.id.mediaView)
            val iconView = root.findViewById<RelativeLayout>(R.id.iconView)

            // The overlay sits over the card so taps in the first 300 ms after binding reach it
            // instead of the ad views.
            preventMisclickOverlay.visibility = View.VISIBLE
            MainScope().launch()
            {
                delay(300)
                preventMisclickOverlay?.visibility = View.GONE
            }

            // Countdown: update the timer once per second, then hide it
            MainScope().launch()
            {
                // The loop counts from getSecondsUntilEnd() down to 0. Each number is written only
                // after its one-second delay. For example, a value of 3 shows 3, 2, 1 and 0 at
                // seconds one to four, and the timer is hidden right after 0.
                for( i in getSecondsUntilEnd() downTo 0)
                {
                    delay( 1000 )
                    tvTimer?.text = String.format("%d", i)
                }

                tvTimer?.visibility = View.GONE
            }
            tvTimer.visibility = View.VISIBLE

            ivClose.visibility = View.GONE
            tvDisable.visibility = View.GONE

            // Empty text fields are skipped, so the layout's own default text stays in place.
            if (!TextUtils.isEmpty(nativeAdData.title)) {
                tvTitle.text = nativeAdData.title
            }
            if (!TextUtils.isEmpty(nativeAdData.description)) {
                tvBody.text = nativeAdData.description
            }
            // The containers are cleared first so that binding into a reused root does not stack
            // views from an earlier ad.
            mediaView.removeAllViews()
            if (nativeAdData.mediaView  != null) {
                val pagMediaView = nativeAdData.mediaView
                mediaView.addView(pagMediaView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            iconView.removeAllViews()
            if (nativeAdData.adLogoView != null) {
                iconView.addView(nativeAdData.adLogoView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            if (!TextUtils.isEmpty(nativeAdData.buttonText)) {
                btnCallToAction.text = nativeAdData.buttonText
            }
            if (nativeAdData.icon != null && !TextUtils.isEmpty(nativeAdData.icon.imageUrl)) {
                // Glide loads the icon URL asynchronously and fills ivIcon when the image arrives.
                Glide.with(ivIcon).load(nativeAdData.icon.imageUrl).into(ivIcon)
            }
            // Views that react to clicks on the ad
            val adLogoViewList = ArrayList<View>()
            adLogoViewList.add(btnCallToAction)
            adLogoViewList.add(ivBackground)
            adLogoViewList.add(ivIcon)
            adLogoViewList.add(iconView)
            adLogoViewList.add(mediaView)

            // Creative (call-to-action) views
            val adLogoViewList2 = ArrayList<View>()
            adLogoViewList2.add(btnCallToAction)

            // The SDK ties the click and creative views in the two lists to the ad inside
            // rlParent. The listener callbacks are empty, so clicks, shows and dismissals are not
            // acted on here.
            nativeAd?.registerViewForInteraction(rlParent, adLogoViewList, adLogoViewList2, null, object : PAGNativeAdInteractionListener {
                override fun onAdClicked() {
                }

                override fun onAdShowed() {

                }

                override fun onAdDismissed() {


                }
            })

            // A click on the card is forwarded as a click on the call-to-action button. That way
            // the tap goes through whatever click handling the registration attached to that
            // button.
            setOnCardClick()
            {
                btnCallToAction?.performClick()
            }

            return true
        }
        else
        {
            return false
        }
    }

    // This is the layout that bindViews inflates into root, and it must contain every view id
    // looked up there.
    override fun getBaseLayout(): Int
    {
        return R.layout.activity_pangle_native
    }


}
