/*
 * Handles Firebase Cloud Messaging callbacks. It stores each refreshed registration token for
 * FsAuthManager to subscribe with, and turns each incoming data message into a system notification
 * that opens MainActivity with the message's type and url. Before the notification is built, it
 * reports a push_receive event to AnalyticsManager and Firebase Analytics. After posting, it
 * passes a copy of the raw payload to ClickhouseManager. The analytics, icon and reporting steps
 * each catch their own exceptions so a failure there does not stop the notification. Messages
 * without both a title and text produce no notification.
 */
package com.ixsania.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.activity.MainActivity;
import com.ixsania.dagger.components.DaggerAppComponent;
import com.ixsania.dagger.modules.AppModule;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.utils.ClickhouseManager;
import com.ixsania.utils.SharedPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Firebase messaging service receiver
 */

public class FCMReceiver extends FirebaseMessagingService {
    @Inject ClickhouseManager clickhouseManager;

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // The service builds its own component from the application context; if that throws,
            // clickhouseManager stays null and the later insert throws inside its own catch.
            DaggerAppComponent.builder().appModule(new AppModule(getApplicationContext())).build().inject(this);
        } catch(Exception e) {

        }

    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // Stored in the persistent store, which survives logout, so the token is available for the
        // subscribe at login and the unsubscribe at logout.
        SharedPrefs.getPersistPrefs().put("firebase_token", newToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        try
        {
            JSONObject jsonObject = new JSONObject();

            // The push id comes from the "type" data key.
            jsonObject.put("push_id", message.getData().get("type"));

            AnalyticsManager.reportSeriousAndRegularEvent("push_receive", jsonObject.toString());

            // Mirrors the same payload as Firebase Analytics event parameters.
            Bundle firebaseAnalyticsParams = new Bundle();

            Iterator<String> iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                Object value = jsonObject.get(key);

                if (value instanceof Integer) {
                    firebaseAnalyticsParams.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    firebaseAnalyticsParams.putDouble(key, (Double) value);
                } else if (key instanceof String) {
                    firebaseAnalyticsParams.putString(key, (String) value);
                }
            }

            FirebaseAnalytics.getInstance(App.getContext()).logEvent("push_receive", firebaseAnalyticsParams);

        }
        catch(Exception ex)
        {

        }

        NotificationData notificationData = new NotificationData();

        notificationData.type = message.getData().get("type");

        // Read data from the message payload
        notificationData.title = message.getData().get("title");
        notificationData.text = message.getData().get("text");

        // Without both title and text the method returns here, so no notification is shown and no
        // event reaches ClickhouseManager.
        if (notificationData.title == null || notificationData.text == null) {
            try {
                JSONObject jobj = new JSONObject();
                jobj.put("data", message.getData().toString());
                if (message.getNotification() != null) {
                    jobj.put("notification_title", message.getNotification().getTitle() != null ? message.getNotification().getTitle() : "null");
                }
                if (message.getMessageId() != null) {
                    jobj.put("message_id", message.getMessageId());
                }
                if ( message.getFrom() != null) {
                    jobj.put("from", message.getFrom());
                }
                if (message.getCollapseKey() != null) {
                    jobj.put("collapse_key", message.getCollapseKey());
                }
                jobj.put("sent_time", message.getSentTime());
            } catch (Throwable e) {
            }

            return;
        }

        if (message.getData().containsKey("url")) {
            // Prefixed with "/", e.g. "news/5" becomes "/news/5"; without the key the url extra is
            // null.
            notificationData.url = "/" + message.getData().get("url");
        }

        try {
            if (message.getData().containsKey("icon")) {
                // Downloaded synchronously before posting; any failure leaves image null, so the
                // launcher icon is used instead.
                URL url = new URL(message.getData().get("icon"));
                try (InputStream in = url.openConnection().getInputStream()) {
                    Bitmap image = BitmapFactory.decodeStream(in);
                    notificationData.image = image;
                }
            }
        } catch (Throwable e) {

        }

        sendNotification(notificationData);

        Map<String, String> push = new HashMap<String, String>(message.getData());

        try {
            clickhouseManager.insertNotificationEvent(push);
        }
        catch(Exception ex)
        {

        }
    }



    /**
     * Plain holder filled by onMessageReceived and read by sendNotification.
     */
    private class NotificationData {
        public String type;
        public String title;
        public String text;
        public Bitmap image;
        public String url;
    }

    private void sendNotification(NotificationData data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels are required from API 26; creating an existing channel id again does not reset
        // its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel-01";
            String channelName = "Channel 1";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);

            notificationManager.createNotificationChannel(mChannel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Title and text are parsed as HTML, so markup in the payload shows as styled text.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(App.getContext(), "channel-01")
                .setContentTitle(Html.fromHtml(data.title))
                .setContentText(Html.fromHtml(data.text))
                .setSmallIcon(R.drawable.ic_ixsania_notify)
                .setLargeIcon(data.image != null ? data.image : BitmapFactory.decodeResource(getResources(), R.mipmap.launcher))
                .setSound(defaultSoundUri);

        // Intent that opens the main screen with the pushed url
        Intent intent = new Intent(App.getContext(), MainActivity.class);
        intent.putExtra("type", data.type);
        intent.putExtra("url", data.url);
        // Reuses an existing MainActivity at the top of the stack instead of opening another
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int t = 9999999;
        Random gen = new Random();
        // A random value from 1 to 9999999 serves as both the group key and the PendingIntent
        // request code, so FLAG_UPDATE_CURRENT on one notification is unlikely to overwrite
        // another's extras.
        int i = gen.nextInt(t) + 1;

        Notification notification;
        notification = notificationBuilder.setGroup(String.valueOf(i)).build();

        // The immutable flag exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notification.contentIntent = PendingIntent.getActivity(App.getContext(), i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            notification.contentIntent = PendingIntent.getActivity(App.getContext(), i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The notification is removed when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The id is the current time cast to int, so notifications posted in different
        // milliseconds do not replace each other.
        notificationManager.notify((int)System.currentTimeMillis(), notification);
    }
}
