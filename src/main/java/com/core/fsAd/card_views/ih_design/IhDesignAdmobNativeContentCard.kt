/*
 * Fills a native ad card from an AdMob NativeAd taken from either of two provider types. bindViews
 * inflates the card layout into the given root and registers each asset view with the
 * NativeAdView. It then sets each asset's text, media, image or rating, hiding a view when the ad
 * has no value for it. Only after all assets are filled does it attach the ad to the NativeAdView,
 * and then it starts a looping shine animation if the layout has a shine view. The Boolean result
 * tells the caller whether an ad was found and bound.
 */
package com.core.fsAd.card_views.ih_design

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.core.R
import com.core.fsAd.FsAdProvider
import com.core.fsAd.card_views.NativeCardView
import com.core.fsAd.providers.FsAdmobIntNatProvider
import com.core.fsAd.providers.FsAdmobNativeProvider
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Pairs the layout admob_native_card_ih_design with AdMob content; both constructors pass their
 * arguments straight to NativeCardView.
 */
class IhDesignAdmobNativeContentCard : NativeCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Layout resource that bindViews inflates into root.
     */
    override fun getBaseLayout(): Int {
        return R.layout.admob_native_card_ih_design
    }

    /**
     * Returns false without touching root when the provider is neither AdMob type or holds no ad;
     * otherwise it inflates, binds and returns true.
     */
    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {
        // Both provider types expose a nativeAd; whichever check matches supplies it, and if it
        // stays null nothing below runs.
        var nativeAd: NativeAd? = null
        if (provider is FsAdmobNativeProvider) {
            nativeAd = provider.nativeAd
        }
        if (provider is FsAdmobIntNatProvider) {
            nativeAd = provider.nativeAd
        }
        if (nativeAd != null) {
            // inflate attaches the layout to root, so the lookups below search root and find the
            // views just added.
            inflate(root .context,baseLayout, root)
            var nativeAdView: NativeAdView = root .findViewById(R.id.native_ad_view)
            var adSponsor: TextView = root .findViewById(R.id.app_ad_sponsor)
            val adMedia: MediaView = root .findViewById(R.id.app_image)
            val adBody: TextView = root .findViewById(R.id.app_body)
            val adCta: Button = root .findViewById(R.id.app_call_to_action)
            val adHeadline: TextView = root .findViewById(R.id.app_title)
            val adIcon: ImageView = root .findViewById(R.id.app_icon)
            val adImage: ImageView = root .findViewById(R.id.image_background)
            val adPrice: TextView = root .findViewById(R.id.app_price_view)
            val adStars: RatingBar = root .findViewById(R.id.app_rating)
            val adStore: TextView = root .findViewById(R.id.app_store)
            // Shine is declared nullable because the layout may not contain it, and the animation
            // step is skipped in that case.
            val shine: View? = root .findViewById(R.id.shine)

            // Registering each view with the NativeAdView first lets the blocks below read the
            // views back through its properties.
            nativeAdView.advertiserView = adSponsor
            nativeAdView.mediaView = adMedia
            nativeAdView.bodyView = adBody
            nativeAdView.callToActionView = adCta
            nativeAdView.headlineView = adHeadline
            nativeAdView.iconView = adIcon
            nativeAdView.imageView = adImage
            nativeAdView.priceView = adPrice
            nativeAdView.starRatingView = adStars
            nativeAdView.storeView = adStore


            // Each asset block follows the same rule: hide the view when the ad has no value for
            // it, otherwise show it and set the value, so no empty slot is left visible.
            val advertiserView = nativeAdView.advertiserView
            if (advertiserView != null) {
                if (nativeAd.advertiser == null) {
                    advertiserView.visibility = View.GONE
                } else {
                    advertiserView.visibility = View.VISIBLE
                    (nativeAdView.advertiserView as TextView).text = nativeAd.advertiser
                }
            }

            val mediaView = nativeAdView.mediaView
            if (mediaView != null) {
                if (nativeAd.mediaContent == null) {
                    mediaView.visibility = View.GONE
                } else {
                    mediaView.visibility = View.VISIBLE
                    mediaView.mediaContent = nativeAd.mediaContent
                }
            }

            val bodyView = nativeAdView.bodyView
            if (bodyView != null) {
                if (nativeAd.body == null) {
                    bodyView.visibility = View.GONE
                } else {
                    bodyView.visibility = View.VISIBLE
                    (nativeAdView.bodyView as TextView).text = nativeAd.body
                }
            }

            val callToActionView = nativeAdView.callToActionView
            if (callToActionView != null) {
                if (nativeAd.callToAction == null) {
                    callToActionView.visibility = View.GONE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    (callToActionView as Button).text = nativeAd.callToAction

                    // An ad may supply an empty call to action string rather than null; the button
                    // then shows the btn_go string resource instead of being blank.
                    if (callToActionView.text == null || TextUtils.isEmpty(callToActionView.text)) {
                        callToActionView.text = context.getString(R.string.btn_go)
                    }
                }
            }

            val headlineView = nativeAdView.headlineView
            if (headlineView != null) {
                if (nativeAd.headline == null) {
                    headlineView.visibility = View.GONE
                } else {
                    headlineView.visibility = View.VISIBLE
                    (nativeAdView.headlineView as TextView).text = nativeAd.headline
                }
            }

            val iconView = nativeAdView.iconView
            if (iconView != null) {
                // When the icon exists but its drawable is null, the view stays visible and keeps
                // whatever image the layout gave it.
                if (nativeAd.icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    val icon = nativeAd.icon
                    if (icon != null) {

                        val drawable = icon.drawable
                        if (drawable != null) {
                            (nativeAdView.iconView as ImageView).setImageDrawable(drawable)
                        }

                    }
                }
            }

            val imageView = nativeAdView.imageView
            if (imageView != null) {
                // Unlike the other assets, this view is always shown; only the first of the ad's
                // images is used, and with no images the layout's own image stays.
                imageView.visibility = View.VISIBLE
                if (nativeAd.images.size > 0) {
                    val imageDrawable = nativeAd.images[0].drawable

                    (imageView as ImageView).setImageDrawable(imageDrawable)
                }
            }

            val priceView = nativeAdView.priceView
            if (priceView != null) {
                if (nativeAd.price == null) {
                    priceView.visibility = View.GONE
                } else {
                    priceView.visibility = View.VISIBLE
                    (priceView as TextView).text = nativeAd.price
                }
            }

            val starRatingView = nativeAdView.starRatingView
            if (starRatingView != null) {
                // The Double rating is narrowed to Float for the RatingBar, so a rating of 4.5
                // becomes 4.5f.
                if (nativeAd.starRating == null) {
                    starRatingView.visibility = View.GONE
                } else {
                    starRatingView.visibility = View.VISIBLE
                    (starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                }
            }

            val storeView = nativeAdView.storeView
            if (storeView != null) {
                if (nativeAd.store == null) {
                    storeView.visibility = View.GONE
                } else {
                    storeView.visibility = View.VISIBLE
                    (storeView as TextView).text = nativeAd.store
                }
            }

            // The ad is attached last, once every asset view is registered and filled.
            nativeAdView.setNativeAd(nativeAd)

            if (shine != null) {
                // The animation is loaded fresh on each bind, and the same instance is restarted
                // from its own end callback.
                var shineAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.shine_left_right)
                shine.startAnimation(shineAnimation)
                // restart the shine when it ends so it loops
                shineAnimation.setAnimationListener(object :Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        shine.startAnimation(shineAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }
            // Reached only when an ad was bound into root.
            return true
        }
        return false
    }

}
