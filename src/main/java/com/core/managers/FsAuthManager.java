/*
 * Keeps the sign-in session in the authorized shared preferences and runs the side effects of
 * logging in and out. getAccessToken rereads the token from preferences on every call, so
 * isAuthorized reflects the stored value rather than the cached field. login stores the token and
 * optional credentials, then fires push subscription, device metadata and session requests whose
 * results are ignored. logout clears the authorized store and unsubscribes push. The injected
 * routing manager supplies the origin for the credential-restore URL.
 */
package com.core.managers;

import android.app.NotificationManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cloud.itpub.api.PNDTracker;

import com.core.App;
import com.core.R;
import com.core.conversion_events.ConversionEventsManager;
import com.core.network.api.AppApi;
import com.core.utils.SharedPrefs;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FsAuthManager implements BaseManager {
    @Inject
    FsRoutingManager mRoutingManager;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    AppApi appApi;

    private String mAccessToken;

    public BehaviorSubject<String> userId = BehaviorSubject.create();

    public FsAuthManager() {
        // The dependencies are filled in here, so appApi and mRoutingManager are set before any
        // other method can use them.
        App.getAppComponent().inject(this);
    }

    public boolean isAuthorized() {
        // A missing token reads as an empty string, so a user who never logged in, or who has
        // logged out, gets false.
        return !getAccessToken().isEmpty();
    }

    public String getAccessToken() {
        // The field is overwritten on every read, so the value that login sets or logout nulls
        // lasts only until the next call here.
        mAccessToken = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
        return mAccessToken;
    }

    public void login(String accessToken, String rlUserId, String rlUserPassword) {
        SharedPrefs.getAuthorizedPrefs().put("access_token", accessToken);
        // The credentials are saved only as a pair; if either is null neither is written, and any
        // pair stored earlier stays in place.
        if (rlUserId != null && rlUserPassword != null) {
            SharedPrefs.getAuthorizedPrefs().put("rl_user_id", rlUserId);
            SharedPrefs.getAuthorizedPrefs().put("rl_user_password", rlUserPassword);
        }
        mAccessToken = accessToken;
        SharedPrefs.getPersistPrefs().remove("devide_id");
        SharedPrefs.getPersistPrefs().remove("track_id");
        String notificationToken = SharedPrefs.getPersistPrefs().getString("firebase_token", "");
        // Subscription is attempted only when a notification token was saved earlier; the
        // callbacks are empty, so a failed request is dropped without a retry.
        if (!TextUtils.isEmpty(notificationToken)) {
            appApi.pushSubscribe(notificationToken)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        }
        // Sent on every login, whether or not a push token exists.
        appApi.sendMeta(App.getAdvId(), PNDTracker.getInstance().getDeviceId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
        sendSessionData();
        // Tells the platform backup service that app data changed, since the stored token and
        // credentials have just been updated.
        new BackupManager(App.getContext()).dataChanged();
        ConversionEventsManager.INSTANCE.fetchConditions();
    }

    public void logout() {
        // Clearing the whole authorized store removes the token and both credentials at once, so
        // isAuthorized and hasRlData both become false afterwards.
        SharedPrefs.getAuthorizedPrefs().clear();
        SharedPrefs.getPersistPrefs().remove("devide_id");
        AnalyticsManager.unsentProperties.clear();
        // Any exception while reaching the notification service is swallowed, so the remaining
        // logout steps still run.
        try {
            NotificationManager notificationManager =
                    (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception ignore) {
        }
        // Nulling the field is harmless because getAccessToken reloads the value from the
        // now-empty preferences.
        mAccessToken = null;
        String notificationToken = SharedPrefs.getPersistPrefs().getString("firebase_token", "");
        if (!TextUtils.isEmpty(notificationToken)) {
            appApi.pushUnsubscribe(notificationToken)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        }
        new BackupManager(App.getContext()).dataChanged();
    }

    public String getUrlForRestoreCredentials(){
        String restoreUrl = String.format("%s/external/?client_id=%s&response_type=token&v=2&type=9", mRoutingManager.getOrigin(), App.getContext().getString(R.string.app_id));
        String rlUserId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        String rlUserPassword = SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", "");
        // The credentials are appended only when both are non-empty; otherwise the bare URL is
        // returned.
        if (!TextUtils.isEmpty(rlUserId) && !TextUtils.isEmpty(rlUserPassword)){
            // Uri.encode percent-escapes reserved characters, so a value such as "a&b" becomes
            // "a%26b" and cannot break the query string.
            restoreUrl = restoreUrl + String.format("&session[rl_user_id]=%s&session[rl_password]=%s", Uri.encode(rlUserId), Uri.encode(rlUserPassword));
        }
        return restoreUrl;
    }

    public boolean hasRlData(){
        String rlUserId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        String rlUserPassword = SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", "");
        // Uses the same both-non-empty rule that getUrlForRestoreCredentials applies before adding
        // the credentials.
        return !TextUtils.isEmpty(rlUserId) && !TextUtils.isEmpty(rlUserPassword);
    }

    public void sendSessionData() {
        // Missing values are sent as defaults: 0 for the id and number, false for both flags, and
        // -1 for the first open time.
        long sessionId = SharedPrefs.getPersistPrefs().getLong("session_id", 0L);
        long sessionNumber = SharedPrefs.getPersistPrefs().getLong("session_number", 0L);
        boolean isSessionFirst = SharedPrefs.getPersistPrefs().getBoolean("session_first", false);
        long sessionFirstOpenTime = SharedPrefs.getPersistPrefs().getLong("session_first_open_time", -1L);
        boolean isAllowPostAttribution = SharedPrefs.getPersistPrefs().getBoolean("session_is_allow_post_attribution", false);

        appApi.sendSessionData(sessionId, sessionNumber, isSessionFirst, sessionFirstOpenTime, isAllowPostAttribution)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }
}
