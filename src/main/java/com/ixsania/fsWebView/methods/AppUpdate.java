package com.ixsania.fsWebView.methods;

import android.content.IntentSender;

import com.ixsania.activity.MainActivity;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks Play to run an immediate update when one is available, or to complete one already downloaded.
 */
public class AppUpdate extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // Both casts to MainActivity mean this command works only when hosted there; any other
        // FsWebActivity throws ClassCastException.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create((MainActivity) activity);
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener((info) -> {

                    // Starts the flow if an IMMEDIATE update is allowed, or completes an update
                    // already downloaded. Otherwise nothing happens, and the callback is never
                    // called either way.
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        update(appUpdateManager,info,activity);
                    } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        appUpdateManager.completeUpdate();
                    }
                });
    }

    private void update(AppUpdateManager appUpdateManager, AppUpdateInfo info, FsWebActivity activity){
        try {
            // 1000 is the request code this flow's result carries back to the activity.
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, (MainActivity) activity, 1000);
        } catch (IntentSender.SendIntentException exc) {
            // A launch failure is only logged, and the page gets no reply.
            exc.printStackTrace();
        }
    }
}
