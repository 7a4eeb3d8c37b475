/*
 * Shows a Yandex native ad that the base class's ad manager holds for blockId, and closes at once
 * if there is none. onCreate binds the ad in bindAd and starts two coroutines on uiScope. One
 * fills a progress bar over about two seconds and then reveals the Ok button. The other hides an
 * overlay that blocks early taps.
 */
package com.ixsania.activity.ad

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixsania.App
import com.ixsania.databinding.ActivityYandexNativeContentModernBinding
import com.ixsania.managers.FsAdManager
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdType
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YandexModernNativeContentActivity : YandexNativeBaseActivity() {

    @Inject
    lateinit var mAdManager: FsAdManager

    lateinit var binding: ActivityYandexNativeContentModernBinding

    private var nativeAd: NativeAd? = null

    private val uiScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.getAppComponent().inject(this)

        val realPlace = intent.getStringExtra("YandexNativeContentActivity.EXTRA_REAL_PLACE_ID")
        // Only the "after_message" placement gets the message-sending texts; any other value,
        // including a missing extra, gets the loading texts.
        val ctrlTxtArg = if (realPlace == "after_message") "Сообщение отправляется…" else "Загрузка информации…"
        val ctrlTxtRes = if (realPlace == "after_message") "Сообщение отправлено!" else "Информация загружена!"

        binding = ActivityYandexNativeContentModernBinding.inflate(layoutInflater)

        setContentView(binding.root)

        nativeAd = super.mAdManager.getYandexAdByPlacementId(blockId)

        binding.controlExit.setOnClickListener { closeAd() }
        binding.controlExit.visibility = View.INVISIBLE
        binding.controlText.text = ctrlTxtArg
        binding.controlExit.text = "Ок"

        (binding.controlProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0f
        // requestLayout is needed because editing layoutParams in place does not re-measure the
        // view.
        binding.controlProgress.requestLayout()

        val timeClosingAllowed: Long = 2000
        val delayStep: Long = 25

        // Fills the progress bar step by step, then allows closing
        uiScope.launch {
            // The range is inclusive, 0..80, giving 81 steps of 25 ms; at i = 40 the width is
            // 40*25/2000 = 0.5, and it reaches 1.0 at i = 80.
            for (i in 0..timeClosingAllowed / delayStep) {
                delay(delayStep)

                runOnUiThread {
                    (binding.controlProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = (1f * i * delayStep) / timeClosingAllowed
                    binding.controlProgress.requestLayout()
                }
            }

            (binding.controlProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 1f
            binding.controlProgress.requestLayout()
            // The Ok button, which calls closeAd, appears only after the full wait.
            binding.controlExit.visibility = View.VISIBLE
            binding.controlText.text = ctrlTxtRes
        }

        // The overlay stays for 1500 ms instead of 300 ms when the preloader is disabled.
        val overlayDelay: Long = if (isPreloaderDisabled) 1500 else 300

        uiScope.launch {
            delay(overlayDelay)

            binding.preventMisclickOverlay.visibility = View.GONE
        }

        // With no ad stored for blockId there is nothing to bind, so the screen closes.
        if( nativeAd == null )
            finish()
        else
            bindAd()
    }

    private fun bindAd(){
        if( nativeAd == null ) return

        val binder: NativeAdViewBinder = NativeAdViewBinder.Builder(binding.nativeAdView)
            .setTitleView(binding.tvTitle)
            .setDomainView(binding.tvDomain)
            .setWarningView(binding.tvWarning)
            .setSponsoredView(binding.tvSponsored)
            .setFeedbackView(binding.ivFeedback)
            .setCallToActionView(binding.btnCallToAction)
            .setMediaView(binding.mediaView)
            .setIconView(binding.ivIcon)
            .setPriceView(binding.tvPrice)
            .setBodyView(binding.tvBody)
            .build()

        // Taps on the call-to-action button are forwarded to the title view, so they use whatever
        // click handling the binder attached there.
        binding.btnCallToAction.setOnClickListener { binding.tvTitle.performClick() }

        nativeAd?.setNativeAdEventListener(this)
        nativeAd?.bindNativeAd(binder)

        // The icon card and price are revealed only for app-install ads.
        if (nativeAd?.adType == NativeAdType.APP_INSTALL) {
            binding.cvIcon.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops both coroutines, so they cannot touch binding after the
        // activity is destroyed.
        uiScope.cancel()
        super.onDestroy()
    }

    /**
     * These listener callbacks are empty, so loads, clicks, returns and impressions trigger
     * nothing on this screen.
     */
    override fun onAdLoaded(nativeAd: NativeAd) {

    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {

    }

    override fun onAdClicked() {

    }

    override fun onReturnedToApplication() {

    }

    override fun onImpression(impressionData: ImpressionData?) {

    }
}
