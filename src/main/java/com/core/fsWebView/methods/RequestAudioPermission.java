/*
 * Asks for the microphone permission through TedPermission. It answers the web page through the
 * callback with a small object whose permission field is 'granted' or 'denied'.
 */
package com.core.fsWebView.methods;

import android.Manifest;

import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestAudioPermission extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity cxt, JSONObject data, Callback status) {

        // The result arrives through this listener rather than as a return value, so the callback
        // is the only way it reaches the page. With a null callback the check still runs, but
        // nobody is told the result.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (status != null) status.call("{ permission: 'granted' }");
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                if (status != null) status.call("{ permission: 'denied' }");
            }
        };

        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check();
    }

    /**
     * Array payloads are ignored: no permission check is made and the callback is never called.
     */
    @Override
    public void execute(FsWebActivity cxt, JSONArray data, Callback status) {

    }
}
