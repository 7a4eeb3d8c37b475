/*
 * Answers a web page request with a SafetyNet attestation token bound to a nonce, device id, user
 * id and API domain. The JSONObject form builds that payload and checks Play services, then
 * check() attests asynchronously and reports success or failure through the callback as a
 * JSON-like string. The JSONArray form does nothing.
 */
package com.ixsania.fsWebView.methods;

import androidx.appcompat.app.AppCompatActivity;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.utils.SharedPrefs;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceCheck extends FsWebViewMethod {
    /**
     * Filled by the app component in the constructor, and must be set before execute reads the API
     * domain.
     */
    @Inject
    FsRoutingManager routingManager;

    public DeviceCheck() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    @Override
    public void execute(FsWebActivity activity, JSONObject parameters, Callback callback) {
        // Without a nonce the payload starts with an empty field, e.g. ";dev1;42;api.host" for
        // device dev1 and user 42.
        String nonce = parameters.has("nonce") ? parameters.optString("nonce") : "";
        String deviceId = PNDTracker.getInstance().getDeviceId();
        String userId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        String apiProvider = routingManager.getApiDomain();

        String info = String.format("%s;%s;%s;%s", nonce, deviceId, userId, apiProvider);

        // If Play services is unavailable or older than the given version, the callback gets a
        // failure string and no attestation is tried.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.getContext(), 13000000)
                == ConnectionResult.SUCCESS) {
            check(info, (AppCompatActivity) activity, callback);
        } else {
            callback.call("{ success: false, error: 'Service not available' }");
        }
    }

    private void check(String info, AppCompatActivity activity, Callback callback) {
        SafetyNetClient client = SafetyNet.getClient(App.getContext());
        // The semicolon-joined payload is sent as bytes in the default charset, together with the
        // key from resources.
        client.attest(info.getBytes(), App.getContext().getString(R.string.sn_token))
                .addOnSuccessListener(activity, response -> {
                    String result = response.getJwsResult();
                    String res = String.format("{ success: true, token: \"%s\" }", result);
                    callback.call(res);
                })
                .addOnFailureListener(e -> {
                    // API failures report their numeric status code; any other exception reports
                    // only 'unknown'.
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int errorStatusCode =
                                apiException.getStatusCode();
                        String res = String.format("{ success: false, statusCode: \"%s\" }", errorStatusCode);
                        callback.call(res);
                    } else {
                        String res = String.format("{ success: false, error: \'unknown\' }");
                        callback.call(res);
                    }
                });
    }
}
