/*
 * Shows a native ad behind a fake progress bar that fills over about two seconds and then reveals
 * an exit button. onCreate picks the texts from an intent extra, starts the progress animation and
 * a timer that hides a misclick overlay, and then either finishes, when the base class holds no
 * nativeAd, or calls bindAd. bindAd connects the layout views to the ad and registers this
 * activity as the ad's event listener.
 */
package com.core.activity.ad

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.core.App
import com.core.databinding.ActivityYandexNativeContentModernBinding
import com.core.managers.FsAdManager
import com.core.utils.SharedPrefs
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdType
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YandexModernNativeContentActivity : YandexNativeBaseActivity() {
    @Inject
    lateinit var mAdManager: FsAdManager
    private lateinit var binding: ActivityYandexNativeContentModernBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getAppComponent().inject(this)
        // The extra is compared only with "after_message", so any other value, including a missing
        // one, gives the loading texts.
        val placeIdExtra = intent.getStringExtra("YandexNativeContentActivity.EXTRA_REAL_PLACE_ID")
        val preloaderText = if (placeIdExtra == "after_message") {
            "Сообщение отправляется…"
        } else {
            "Загрузка информации…"
        }
        val finishedText = if (placeIdExtra == "after_message") {
            "Сообщение отправлено!"
        } else {
            "Информация загружена!"
        }
        binding = ActivityYandexNativeContentModernBinding.inflate(layoutInflater).apply {
            setContentView(root)
            controlExit.setOnClickListener {
                closeAd()
            }
            // The exit button stays hidden but still takes up layout space until the progress loop
            // ends, so the ad cannot be closed before then.
            controlExit.isInvisible = true
            controlText.text = preloaderText
            controlExit.text = "Ок"
            (controlProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0F
            controlProgress.requestLayout()
        }
        val preloaderDurationMs = 2000L
        lifecycleScope.launch {
            val stepCount = 80
            for (i in 0..stepCount) {
                // Each step waits 2000 / 80 = 25 ms, and the range 0..80 runs 81 times, so the bar
                // finishes after roughly 2025 ms.
                delay(preloaderDurationMs.div(stepCount))
                // The width fraction is i * 25 / 2000, which equals i / 80; for example, i = 40
                // gives 0.5 and i = 80 gives 1.0.
                runOnUiThread {
                    (binding.controlProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = i * (preloaderDurationMs.div(stepCount).toFloat()) / preloaderDurationMs
                    binding.controlProgress.requestLayout()
                }
            }
            (binding.controlProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 1F
            binding.controlProgress.requestLayout()
            // The exit button and the finished text appear only after the whole loop has run.
            binding.controlExit.isVisible = true
            binding.controlText.text = finishedText
        }
        // The default is 300 ms when the preloader is enabled and 1500 ms otherwise. A stored
        // value replaces the default unless it is -1, the value used when nothing is stored.
        val preventOverlayDuration =
            if (!isPreloaderDisabled) {
                300L
            } else {
                1500L
            }.let{
                val persisted = SharedPrefs.getAuthorizedPrefs().getLong("key_advert_ovelay_duration", -1L)

                if (persisted != -1L) {
                    persisted
                } else {
                    it
                }
            }
        lifecycleScope.launch {
            delay(preventOverlayDuration)
            binding.preventMisclickOverlay.isVisible = false
        }

        // The coroutines above are already running when this check finishes the activity;
        // lifecycleScope ties them to the activity's lifecycle.
        if (nativeAd == null) {
            finish()
            return
        } else {
            bindAd()
        }
    }

    override fun bindAd() {
        nativeAd?.let {
            val nativeAdViewBinder = NativeAdViewBinder.Builder(binding.nativeAdView).apply {
                setTitleView(binding.tvTitle)
                setDomainView(binding.tvDomain)
                setWarningView(binding.tvWarning)
                setSponsoredView(binding.tvSponsored)
                setFeedbackView(binding.ivFeedback)
                setCallToActionView(binding.btnCallToAction)
                setMediaView(binding.mediaView)
                setIconView(binding.ivIcon)
                setPriceView(binding.tvPrice)
                setBodyView(binding.tvBody)
            }.build()
            // A tap on the call-to-action button is forwarded to the title view through
            // performClick.
            binding.btnCallToAction.setOnClickListener {
                binding.tvTitle.performClick()
            }
            it.setNativeAdEventListener(this)
            it.bindNativeAd(nativeAdViewBinder)
            // The icon card and the price are made visible only for APP_INSTALL ads; for other
            // types they keep their layout visibility.
            if (it.adType == NativeAdType.APP_INSTALL) {
                binding.cvIcon.isVisible = true
                binding.tvPrice.isVisible = true
            }
        }
    }

    /**
     * The listener callbacks registered in bindAd are all empty, so ad events trigger no action
     * here.
     */
    override fun onAdClicked() {
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
    }

    override fun onImpression(impressionData: ImpressionData?) {
    }

    override fun onReturnedToApplication() {
    }
}
