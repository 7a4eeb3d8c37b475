/*
 * A Google Mobile Ads mediation adapter that reports success at every step without contacting any
 * network. Initialization succeeds at once, version info is reported as 0.0.0, and each
 * interstitial load hands back the adapter itself as the loaded ad. It implements both Adapter and
 * MediationInterstitialAd, so this one object serves as the loader and as the ad.
 */
package com.core.fsAd.admob

import android.content.Context

import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.VersionInfo

class AdmobCustomInterstitialAdapter : Adapter(), MediationInterstitialAd {
    override fun initialize(context: Context, completeCallback: InitializationCompleteCallback, configurations: List<MediationConfiguration>) {
        completeCallback.onInitializationSucceeded()
    }

    override fun getVersionInfo(): VersionInfo {
        return VersionInfo(0, 0, 0)
    }

    override fun getSDKVersionInfo(): VersionInfo {
        return VersionInfo(0, 0, 0)
    }

    /**
     * The configuration is not read, so every load on this instance succeeds with this same
     * object.
     */
    override fun loadInterstitialAd(adConfiguration: MediationInterstitialAdConfiguration, callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>) {
        callback.onSuccess(this)
    }

    override fun showAd(context: Context) {

    }
}
