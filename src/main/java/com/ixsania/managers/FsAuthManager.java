/*
 * Keeps the signed-in state in the authorized preferences store: login writes the access token and
 * an optional credential pair, logout clears that store, and isAuthorized and getAccessToken read
 * the token back from storage on every call. Login and logout both send a push subscribe or
 * unsubscribe call keyed by the stored Firebase token and ignore the result. Both also tell the
 * platform backup service that data changed. The stage cookie helpers build cookie strings from
 * the routing manager's domain. The credential pair saved at login feeds both the
 * restore-credentials URL and hasRlData.
 */
package com.ixsania.managers;

import android.app.NotificationManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.utils.SharedPrefs;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Management of user authorization data
 */
public class FsAuthManager implements BaseManager {

    /**
     * Filled by the app component inside the constructor, so these fields are null until that
     * inject call returns.
     */
    @Inject NetworkManager mNetworkManager;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject FsRoutingManager mRoutingManager;
    @Inject CookieManagerWrapper mCookieManager;

    private String mAccessToken;
    /**
     * Replays the most recent value to each new subscriber.
     */
    public BehaviorSubject<String> userId = BehaviorSubject.create();

    public FsAuthManager() {
        // Injection runs in the constructor, so the global app component must already exist when
        // this manager is created.
        App.getAppComponent().inject(this);
    }

    public boolean isAuthorized() {
        // Storage is read on each call, so a stored empty string counts as signed out just like a
        // missing key.
        return !getAccessToken().isEmpty();
    }

    public String getAccessToken() {
        // Re-reads storage and refreshes the cached field as a side effect; a missing key yields
        // an empty string.
        return mAccessToken = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
    }

    public void login(String grantToken, String rlUserId, String rlUserPassword) {
        SharedPrefs.getAuthorizedPrefs().put("access_token", grantToken);
        // The pair is written only when both values are non-null; otherwise the pair already in
        // storage is left as it is.
        if (rlUserId != null && rlUserPassword != null) {
            SharedPrefs.getAuthorizedPrefs().put("rl_user_id", rlUserId);
            SharedPrefs.getAuthorizedPrefs().put("rl_user_password", rlUserPassword);
        }
        mAccessToken = grantToken;

        // These ids live in the persistent store, which logout does not clear, so they are removed
        // here on each new sign-in.
        SharedPrefs.getPersistPrefs().remove("devide_id");
        SharedPrefs.getPersistPrefs().remove("track_id");

        // Subscribes only if a Firebase token has been stored; FCMReceiver.onNewToken writes it.
        // The callbacks are empty, so a failed call is neither reported nor retried.
        String firebaseToken = SharedPrefs.getPersistPrefs().getString("firebase_token", "");
        if (!TextUtils.isEmpty(firebaseToken)) {
            mNetworkManager
                    .getAppApi()
                    .pushSubscribe(firebaseToken)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) { }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) { }
                    });
        }

        // Sends the advertising id and the tracker device id after every login, ignoring the
        // outcome.
        mNetworkManager
                .getAppApi()
                .sendMeta(App.getAdvId(), PNDTracker.getInstance().getDeviceId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) { }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) { }
                });


        // Asks the backup service to schedule a backup that includes the new authorization state.
        BackupManager backupManager = new BackupManager(App.getContext());
        backupManager.dataChanged();
    }

    public void logout() {
        // Clears the token and the credential pair together, so isAuthorized and hasRlData both
        // return false from here on.
        SharedPrefs.getAuthorizedPrefs().clear();
        SharedPrefs.getPersistPrefs().remove("devide_id");

        try {
            // Removes every notification the app is showing; any exception from the system service
            // is swallowed so logout still completes.
            NotificationManager notificationManager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {}

        mAccessToken = null;
        // The persistent store survives the clear above, so the Firebase token is still available
        // for unsubscribing.
        String firebaseToken = SharedPrefs.getPersistPrefs().getString("firebase_token", "");
        if (!TextUtils.isEmpty(firebaseToken)) {
            mNetworkManager
                    .getAppApi()
                    .pushUnsubscribe(firebaseToken)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        }

        BackupManager backupManager = new BackupManager(App.getContext());
        backupManager.dataChanged();
    }

    public void setStageCookies() {
        // Nothing is set unless an admin stage token is stored.
        String stageToken = SharedPrefs.getAdminPrefs().getString("stage_token", "");
        if (!TextUtils.isEmpty(stageToken)) {
            // The far-future expiry keeps the cookie across sessions; the domain comes from the
            // routing manager.
            String stageCookie = String.format("stage_token=%s; path=/; domain=%s; expires=Mon, Jan 01 2124 00:00:00 GMT", stageToken, mRoutingManager.getCookieApiDomain());
            // The value is the fixed prefix plus the server name, e.g. server "5" gives
            // "qastage=real-stage5".
            String qaStageCookie = String.format("qastage=real-stage%s; path=/; domain=%s; expires=Mon, Jan 01 2124 00:00:00 GMT", mRoutingManager.getServer(), mRoutingManager.getCookieApiDomain());
            mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), stageCookie);
            mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), qaStageCookie);
        }
    }

    public void clearStageCookies() {
        // Overwrites both cookies with empty values on the same path and domain.
        mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), "stage_token=; path=/; domain=" + mRoutingManager.getCookieApiDomain());
        mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), "qastage=; path=/; domain=" + mRoutingManager.getCookieApiDomain());
    }

    public String getUrlForRestoreCredentials() {
        // Origin plus a fixed query; the boxed integer is formatted by %s as its decimal text.
        String url = String.format("%s/external/?client_id=%s&response_type=token&v=2&type=9", mRoutingManager.getOrigin(), Integer.valueOf(1573673));
        String rlUserId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        String rlUserPassword = SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", "");
        // Appended only when both values are non-empty, each percent-encoded so characters such as
        // & or = cannot break the query.
        if (!TextUtils.isEmpty(rlUserId) && !TextUtils.isEmpty(rlUserPassword)) {
            url += String.format("&session[rl_user_id]=%s&session[rl_password]=%s", Uri.encode(rlUserId), Uri.encode(rlUserPassword));
        }
        return url;
    }

    public boolean hasRlData() {
        String rlUserId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        String rlUserPassword = SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", "");
        // Same both-non-empty rule as getUrlForRestoreCredentials, so this is true exactly when
        // that URL carries the credentials.
        return !TextUtils.isEmpty(rlUserId) && !TextUtils.isEmpty(rlUserPassword);
    }
}
