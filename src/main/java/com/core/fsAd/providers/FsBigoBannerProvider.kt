/*
 * Loads a Bigo native ad for a slot and renders it as an inline banner inside MainActivity. The
 * loader is built together with the provider, and its callbacks store the ad in mNativeAd and move
 * the inherited status to LOADED or a failure status. present checks that a loaded ad has not
 * expired and attaches a listener that maps Bigo events to statuses. On MainActivity it then
 * builds a view from the ad's assets and posts it to the inline ad view. onDestroy releases the ad
 * and drops the loader.
 */
package com.core.fsAd.providers

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.core.R
import com.core.activity.MainActivity
import com.core.fsAd.FsAd
import com.core.fsAd.FsAdActivity
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdOptionsView
import sg.bigo.ads.api.MediaView
import sg.bigo.ads.api.NativeAd
import sg.bigo.ads.api.NativeAdLoader
import sg.bigo.ads.api.NativeAdRequest
import sg.bigo.ads.api.b_2

class FsBigoBannerProvider(ad: FsAd, place: FsAdPlace, unit: FsAdUnit):
    FsAdProvider(ad, place, unit) {

    /**
     * The loader is created with each instance and kept until onDestroy sets it to null; after
     * that, load sets LOADING but sends no request.
     */
    private var bannerAdLoader: NativeAdLoader? = NativeAdLoader.Builder()
        .withAdLoadListener(object: AdLoadListener<NativeAd>{
            override fun onAdLoaded(nativeAd: NativeAd) {
                mNativeAd = nativeAd
                status = ProviderStatus.LOADED
            }

            override fun onError(error: AdError) {
                status = failWithStatus(error.message, error.code)
            }
        })
        .build()
    /**
     * Set only by a successful load, so present and onDestroy check isInitialized before touching
     * it.
     */
    private lateinit var mNativeAd: NativeAd

    override fun load() {
        // LOADING is set before the request, so the load callback can overwrite it with LOADED or
        // a failure status.
        status = ProviderStatus.LOADING
        bannerAdLoader?.loadAd(
            NativeAdRequest.Builder()
                .withSlotId(unit.blockId)
                .build() as b_2)
    }

    override fun present(activity: FsAdActivity) {
        // Any status other than LOADED blocks showing, including CLOSED left over from an earlier
        // showing.
        if (status !== ProviderStatus.LOADED) return
        if (!::mNativeAd.isInitialized) return
        // An expired ad is not shown, and DISPLAY_FAILED records that the attempt failed.
        if (mNativeAd.isExpired) {
            status = ProviderStatus.DISPLAY_FAILED
            return
        }

        mNativeAd.adInteractionListener = object: AdInteractionListener{
            override fun onAdClicked() {
                status = ProviderStatus.CLICKED
            }

            override fun onAdError(error: AdError) {
                status = failWithStatus(error.message, error.code)
            }

            override fun onAdImpression() {
            }

            override fun onAdOpened() {
                status = ProviderStatus.OPENED
            }

            override fun onAdClosed() {
                status = ProviderStatus.CLOSED
            }
        }

        status = ProviderStatus.OPENING

        // For any other FsAdActivity, the status stays OPENING and nothing is inserted.
        if(activity is MainActivity){

            // OPENED and then CLOSED are set synchronously, so the status reads CLOSED before the
            // posted insertion has run; a later click can still set CLICKED.
            status = ProviderStatus.OPENED

            // Posting to the main looper runs inflation and insertion on the UI thread, whatever
            // thread present was called on.
            Handler(Looper.getMainLooper()).post {
                activity.binding.adInlineView.insertBanner(handleNativeAd(activity))
            }

            status = ProviderStatus.CLOSED

        }

    }

    override fun getType(): ProviderType {
        return ProviderType.BigoNativeBanner
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is destroyed only if one was ever loaded.
        if (::mNativeAd.isInitialized) mNativeAd.destroy()
        bannerAdLoader = null
    }



    /**
     * Inflates the Bigo inline layout against adInlineView without attaching it, leaving placement
     * to insertBanner. It then fills the text assets, mutes any video and registers the title,
     * body and button as clickable areas.
     */
    private fun handleNativeAd(rootActivity: MainActivity): View {
        val adView: View = LayoutInflater.from(rootActivity).inflate(R.layout.view_ad_inline_bigo_base, rootActivity.binding.adInlineView as ViewGroup?, false)

        val nativeAdView: ConstraintLayout = adView.findViewById(R.id.native_ad_view)
        val mediaView: MediaView = adView.findViewById(R.id.native_media_view)
        val adLogoView = adView.findViewById<ImageView>(R.id.ivImage)
        val optionsView = adView.findViewById<AdOptionsView>(R.id.native_option_view)

        // binding views; tags mark the native interaction areas
        val titleView = adView.findViewById<TextView>(R.id.tvTitle)
        titleView.tag = 2
        titleView.text = mNativeAd.title

        val bodyView = adView.findViewById<TextView>(R.id.tvBody)
        bodyView.tag = 6
        bodyView.text = mNativeAd.description

        val callView: Button = adView.findViewById(R.id.btnCallToAction)
        callView.tag = 7
        val callToAction = mNativeAd.callToAction
        // With an empty call to action, the button keeps the text from the layout.
        if (callToAction.isNotEmpty()) {
            callView.text = mNativeAd.callToAction
        }

        val warningView = adView.findViewById<TextView>(R.id.native_warning)
        warningView.tag = 8
        warningView.text = mNativeAd.warning

        val advertiserView = adView.findViewById<TextView>(R.id.native_advertiser)
        advertiserView.text = mNativeAd.advertiser

        // The safe call skips muting when the ad has no video controller.
        mNativeAd.videoController?.mute(true)

        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(titleView)
        clickableViews.add(bodyView)
        clickableViews.add(callView)

        // Hands the container, media, logo and options views, plus the three clickable views, to
        // the ad for interaction handling.
        mNativeAd.registerViewForInteraction(nativeAdView, mediaView, adLogoView, optionsView, clickableViews)

        return adView
    }

}
