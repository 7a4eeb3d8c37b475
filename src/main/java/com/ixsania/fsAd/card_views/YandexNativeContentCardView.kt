/*
 * Renders a Yandex native ad, taken from either of two provider types, into a card layout inflated
 * inside a given root view. bindViews finds the layout's views, maps them onto the ad's assets
 * with a NativeAdViewBinder, and routes button, background and card clicks to the title view. Two
 * main-thread coroutines run beside the binding: one hides an overlay after 300 ms, and the other
 * counts down and then hides a timer. The class registers itself as the ad's event listener, but
 * every callback it implements is empty.
 */
package com.ixsania.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ixsania.R
import com.ixsania.fsAd.FsAdProvider
import com.ixsania.fsAd.providers.FsYandexIntNatProvider
import com.ixsania.fsAd.providers.FsYandexNativeProvider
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

class YandexNativeContentCardView: NativeCardView, NativeAdEventListener, NativeAdLoadListener {
    /**
     * Layout resource that bindViews inflates into the root.
     */
    override fun getBaseLayout(): Int {
        return R.layout.activity_yandex_native_content
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    /**
     * Returns true only when an ad was found and binding threw nothing. With no ad, nothing is
     * inflated and the result is false.
     */
    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {
        var yandexNativeContentAd: NativeAd? = null
        if (provider is FsYandexNativeProvider) {
            yandexNativeContentAd = provider.nativeContentAd
        }
        // If the provider matches neither type, the ad stays null and the method returns false.
        if (provider is FsYandexIntNatProvider) {
            yandexNativeContentAd = provider.nativeContentAd
        }
        if (yandexNativeContentAd != null) {
            // Passing root as the parent attaches the inflated layout to it, so the lookups below
            // search inside root.
            inflate(root.context, getBaseLayout(), root)
            val titleView = root.findViewById<TextView>(R.id.tvTitle)
            val domainView = root.findViewById<TextView>(R.id.tvDomain)
            val warningView = root.findViewById<TextView>(R.id.tvWarning)
            val sponsoredView = root.findViewById<TextView>(R.id.tvSponsored)
            val feedbackView = root.findViewById<ImageView>(R.id.ivFeedback)
            val callToActionButton = root.findViewById<Button>(R.id.btnCallToAction)
            val mediaView = root.findViewById<MediaView>(R.id.mediaView)
            val iconView = root.findViewById<ImageView>(R.id.ivIcon)
            val priceView = root.findViewById<TextView>(R.id.tvPrice)
            val faviconView = root.findViewById<ImageView>(R.id.ivFavicon)
            val nativeAdView = root.findViewById<NativeAdView>(R.id.nativeAdView)
            val ageView = root.findViewById<TextView>(R.id.tvAge)
            val bodyView = root.findViewById<TextView>(R.id.tvBody)
            val backgroundView = root.findViewById<ImageView>(R.id.ivBackground)
            val overlay = root.findViewById<View>(R.id.preventMisclickOverlay)
            val disable = root.findViewById<TextView>(R.id.tvDisable)
            val close = root.findViewById<ImageView>(R.id.ivClose)
            val timer = root.findViewById<TextView>(R.id.tvTimer)

            // Shown at once and hidden by a coroutine 300 ms later.
            overlay.visibility = VISIBLE
            MainScope().launch {
                delay(300)
                overlay?.visibility = GONE
            }

            // Counts down once per second, then hides the timer
            MainScope().launch {
                // This local copy shadows the inherited value, so the countdown leaves that value
                // unchanged. Example: starting from 3, the text reads 3, 2, 1, 0 at one-second
                // steps, and the timer hides after about four seconds. A negative start hides the
                // timer without showing any number.
                var secondsUntilEnd = secondsUntilEnd
                while (secondsUntilEnd > -1) {
                    delay(1000)
                    timer?.text = String.format("%d", secondsUntilEnd)
                    secondsUntilEnd--
                }
                timer?.visibility = GONE
            }
            // The body of a MainScope launch is dispatched to run later, so these lines run before
            // either coroutine. This code never shows close or disable again.
            timer.visibility = VISIBLE
            close.visibility = GONE
            disable.visibility = GONE


            // Each setter links one view to the matching ad asset. The links take effect when
            // bindNativeAd runs below.
            val viewBinder: NativeAdViewBinder = NativeAdViewBinder.Builder(nativeAdView)
                .setTitleView(titleView)
                .setDomainView(domainView)
                .setWarningView(warningView)
                .setSponsoredView(sponsoredView)
                .setFeedbackView(feedbackView)
                .setCallToActionView(callToActionButton)
                .setMediaView(mediaView)
                .setIconView(iconView)
                .setPriceView(priceView)
                .setFaviconView(faviconView)
                .setAgeView(ageView)
                .setBodyView(bodyView)
                .build()

            // Clicks on the button and the background both pass to the title view's click
            // handling, so all three act as one click target.
            callToActionButton.setOnClickListener {
                titleView.performClick()
            }

            backgroundView.setOnClickListener {
                titleView.performClick()
            }

            // A card click goes to the button, which in turn clicks the title.
            setOnCardClick {
                callToActionButton?.performClick()
            }

            // The listener is set before binding. Any Throwable is logged and turned into false,
            // and the inflated layout stays in root.
            return try {
                yandexNativeContentAd.setNativeAdEventListener(this)
                yandexNativeContentAd.bindNativeAd(viewBinder)
                true
            } catch (e: Throwable) {
                Log.d("Error", e.localizedMessage)
                false
            }
        } else {
            return false
        }
    }

    /**
     * Ad events such as clicks, impressions and leaving or returning to the app are ignored.
     */
    override fun onAdClicked() {

    }

    override fun onImpression(impressionData: ImpressionData?) {
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    /**
     * Load callbacks also do nothing; this class takes its ad from the provider instead of loading
     * one.
     */
    override fun onAdLoaded(nativeAd: NativeAd) {
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
    }

}
