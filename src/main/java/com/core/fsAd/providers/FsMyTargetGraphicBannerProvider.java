/*
 * Wraps a myTarget MyTargetView graphic banner as an FsAdProvider. The view is created and
 * initialised in the constructor and loaded by load(). onLoad, onNoAd and onClick set the matching
 * ProviderStatus. present() hands the already-loaded view to MainActivity's adInlineView on the
 * main thread.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.my.target.ads.MyTargetView;
import com.my.target.common.models.IAdLoadingError;

public class FsMyTargetGraphicBannerProvider extends FsAdProvider implements MyTargetView.MyTargetViewListener {

    private MyTargetView adView;

    public FsMyTargetGraphicBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        adView = new MyTargetView(context);
        adView.init(Integer.valueOf(unit.getBlockId()), 0, false);
        adView.setListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        adView.load();
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // The MainActivity check happens inside the posted runnable, so OPENED is set even when
        // the activity cannot take the banner. Exceptions from building or posting the runnable
        // are swallowed.
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (activity instanceof MainActivity) ((ActivityMainBinding) ((MainActivity) activity).getBinding()).adInlineView.insertGraphicBanner(adView);
            });
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable ignore){}
        // Runs after the try block whether or not it threw, so every present call that gets past
        // the LOADED check ends in CLOSED.
        setStatus(ProviderStatus.CLOSED);
    }


    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetGraphicBanner;
    }

    @Override
    public void onLoad(MyTargetView myTargetView) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError reason, MyTargetView myTargetView) {
        setStatus(failWithStatus(reason.getMessage(), reason.getCode()));
    }

    @Override
    public void onShow(MyTargetView myTargetView) {

    }

    @Override
    public void onClick(MyTargetView myTargetView) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed and the reference set to null, so later calls on this provider
        // would throw a NullPointerException.
        adView.destroy();
        adView = null;
    }
}
