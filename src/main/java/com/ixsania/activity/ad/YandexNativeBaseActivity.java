/*
 * Base for full-screen Yandex native ad screens. onCreate reads the ad block id and preloader flag
 * from the launching intent and starts a three-second timer, and the back key is ignored until
 * that timer runs out. Each way out (close, disable, leaving the app through the ad) sets its own
 * result code and finishes the activity.
 */
package com.ixsania.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsania.App;
import com.ixsania.managers.FsAdManager;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import javax.inject.Inject;

public abstract class YandexNativeBaseActivity extends AppCompatActivity implements NativeAdEventListener, NativeAdLoadListener  {
    public static final String EXTRA_BLOCK_ID = "YandexNativeContentActivity.EXTRA_BLOCK_ID";
    /**
     * When the extra is absent the preloader is treated as disabled (default true).
     */
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    protected String blockId;
    private boolean cooldownIsOver = false;
    boolean isPreloaderDisabled = false;

    @Inject
    FsAdManager mAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);

        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);
        // Back presses before this runs are dropped by onBackPressed.
        new Handler().postDelayed(() -> cooldownIsOver = true, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if(cooldownIsOver) {
            closeAd();
        }
    }

    /**
     * A clone of the launching intent, so the caller gets its own extras, such as the block id,
     * back with the result.
     */
    protected Intent getResultIntent(){
        return (Intent) getIntent().clone();
    }

    protected void closeAd(){
        // Result code 65 means closed, 67 means disabled, and 66 means the user left the app
        // through the ad.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd(){
        setResult(67, getResultIntent());
        finish();
    }

    @Override
    public void onLeftApplication(){
        setResult(66, getResultIntent());
        finish();
    }
}
