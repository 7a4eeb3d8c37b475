package com.core.fsWebView.methods;

import android.content.IntentSender;

import com.core.activity.MainActivity;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

/**
 * Web-view method that asks Google Play for update info and, when an update applies, starts the
 * immediate update flow.
 */
public class AppUpdate extends FsWebViewMethod{
    @Override
    public void execute(FsWebActivity activity, JSONObject attributes, Callback callback) {

        // The activity must be a MainActivity, since it is cast both here and in update(); any
        // other FsWebActivity throws ClassCastException.
        AppUpdateManager appUpdateManager;
        // Creates instance of the manager.

        appUpdateManager = AppUpdateManagerFactory.create(((MainActivity) activity));

        // Requests the update info and checks it once it arrives.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    // Only an immediate update is applied.
                    && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE) ) {
                // Request the update.
                update(appUpdateManager,appUpdateInfo,activity);
            }
            else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // An update that is already downloaded is completed, whatever
                // the availability check returned.
                appUpdateManager.completeUpdate();
            }

        });

    }

    @Override
    public void execute(FsWebActivity activity, JSONArray attributes, Callback callback) {

    }

    private void update(AppUpdateManager appUpdateManager,AppUpdateInfo appUpdateInfo,FsWebActivity activity) {

    try {
      appUpdateManager.startUpdateFlowForResult(

        // Pass the info returned by 'getAppUpdateInfo()'.
              appUpdateInfo,
        // Immediate update type.
              IMMEDIATE,
              ((MainActivity) activity),
        // Include a request code to later monitor this update request.
              1000);
        } catch (IntentSender.SendIntentException e) {
          // A failed launch is only logged.
          e.printStackTrace();
        }



}
}
