/*
 * Wraps a myTarget banner view as a provider. It is built and initialised with the unit's numeric
 * block id, loaded on demand, and on present posted into the main activity's inline ad container.
 * The status moves from LOADING to LOADED or FAILED through the SDK callbacks, and present pushes
 * it through OPENING, OPENED and CLOSED.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.my.target.ads.MyTargetView;
import com.my.target.common.models.IAdLoadingError;

public class FsMyTargetGraphicBannerProvider extends FsAdProvider implements MyTargetView.MyTargetViewListener {
    private MyTargetView adView;

    public FsMyTargetGraphicBannerProvider(Context context, FsAd fsAd, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);

        adView = new MyTargetView(context);
        // Integer.valueOf throws NumberFormatException on a non-numeric block id, which makes
        // construction fail.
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
        // Only a view whose load succeeded is presented; in any other state present does nothing.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The view is inserted only for a MainActivity, and that happens later on the main
            // thread.
            mainHandler.post(() -> { if (activity instanceof MainActivity) ((MainActivity) activity).mInlineAdView.insertGraphicBanner(adView); });

            // OPENED and then CLOSED are set before the posted insertion runs, so the status is
            // CLOSED as soon as present returns.
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable ignored) {}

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
    public void onNoAd(IAdLoadingError iAdLoadingError, MyTargetView myTargetView) {
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onClick(MyTargetView myTargetView) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onShow(MyTargetView myTargetView) {

    }
}
