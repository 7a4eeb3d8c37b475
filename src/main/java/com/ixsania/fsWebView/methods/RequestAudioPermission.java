/*
 * Requests the RECORD_AUDIO permission through TedPermission and reports the user's answer to the
 * web page through the callback as granted or denied. The params and the activity are not used,
 * and the array form does nothing.
 */
package com.ixsania.fsWebView.methods;

import android.Manifest;

import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestAudioPermission extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // The listener captures the callback and runs later, after the permission flow ends, not
        // during execute.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if(callback != null) {
                    // The reply is a JavaScript-style literal with an unquoted key and single
                    // quotes, not strict JSON, so the page reads it in that form.
                    callback.call("{ permission: 'granted' }");
                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                if(callback != null) {
                    callback.call("{ permission: 'denied' }");
                }
            }
        };
        TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check();
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
