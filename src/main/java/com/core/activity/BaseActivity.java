/*
 * Shows full-screen native ads from several ad networks for activities built on a view binding.
 * presentNativeAd registers the provider with the injected FsAdManager under the unit's block id.
 * It then picks and launches the network's ad activity for a result, passing the placement, block
 * and provider ids plus the place's preloader flag, and marks the provider OPENED. The launched
 * provider is kept in a field, and onActivityResult later uses the returned result code to mark it
 * CLICKED and CLOSED. mAdManager must be injected before presentNativeAd is called.
 */
package com.core.activity;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.core.activity.ad.AdmobNativeAdActivity;
import com.core.activity.ad.BigoNativeAdActivity;
import com.core.activity.ad.FacebookNativeAdActivity;
import com.core.activity.ad.MaxNativeAdActivity;
import com.core.activity.ad.MyTargetNativeAdActivity;
import com.core.activity.ad.PangleNativeAdActivity;
import com.core.activity.ad.YandexModernNativeContentActivity;
import com.core.activity.ad.YandexNativeContentActivity;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.core.fsAd.providers.FsYandexNativeProvider;
import com.core.managers.FsAdManager;
import com.core.tests.YandexNativeAdsTest;
import com.core.tests.YandexNativeAdsTestValues;
import com.safedk.android.utils.Logger;

import javax.inject.Inject;

public abstract class BaseActivity<T extends ViewBinding> extends ViewBindingActivity<T> implements FsAdActivity
{
    public static final int REQUEST_CODE_REFRESH_WEBVIEW = 111111;
    /**
     * Result codes an ad activity can return; only RESULT_AD_CLICKED is tested here, and any
     * result under an ad request code ends with CLOSED.
     */
    public static final int RESULT_AD_CLOSED = 65;
    public static final int RESULT_AD_CLICKED = 66;
    public static final int RESULT_AD_BUY_VIP = 67;

    /**
     * Request codes for the launched ad activities; onActivityResult reacts only to these six
     * values.
     */
    public static final int YANDEX_REQUEST_CODE = 12460;
    public static final int FACEBOOK_REQUEST_CODE = 12470;
    public static final int MY_TARGET_REQUEST_CODE = 12480;
    public static final int PANGLE_REQUEST_CODE = 12490;
    public static final int ADMOB_REQUEST_CODE = 12485;
    public static final int MAX_REQUEST_CODE = 12500;

    /**
     * Set by BaseActivity_MembersInjector; it stays null until injection runs, so presentNativeAd
     * would throw a NullPointerException if called earlier.
     */
    @Inject
    FsAdManager mAdManager;
    /**
     * Provider whose ad activity was most recently launched; every case in presentNativeAd sets
     * it, and it keeps that value until the next launch replaces it.
     */
    private FsAdProvider mPresentingAdProvider;

    /**
     * Empty hooks that subclasses can override.
     */
    @Override
    public void showPreloader(){}
    @Override
    public void hidePreloader(){}

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any preloader whenever the activity comes back to the front, for example after an
        // ad activity finishes.
        hidePreloader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are left to super and to subclasses.
        if (requestCode == YANDEX_REQUEST_CODE
                || requestCode == FACEBOOK_REQUEST_CODE
                || requestCode == MY_TARGET_REQUEST_CODE
                || requestCode == ADMOB_REQUEST_CODE
                || requestCode == PANGLE_REQUEST_CODE
                || requestCode == MAX_REQUEST_CODE)
        {
            if(mPresentingAdProvider != null)
            {
                // A click result sets CLICKED and then CLOSED, so a clicked ad is reported as
                // both. Any other code, including a cancel from the back button, only yields
                // CLOSED.
                if(resultCode == RESULT_AD_CLICKED)
                    mPresentingAdProvider.setStatus(FsAdProvider.ProviderStatus.CLICKED);

                mPresentingAdProvider.setStatus(FsAdProvider.ProviderStatus.CLOSED);
            }
        }
    }

    @Override
    public void presentNativeAd(FsAdPlace place, FsAdUnit adunit, FsAdProvider provider)
    {
        // The provider is stored before the switch, so it stays registered even when its type
        // matches no case and nothing is launched.
        mAdManager.putProvider(adunit.getBlockId(), provider);


        Intent intent;

        // Each case builds an explicit intent to that network's activity. The place id is sent as
        // a string, for example id 7 becomes "7", and the block and provider ids come from the ad
        // unit.
        switch (provider.getType())
        {
            case AdmobNative: {
                intent = new Intent(this, AdmobNativeAdActivity.class);
                intent.putExtra("AdmobNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                intent.putExtra("AdmobNativeAdActivity.EXTRA_BLOCK_ID", adunit.getBlockId());
                intent.putExtra("AdmobNativeAdActivity.EXTRA_PROVIDER_ID", adunit.getProviderId());
                intent.putExtra("extra_preloader_state", place.isPreloaderDisabled());

                // The provider is recorded before the launch so that onActivityResult can find it
                // when the result arrives.
                mPresentingAdProvider = provider;

                safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(this, intent, ADMOB_REQUEST_CODE);

                // OPENED is set once startActivityForResult has returned, whether or not the ad
                // has been drawn yet.
                provider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            }
            case MyTargetNative: {
                intent = new Intent(this, MyTargetNativeAdActivity.class);
                intent.putExtra("MyTargetNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                intent.putExtra("MyTargetNativeAdActivity.EXTRA_BLOCK_ID", adunit.getBlockId());
                intent.putExtra("MyTargetNativeAdActivity.EXTRA_PROVIDER_ID", adunit.getProviderId());
                intent.putExtra("extra_preloader_state", place.isPreloaderDisabled());

                mPresentingAdProvider = provider;

                safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(this, intent, MY_TARGET_REQUEST_CODE);

                provider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            }
            case FacebookNative: {
                intent = new Intent(this, FacebookNativeAdActivity.class);
                intent.putExtra("FacebookNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                intent.putExtra("FacebookNativeAdActivity.EXTRA_BLOCK_ID", adunit.getBlockId());
                intent.putExtra("FacebookNativeAdActivity.EXTRA_PROVIDER_ID", adunit.getProviderId());
                intent.putExtra("extra_preloader_state", place.isPreloaderDisabled());

                mPresentingAdProvider = provider;

                safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(this, intent, FACEBOOK_REQUEST_CODE);

                provider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            }
            case YandexNative: {
                // The cast throws ClassCastException if a YandexNative provider is not an
                // FsYandexNativeProvider; it is needed for getRealId.
                FsYandexNativeProvider yandexAdProvider = (FsYandexNativeProvider) provider;

                // A YandexNativeAdsTest value of TestB selects YandexModernNativeContentActivity,
                // and any other value selects YandexNativeContentActivity.
                Class<?> activityClass = new YandexNativeAdsTest().getValue() == YandexNativeAdsTestValues.TestB ? YandexModernNativeContentActivity.class : YandexNativeContentActivity.class;
                intent = new Intent(this, activityClass);
                intent.putExtra("YandexNativeContentActivity.EXTRA_BLOCK_ID", adunit.getBlockId());
                intent.putExtra("YandexNativeContentActivity.EXTRA_REAL_PLACE_ID", yandexAdProvider.getRealId());
                intent.putExtra("YandexNativeContentActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                intent.putExtra("YandexNativeContentActivity.EXTRA_PROVIDER_ID", adunit.getProviderId());
                intent.putExtra("extra_preloader_state", place.isPreloaderDisabled());

                safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(this, intent, YANDEX_REQUEST_CODE);

                provider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                // Here the provider is recorded after the launch; the result is delivered later,
                // so onActivityResult still sees it.
                mPresentingAdProvider = provider;
                break;
            }
            case PangleNative: {
                intent = new Intent(this, PangleNativeAdActivity.class);
                intent.putExtra("PangleNativeAdActivity.EXTRA_BLOCK_ID", adunit.getBlockId());
                intent.putExtra("PangleNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                intent.putExtra("PangleNativeAdActivity.EXTRA_PROVIDER_ID", adunit.getProviderId());
                intent.putExtra("extra_preloader_state", place.isPreloaderDisabled());

                mPresentingAdProvider = provider;
                safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(this, intent, PANGLE_REQUEST_CODE);
                provider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            }
            case MaxNative: {
                intent = new Intent(this, MaxNativeAdActivity.class);
                intent.putExtra("PangleNativeAdActivity.EXTRA_BLOCK_ID", adunit.getBlockId());
                intent.putExtra("PangleNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                intent.putExtra("PangleNativeAdActivity.EXTRA_PROVIDER_ID", adunit.getProviderId());
                intent.putExtra("extra_preloader_state", place.isPreloaderDisabled());

                mPresentingAdProvider = provider;
                safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(this, intent, MAX_REQUEST_CODE);
                provider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            }
            case BigoNative: {
                intent = new Intent(this, BigoNativeAdActivity.class);
                intent.putExtra("PangleNativeAdActivity.EXTRA_BLOCK_ID", adunit.getBlockId());
                intent.putExtra("PangleNativeAdActivity.EXTRA_PLACEMENT_ID", String.valueOf(place.getId()));
                intent.putExtra("PangleNativeAdActivity.EXTRA_PROVIDER_ID", adunit.getProviderId());
                intent.putExtra("extra_preloader_state", place.isPreloaderDisabled());

                mPresentingAdProvider = provider;
                safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(this, intent, MAX_REQUEST_CODE);
                provider.setStatus(FsAdProvider.ProviderStatus.OPENED);
                break;
            }

        }
    }

    // Logs the call and skips starting when there is no intent.
    public static void safedk_BaseActivity_startActivityForResult_30d7d48160831ae1124b17d86a4fec0e(BaseActivity activity,
            Intent intent, int requestCode) {
        // Writes the same debug line on every call, even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/core/activity/BaseActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent returns without launching anything.
        if (intent == null) {
            return;
        }
        // Launches through the given activity, so the result comes back to that activity's
        // onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }
}
