/*
 * Shared base for AdMob providers that turns paid events into analytics reports. The constructor
 * gets an AnalyticsManager from the app component and clears the click revenue fields. onPaidEvent
 * converts the micro amount to currency units, labels its precision, sets WATCHED and sends one
 * Firebase and one Facebook event. Subclasses set format and mNetwork, both of which go into every
 * report.
 */
package com.core.fsAd.providers;

import com.core.App;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.core.managers.AnalyticsManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Locale;

import javax.inject.Inject;

public abstract class FsAdmobCommonProvider extends FsAdProvider implements OnPaidEventListener {
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Subclass constructors overwrite this, e.g. "native" or "banner"; it is sent as the ad format
     * in both events.
     */
    String format = "";

    public FsAdmobCommonProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        App.getAppComponent().inject(this);

        mClickRevenue = null;
        mClickPrecision = null;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Micros to currency units: 1,500,000 micros gives 1.5.
        this.mRevenue = adValue.getValueMicros() / 1000000d;
        this.mPrecision = getPrecision(adValue.getPrecisionType());
        this.setStatus(ProviderStatus.WATCHED);
        this.sendFirebaseAdEvent();
        this.sendFacebookAdEvent();
    }

    public void sendFirebaseAdEvent() {
        analyticsManager.firebaseAdEvent(this.getPlace().getId(), mNetwork, mNetworkPlacement, mRevenue.floatValue(), mPrecision, null, "admob", this.format);
    }

    public void sendFacebookAdEvent() {
        analyticsManager.reportFacebookPaidEvent(mRevenue.floatValue(), this.format);
    }

    /**
     * Any precision code outside the four known ones is kept visible: 7 becomes
     * "admob/unmapped[7]", with Locale.ENGLISH keeping the digits ASCII.
     */
    private String getPrecision(int precisionType) {
        switch (precisionType) {
            case AdValue.PrecisionType.UNKNOWN:
                return "admob/unknown";
            case AdValue.PrecisionType.ESTIMATED:
                return "admob/estimated";
            case AdValue.PrecisionType.PUBLISHER_PROVIDED:
                return "admob/publisher_defined";
            case AdValue.PrecisionType.PRECISE:
                return "admob/exact";
            default:
                return String.format(Locale.ENGLISH, "admob/unmapped[%d]", precisionType);
        }
    }

    /**
     * Maps known AdMob mediation adapter class names to short network labels; any other name is
     * returned unchanged.
     */
    public String getNetworkName(String networkClassName) {
        switch (networkClassName) {
            case "com.google.ads.mediation.admob.AdMobAdapter":
                return "admob_native";
            case "com.google.ads.mediation.facebook.FacebookMediationAdapter":
            case "com.google.ads.mediation.facebook.FacebookAdapter":
                return "fb/admob";
            case "com.google.ads.mediation.ironsource.IronSourceAdapter":
                return "is/admob";
            default:
                return networkClassName;
        }
    }
}
