/*
 * A Google Mobile Ads mediation adapter that reports success without making any request.
 * Initialization succeeds at once, versions are reported as 0.0.0, and each native load returns a
 * new mapper that sets no assets.
 */
package com.core.fsAd.admob

import android.content.Context

import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.mediation.VersionInfo

class AdmobCustomNativeAdapter : Adapter() {
    override fun initialize(context: Context, callback: InitializationCompleteCallback, configurations: List<MediationConfiguration>) {
        callback.onInitializationSucceeded()
    }

    override fun getVersionInfo(): VersionInfo {
        return VersionInfo(0, 0, 0)
    }

    override fun getSDKVersionInfo(): VersionInfo {
        return VersionInfo(0, 0, 0)
    }

    /**
     * The configuration is ignored, and each call gets its own fresh NativeAdMapper.
     */
    override fun loadNativeAd(adConfiguration: MediationNativeAdConfiguration, callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>) {
        callback.onSuccess(NativeAdMapper())
    }

    /**
     * This class adds nothing to UnifiedNativeAdMapper, so the mapped ad carries only that base
     * class's defaults.
     */
    class NativeAdMapper : UnifiedNativeAdMapper() {

    }
}
