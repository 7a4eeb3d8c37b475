/*
 * Shows a Yandex native ad that was loaded earlier and is held by an FsYandexNativeProvider, which
 * FsAdManager keeps under the intent's block ID. onCreate injects the manager, reads the extras
 * and takes the ad, reporting and finishing when there is none; subclasses bind it in bindAd. The
 * screen ends with result 65 on close, 66 when the user leaves the app through the ad, and 67 on
 * disable. onDestroy detaches the ad listener and removes the provider.
 */
package com.core.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.core.App;
import com.core.fsAd.providers.FsYandexNativeProvider;
import com.core.managers.FsAdManager;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import javax.inject.Inject;

public abstract class YandexNativeBaseActivity extends AppCompatActivity implements NativeAdEventListener, NativeAdLoadListener {
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    public static final String EXTRA_PLACEMENT_ID = "YandexNativeContentActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_BLOCK_ID = "YandexNativeContentActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PROVIDER_ID = "YandexNativeContentActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_REAL_PLACE_ID = "YandexNativeContentActivity.EXTRA_REAL_PLACE_ID";

    protected String placementId;
    protected String blockId;
    @Inject
    FsAdManager mAdManager;

    NativeAd nativeAd;
    private boolean cooldownIsOver = false;
    boolean isPreloaderDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);

        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        // Defaults to true when the extra is missing, so the preloader counts as disabled unless
        // the caller passes false.
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        FsYandexNativeProvider provider = (FsYandexNativeProvider) mAdManager.getProvider(blockId);
        if (provider != null) {
            nativeAd = provider.getNativeContentAd();
        } else {
            nativeAd = null;
        }

        // finish() does not end onCreate, so the code below still runs; subclasses must check
        // nativeAd again before binding.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        }

        new Handler().postDelayed(() -> cooldownIsOver = true, 3000);

        // This callback is always enabled, so back never closes the screen by default: presses in
        // the first 3 seconds are ignored, and later ones close with result 65.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(cooldownIsOver) {
                    closeAd();
                }
            }
        });
    }

    protected Intent getResultIntent() {
        // Returns a copy of the launching intent, so the caller gets back the same extras, such as
        // the block and provider IDs.
        return (Intent) getIntent().clone();
    }

    protected void closeAd() {
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    @Override
    public void onLeftApplication() {
        setResult(66, getResultIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null)
            nativeAd.setNativeAdEventListener(null);
        mAdManager.removeProvider(blockId);
        super.onDestroy();
    }

    abstract void bindAd();
}
