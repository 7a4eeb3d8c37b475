/*
 * An abstract base screen that launches a full-screen native ad in a separate activity and turns
 * that activity's result back into status changes on the ad provider that was shown.
 * presentNativeAd picks the target activity from the provider type, passes ids and the preloader
 * flag as Intent extras, and starts it for result with a per-network request code. It remembers
 * the provider in mPresentingAdProvider, which onActivityResult reads when one of those request
 * codes comes back. For the Facebook, Yandex, Pangle and Max types, the loaded ad object is first
 * stored in the injected FsAdManager under the unit's block id. That manager is injected in
 * onCreate, so presentNativeAd must not run before it.
 */
package com.ixsania.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsania.App;
import com.ixsania.activity.ad.AdmobNativeAdActivity;
import com.ixsania.activity.ad.FacebookNativeAdActivity;
import com.ixsania.activity.ad.MaxNativeAdActivity;
import com.ixsania.activity.ad.MyTargetNativeAdActivity;
import com.ixsania.activity.ad.PangleNativeAdActivity;
import com.ixsania.activity.ad.YandexModernNativeContentActivity;
import com.ixsania.activity.ad.YandexNativeContentActivity;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.ixsania.fsAd.providers.FsFacebookNativeProvider;
import com.ixsania.fsAd.providers.FsMaxNativeProvider;
import com.ixsania.fsAd.providers.FsPangleNativeProvider;
import com.ixsania.fsAd.providers.FsYandexNativeProvider;
import com.ixsania.managers.FsAdManager;
import com.ixsania.tests.YandexNativeAdsTest;
import com.ixsania.tests.YandexNativeAdsTestValues;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements FsAdActivity {
    /**
     * Request codes let onActivityResult tell an ad screen's result apart from other results this
     * activity receives.
     */
    public static final int YANDEX_REQUEST_CODE = 12460;
    public static final int FACEBOOK_REQUEST_CODE = 12470;
    public static final int MY_TARGET_REQUEST_CODE = 12480;
    public static final int ADMOB_REQUEST_CODE = 12485;
    public static final int PANGLE_REQUEST_CODE = 12490;
    public static final int MAX_REQUEST_CODE = 12500;
    public static final int REQUEST_CODE_REFRESH_WEBVIEW = 111111;
    /**
     * Result codes an ad screen can return; the handling below only checks RESULT_AD_CLICKED, so
     * any other code, including a plain back press, counts as a close.
     */
    public static final int RESULT_AD_CLOSED = 65;
    public static final int RESULT_AD_CLICKED = 66;
    public static final int RESULT_AD_BUY_VIP = 67;
    /**
     * Filled by App.getAppComponent().inject(this) in onCreate and null before that; the Facebook,
     * Yandex, Pangle and Max branches of presentNativeAd dereference it.
     */
    @Inject
    FsAdManager mAdManager;
    /**
     * Shared between presentNativeAd, which sets it, and onActivityResult, which reports to it; it
     * is not written to the Bundle, so after the activity is recreated it is null and an arriving
     * ad result changes no status.
     */
    private FsAdProvider mPresentingAdProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so subclasses that call super first can use
        // injected fields in the rest of their own onCreate.
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The six ad request codes share one handler; any other request code reaches the empty
        // default and is left to subclasses, which get it after calling super.
        switch (requestCode) {
            case YANDEX_REQUEST_CODE:
            case FACEBOOK_REQUEST_CODE:
            case MY_TARGET_REQUEST_CODE:
            case ADMOB_REQUEST_CODE:
            case PANGLE_REQUEST_CODE:
            case MAX_REQUEST_CODE:

                if (mPresentingAdProvider != null) {
                    // A click reports two statuses in order: resultCode 66 gives CLICKED then
                    // CLOSED, while 65 or a cancelled result gives CLOSED only.
                    if (resultCode == RESULT_AD_CLICKED) {
                        mPresentingAdProvider.setStatus(FsAdProvider.ProviderStatus.CLICKED);
                    }
                    mPresentingAdProvider.setStatus(FsAdProvider.ProviderStatus.CLOSED);
                }

            default:
        }

    }

    @Override
    public void presentNativeAd(final FsAdPlace place, FsAdUnit unit, FsAdProvider adProvider) {
        // A provider type with no case here starts no activity and leaves both the provider status
        // and mPresentingAdProvider unchanged.
        switch (adProvider.getType()) {
            case AdmobNative:
                Intent admobAdActivityIntent = new Intent(BaseActivity.this, AdmobNativeAdActivity.class);
                // The placement id is sent as a String built from place.getId(), and
                // "extra_preloader_state" carries place.isPreloaderDisabled().
                admobAdActivityIntent.putExtra("AdmobNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                admobAdActivityIntent.putExtra("AdmobNativeAdActivity.EXTRA_BLOCK_ID", unit.getBlockId());
                admobAdActivityIntent.putExtra("extra_preloader_state", place.isPreloaderDisabled());
                // The provider is recorded before the launch so the later result can be matched to
                // it; OPENED is set once startActivityForResult has been called.
                mPresentingAdProvider = adProvider;
                startActivityForResult(admobAdActivityIntent, ADMOB_REQUEST_CODE);
                adProvider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            case MyTargetNative:
                Intent myTargetActivityIntent = new Intent(BaseActivity.this, MyTargetNativeAdActivity.class);
                myTargetActivityIntent.putExtra("MyTargetNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                myTargetActivityIntent.putExtra("MyTargetNativeAdActivity.EXTRA_BLOCK_ID", unit.getBlockId());
                myTargetActivityIntent.putExtra("MyTargetNativeAdActivity.EXTRA_PROVIDER_ID", unit.getProviderId());
                myTargetActivityIntent.putExtra("extra_preloader_state", place.isPreloaderDisabled());
                mPresentingAdProvider = adProvider;
                startActivityForResult(myTargetActivityIntent, MY_TARGET_REQUEST_CODE);
                adProvider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            case FacebookNative:
                // The cast relies on a FacebookNative type always coming from an
                // FsFacebookNativeProvider; any other class throws ClassCastException here.
                FsFacebookNativeProvider fsFacebookNativeProvider = (FsFacebookNativeProvider) adProvider;
                // The ad object is not put in the Intent; it is stored in the manager under the
                // block id, and that same block id goes to the new screen as an extra.
                mAdManager.putFacebookAd(unit.getBlockId(), fsFacebookNativeProvider.getNativeAd());

                Intent facebookActivityIntent = new Intent(BaseActivity.this, FacebookNativeAdActivity.class);
                facebookActivityIntent.putExtra("FacebookNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                facebookActivityIntent.putExtra("FacebookNativeAdActivity.EXTRA_BLOCK_ID", unit.getBlockId());
                facebookActivityIntent.putExtra("FacebookNativeAdActivity.EXTRA_PROVIDER_ID", unit.getProviderId());
                facebookActivityIntent.putExtra("extra_preloader_state", place.isPreloaderDisabled());
                mPresentingAdProvider = adProvider;
                startActivityForResult(facebookActivityIntent, FACEBOOK_REQUEST_CODE);
                adProvider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            case YandexNative:
                FsYandexNativeProvider fsYandexNativeProvider = (FsYandexNativeProvider) adProvider;
                mAdManager.putYandexAd(unit.getBlockId(), fsYandexNativeProvider.getNativeContentAd());
                // The test value picks the layout: TestB opens YandexModernNativeContentActivity,
                // and any other value opens YandexNativeContentActivity.
                final YandexNativeAdsTest yandexNativeAdsTest = new YandexNativeAdsTest();

                Class nextActivityClass = (yandexNativeAdsTest.getValue() == YandexNativeAdsTestValues.TestB) ?
                        YandexModernNativeContentActivity.class : YandexNativeContentActivity.class;

                Intent yandexActivityIntent = new Intent(BaseActivity.this, nextActivityClass);
                yandexActivityIntent.putExtra("YandexNativeContentActivity.EXTRA_BLOCK_ID", unit.getBlockId());
                // Unlike the other branches, no placement id is sent; the id comes from the
                // provider's getRealId() instead of the place.
                yandexActivityIntent.putExtra("YandexNativeContentActivity.EXTRA_REAL_PLACE_ID", fsYandexNativeProvider.getRealId());
                yandexActivityIntent.putExtra("extra_preloader_state", place.isPreloaderDisabled());
                startActivityForResult(yandexActivityIntent, YANDEX_REQUEST_CODE);
                adProvider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                mPresentingAdProvider = adProvider;
                break;
            case PangleNative:
                FsPangleNativeProvider fsPangleNativeProvider = (FsPangleNativeProvider) adProvider;
                mAdManager.putPangleAd(unit.getBlockId(), fsPangleNativeProvider.getNativeAd());

                Intent pangleActivityIntent = new Intent(BaseActivity.this, PangleNativeAdActivity.class);
                pangleActivityIntent.putExtra("PangleNativeAdActivity.EXTRA_BLOCK_ID", unit.getBlockId());
                pangleActivityIntent.putExtra("PangleNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                pangleActivityIntent.putExtra("PangleNativeAdActivity.EXTRA_PROVIDER_ID", unit.getProviderId());
                pangleActivityIntent.putExtra("extra_preloader_state", place.isPreloaderDisabled());
                mPresentingAdProvider = adProvider;
                startActivityForResult(pangleActivityIntent, PANGLE_REQUEST_CODE);
                adProvider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            case MaxNative:
                FsMaxNativeProvider fsMaxNativeProvider = (FsMaxNativeProvider) adProvider;
                mAdManager.putMaxAd(unit.getBlockId(), fsMaxNativeProvider.getNativeAd());

                Intent maxActivityIntent = new Intent(BaseActivity.this, MaxNativeAdActivity.class);
                maxActivityIntent.putExtra("PangleNativeAdActivity.EXTRA_BLOCK_ID", unit.getBlockId());
                maxActivityIntent.putExtra("PangleNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                maxActivityIntent.putExtra("PangleNativeAdActivity.EXTRA_PROVIDER_ID", unit.getProviderId());
                maxActivityIntent.putExtra("extra_preloader_state", place.isPreloaderDisabled());
                mPresentingAdProvider = adProvider;
                startActivityForResult(maxActivityIntent, MAX_REQUEST_CODE);
                adProvider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
        }
    }

    /**
     * Empty hook required by FsAdActivity; subclasses override it to show their own loading UI.
     */
    @Override
    public void showPreloader() {

    }

    @Override
    public void hidePreloader() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from an ad screen, so a preloader shown
        // before an ad launch is hidden afterwards.
        hidePreloader();
    }
}
