/*
 * Opens the system app-details settings screen for this app when the web view asks for
 * permissions. Only the JSONObject overload does anything, and it neither reads its params nor
 * calls the callback.
 */
package com.core.fsWebView.methods;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenPermissions extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings screen needs a package-scheme URI naming an app; this activity's own
        // package name makes it show this app's page.
        Uri uri = Uri.fromParts("package", ((AppCompatActivity) activity).getPackageName(), null);
        intent.setData(uri);
        ((AppCompatActivity) activity).startActivity(intent);
    }

    @Override
    public void execute(FsWebActivity tmactivity, JSONArray params, Callback callback) {

    }
}
