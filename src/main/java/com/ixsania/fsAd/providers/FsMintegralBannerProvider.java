/*
 * Shows a Mintegral native-advanced ad as a 320 by 50 graphic banner inside the main activity's
 * inline ad view. The constructor configures the handler (size, close button, mute and loop
 * states, title style) and registers this provider as its listener. load() posts the handler's
 * load to the main thread. onLoadSuccessed keeps the handler's view group, and present() posts a
 * runnable that inserts it into MainActivity's inline view with a callback that releases the
 * handler. Only the load-failure, load-success and click callbacks change the status.
 */
package com.ixsania.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;

import org.json.JSONObject;

public class FsMintegralBannerProvider extends FsAdProvider implements NativeAdvancedAdListener {
    private ViewGroup mBannerView;

    private MBNativeAdvancedHandler mbNativeAdvancedHandler;

    public FsMintegralBannerProvider(Activity activity, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        try {
            mbNativeAdvancedHandler = new MBNativeAdvancedHandler(activity, unit.getProviderPlacementId(), unit.getBlockId());
            mbNativeAdvancedHandler.setNativeViewSize(320, 50);
            mbNativeAdvancedHandler.setCloseButtonState(MBMultiStateEnum.positive);
            mbNativeAdvancedHandler.setPlayMuteState(1);
            mbNativeAdvancedHandler.autoLoopPlay(2);

            // The style JSON targets the title element, setting a left padding of 15, a font size
            // of 15 and a font family; it is parsed into a JSONObject before being passed to the
            // handler.
            String style =
                    "{\n" +
                            "    \"list\": [{\n" +
                            "        \"target\": \"title\",\n" +
                            "        \"values\": {\n" +
                            "            \"paddingLeft\": 15,\n" +
                            "            \"fontSize\": 15,\n" +
                            "            \"fontFamily\": \"Microsoft YaHei\"\n" +
                            "        }\n" +
                            "    }]\n" +
                            "}";
            JSONObject jsonObject = new JSONObject(style);
            mbNativeAdvancedHandler.setViewElementStyle(jsonObject);

            mbNativeAdvancedHandler.setAdListener(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void load() {
        try {
            setStatus(ProviderStatus.LOADING);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The handler's load runs on the main looper. A failure to build or post the runnable
            // sets FAILED, but anything thrown inside load itself happens later on the main
            // thread, outside this try.
            Runnable myRunnable = () -> mbNativeAdvancedHandler.load();
            mainHandler.post(myRunnable);
        } catch (Throwable e) {
            setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public void present(FsAdActivity adActivity) {
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);

        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = () -> {
                // Only a MainActivity takes the banner. The check and cast run inside the posted
                // runnable, not in this call.
                if (!(adActivity instanceof MainActivity)) return;
                MainActivity activity = (MainActivity) adActivity;
                // The second argument is a callback that releases the handler.
                activity.mInlineAdView.insertGraphicBanner(mBannerView, () -> mbNativeAdvancedHandler.release());
            };
            mainHandler.post(myRunnable);
            // OPENED is set once the runnable is posted, and CLOSED at the end of present(),
            // without waiting for the posted runnable to run.
            setStatus(ProviderStatus.OPENED);

        } catch (Throwable e) {

        }

        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MintegralBanner;
    }

    // NativeAdvancedAdListener methods
    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
        getAd().writeLog(String.format("%s Mintegral graphic banner onAdFailedToLoad", getPlace().getId()), String.format("Error Code: %s", s), getPlace());
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds) {
        // The view group is stored for present(), which checks for the LOADED status set next.
        mBannerView = mbNativeAdvancedHandler.getAdViewGroup();
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onLogImpression(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onClick(MBridgeIds mBridgeIds) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void closeFullScreen(MBridgeIds mBridgeIds) {

    }

    @Override
    public void showFullScreen(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onClose(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onLeaveApp(MBridgeIds mBridgeIds) {

    }
}
