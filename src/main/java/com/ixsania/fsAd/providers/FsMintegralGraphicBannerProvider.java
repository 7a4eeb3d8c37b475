/*
 * Wraps an MBridge banner view as an ad provider. The constructor builds a full-size MBBannerView,
 * initialises it with the unit's placement and block ids, and registers this object as its
 * listener. load() marks the status LOADING and posts the SDK load to the main looper, and the
 * listener callbacks then set LOADED or FAILED. present() acts only once LOADED: it posts
 * insertion of the view into the main activity's inline ad container, along with a callback that
 * releases the banner.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

public class FsMintegralGraphicBannerProvider extends FsAdProvider implements BannerAdListener {
    /**
     * One banner view per provider instance, created in the constructor and shared by load and
     * present; it is released only through the callback handed to the inline container.
     */
    private MBBannerView mBannerView;

    public FsMintegralGraphicBannerProvider(Activity activity, FsAd fsAd, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);

        mBannerView = new MBBannerView(activity);

        // MATCH_PARENT in both directions makes the banner fill whatever container it is later
        // inserted into.
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Banner size type 4, 320x50
        mBannerView.init(new BannerSize(4, 320, 50),
                unit.getProviderPlacementId(), unit.getBlockId());

        // Registering this object as listener is what lets onLoadSuccessed and onLoadFailed move
        // the status; without it, load() would leave the status at LOADING.
        mBannerView.setBannerAdListener(this);
    }

    @Override
    public void load() {
        try {
            // The status is set before posting, so callers see LOADING at once even though the SDK
            // load runs later on the main thread.
            setStatus(ProviderStatus.LOADING);

            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The load is posted rather than called inline, so load() can be called from any
            // thread; anything the SDK throws inside the posted runnable happens later, outside
            // this try.
            mainHandler.post(() -> mBannerView.load());
        } catch (Throwable e) {
            // Only a failure while creating the handler or posting reaches here.
            setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        // Presenting does nothing unless the SDK reported a successful load; for example, a second
        // present after CLOSED returns here.
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());

            // A host that is not a MainActivity gets nothing inserted, yet the status below still
            // advances.
            mainHandler.post(() -> { if (activity instanceof MainActivity) ((MainActivity) activity)
                    .mInlineAdView.insertGraphicBanner(mBannerView, () -> mBannerView.release()); });

            // OPENED and then CLOSED are set synchronously, before the posted insertion runs, so
            // the status is already CLOSED when present returns.
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable ignored) {}

        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MintegralGraphicBanner;
    }

    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
        // The SDK's message string is logged as the error code, tagged with the place id.
        getAd().writeLog(
                String.format("%s Mintegral graphic banner onAdFailedToLoad", getPlace().getId()),
                String.format("Error Code: %s", s),
                getPlace());

        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onClick(MBridgeIds mBridgeIds) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void closeFullScreen(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onCloseBanner(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onLeaveApp(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onLogImpression(MBridgeIds mBridgeIds) {

    }

    @Override
    public void showFullScreen(MBridgeIds mBridgeIds) {

    }
}
