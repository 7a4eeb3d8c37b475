/*
 * Shows an AppLovin MAX native ad view, held by either of two provider types, inside the given
 * root. The ad view comes already built from the provider, so binding only starts a looping shine
 * animation when the view contains a shine view, then adds the view to root. bindViews returns
 * true when a provider type matched and false otherwise, leaving root untouched.
 */
package com.core.fsAd.card_views.ih_design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.core.R
import com.core.fsAd.FsAdProvider
import com.core.fsAd.card_views.NativeCardView
import com.core.fsAd.providers.FsMaxBannerProvider
import com.core.fsAd.providers.FsMaxIntNatProvider

/**
 * Pairs the layout max_native_card_ih_design with MAX content; both constructors pass their
 * arguments straight to NativeCardView.
 */
class IhDesignMaxNativeContentCard : NativeCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getBaseLayout(): Int {
        return R.layout.max_native_card_ih_design
    }

    /**
     * The two branches are identical apart from the provider type they read the view from.
     */
    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {

        if (provider is FsMaxBannerProvider) {
            // The provider's view is added as is; addView throws if the view already has a parent,
            // so it can sit in only one root at a time.
            val maxAdView: MaxNativeAdView = provider.maxAdView
            val shine: View? = maxAdView.findViewById(R.id.shine)
            if (shine != null) {
                // The shine starts before the view is attached to root, and the same Animation
                // instance is restarted from its own end callback.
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
            root.addView(maxAdView)
            return true
        }

        if (provider is FsMaxIntNatProvider) {
            val maxAdView: MaxNativeAdView = provider.maxAdView
            val shine: View? = maxAdView.findViewById(R.id.shine)
            if (shine != null) {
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
            root.addView(maxAdView)
            return true
        }

        // Any other provider type is rejected here, so root gets no child.
        return false
    }
}
