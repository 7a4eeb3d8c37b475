/*
 * Shows a Yandex native ad inside a card view. bindViews takes the ad from one of two Yandex
 * providers, inflates one of two layouts into the given root, and binds the ad's assets to the
 * views found there through a NativeAdViewBinder. Alongside binding, it starts a looping shine
 * animation, blocks taps for 300 ms with an overlay, and runs a countdown in the timer view driven
 * by secondsUntilEnd. The class registers itself as the ad's event listener, but its load and
 * event callbacks do nothing. bindViews returns true only when an ad was found and binding did not
 * throw.
 */
package com.core.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.core.R
import com.core.fsAd.FsAdProvider
import com.core.fsAd.providers.FsYandexIntNatProvider
import com.core.fsAd.providers.FsYandexNativeProvider
import com.core.tests.NativeCardsIhDesign
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YandexNativeContentCardView:
    NativeCardView, NativeAdEventListener, NativeAdLoadListener {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    /**
     * The flag is read on every call, so each bind inflates whichever layout it selects at that
     * moment.
     */
    override fun getBaseLayout(): Int = if (NativeCardsIhDesign().getValue()) {
            R.layout.yandex_native_card_ih_design
        } else {
            R.layout.activity_yandex_native_content
        }

    override fun onAdLoaded(nativeAd: NativeAd) {
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
    }

    override fun onAdClicked() {
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun onImpression(impressionData: ImpressionData?) {
    }

    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {
        // Both provider types expose nativeContentAd; any other provider type yields null.
        val nativeAd: NativeAd? = if (provider is FsYandexNativeProvider) {
            provider.nativeContentAd
        }  else if (provider is FsYandexIntNatProvider) {
            provider.nativeContentAd
        }  else null
        // Returns before inflating, so root is left untouched when there is no ad.
        if (nativeAd == null) return false
        View.inflate(root.context, getBaseLayout(), root)

        run { // init views
            val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
            val tvDomain = root.findViewById<TextView>(R.id.tvDomain)
            val tvWarning = root.findViewById<TextView>(R.id.tvWarning)
            val tvSponsored = root.findViewById<TextView>(R.id.tvSponsored)
            val ivFeedback = root.findViewById<ImageView>(R.id.ivFeedback)
            val btnCallToAction = root.findViewById<Button>(R.id.btnCallToAction)
            val mediaView = root.findViewById<MediaView>(R.id.mediaView)
            val ivIcon = root.findViewById<ImageView>(R.id.ivIcon)
            val tvPrice = root.findViewById<TextView>(R.id.tvPrice)
            val ivFavicon = root.findViewById<ImageView>(R.id.ivFavicon)
            val nativeAdView = root.findViewById<NativeAdView>(R.id.nativeAdView)
            val tvAge = root.findViewById<TextView>(R.id.tvAge)
            val tvBody = root.findViewById<TextView>(R.id.tvBody)
            val ivBackground = root.findViewById<ImageView>(R.id.ivBackground)
            val tvDisable = root.findViewById<TextView>(R.id.tvDisable)
            val ivClose = root.findViewById<ImageView>(R.id.ivClose)
            val tvTimer = root.findViewById<TextView>(R.id.tvTimer)
            val preventMisclickOverlay: View? = root.findViewById(R.id.preventMisclickOverlay)
            try {
                // A missing shine view just skips the animation, and any exception from loading or
                // starting it is swallowed so binding carries on.
                val shineView = root.findViewById<View?>(R.id.shine)
                if (shineView != null) {
                    val anim = AnimationUtils.loadAnimation(context, R.anim.shine_left_right)
                    shineView.startAnimation(anim)
                    // loop the shine by restarting it each time it ends
                    anim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            shineView.startAnimation(anim)
                        }
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }
            } catch (_: Exception) {}

            preventMisclickOverlay!!.visibility = View.VISIBLE
            // Each MainScope() is created per bind and not kept, so nothing in this class cancels
            // these coroutines.
            MainScope().launch {
                delay(300)
                preventMisclickOverlay?.visibility = View.GONE
            }
            MainScope().launch {
                val kIntervalInMillis: Long = 1000
                // With secondsUntilEnd = 3, the text shows 3, 2, 1, 0 at 1 s, 2 s, 3 s and 4 s,
                // and then the timer hides; a negative value skips the loop and hides the timer on
                // the coroutine's first run.
                var countDown: Int = secondsUntilEnd
                if (countDown > -1)
                    do {
                        delay(kIntervalInMillis)
                        tvTimer?.text = String.format("%d", countDown)
                    } while (--countDown >= 0)
                tvTimer?.visibility = View.GONE
            }
            // launch on MainScope dispatches instead of running inline, so this VISIBLE is applied
            // before the countdown coroutine's first step.
            tvTimer!!.visibility = View.VISIBLE
            ivClose!!.visibility = View.GONE
            tvDisable!!.visibility = View.GONE

            val viewBinder: NativeAdViewBinder = NativeAdViewBinder.Builder(nativeAdView!!)
                .setTitleView(tvTitle)
                .setDomainView(tvDomain)
                .setWarningView(tvWarning)
                .setSponsoredView(tvSponsored)
                .setFeedbackView(ivFeedback)
                .setCallToActionView(btnCallToAction)
                .setMediaView(mediaView)
                .setIconView(ivIcon)
                .setPriceView(tvPrice)
                .setFaviconView(ivFavicon)
                .setAgeView(tvAge)
                .setBodyView(tvBody)
                .build()
            // Taps here and on the background are replayed as a tap on tvTitle, which is one of
            // the views handed to the binder.
            btnCallToAction.setOnClickListener { tvTitle.performClick() }
            ivBackground.setOnClickListener { tvTitle.performClick() }
            // Card taps go through the call-to-action button, so they also end up at tvTitle.
            setOnCardClick { btnCallToAction?.performClick() }
            try {
                // The listener is set before binding; if either call throws, the message is logged
                // and bindViews returns false, leaving the inflated layout in root.
                nativeAd.setNativeAdEventListener(this)
                nativeAd.bindNativeAd(viewBinder)
            } catch (error: Throwable) {
                error.localizedMessage?.let {
                    Log.d("Error", it)
                }
                return false
            }
        }
        return true
    }
}
