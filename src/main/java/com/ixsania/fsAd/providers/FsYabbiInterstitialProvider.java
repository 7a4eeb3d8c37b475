/*
 * Wraps a Yabbi interstitial container as an ad provider and turns the SDK's callbacks into
 * provider status changes. The constructor builds the container from the activity, the app's SDK
 * id resource and the unit's block id. load() and present() set LOADING or OPENING before calling
 * the SDK. The SDK then reports back through the AdEvents methods on this object, which move the
 * status on.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;

import com.ixsania.R;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;

import me.yabbi.ads.sdk.AdEvents;
import me.yabbi.ads.sdk.InterstitialAdContainer;

public class FsYabbiInterstitialProvider extends FsAdProvider implements AdEvents {

    private InterstitialAdContainer interstitialAdContainer;

    public FsYabbiInterstitialProvider(
        Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit
    ) {
        super(ad, place, unit);

        interstitialAdContainer = new InterstitialAdContainer(
            activity, activity.getString(R.string.yabbi_sdk_id), unit.getBlockId()
        );
        interstitialAdContainer.setAlwaysRequestLocation(false);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        // Passing this object registers it as the listener, so onLoad and onFail arrive here.
        interstitialAdContainer.load(this);
    }

    @Override
    public void present(FsAdActivity activity) {
        setStatus(ProviderStatus.OPENING);
        interstitialAdContainer.show();
    }

    @Override
    public ProviderType getType() {
        return ProviderType.Yabbinterstitial;
    }

    @Override
    public void onLoad() {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onFail(String s) {
        // The SDK's message is dropped; only the FAILED status records the failure.
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onShow() {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onClose() {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onComplete() {
        // Completion of the ad is recorded as REWARDED.
        setStatus(ProviderStatus.REWARDED);
    }

}
