/*
 * Firebase Cloud Messaging service that turns data messages into local notifications. onCreate
 * injects clickhouseManager and dbUtils, which onMessageReceived relies on. Each message is first
 * reported as "push_receive" to Snowplow and Firebase. Messages without a title or text are then
 * dropped. Next, either the stored notifications from one sender are cancelled (type "1001"), or a
 * notification is shown whose id comes from the database row NotificationsDbUtils inserts.
 * Messages that get past the title check are also passed to
 * ClickhouseManager.insertNotificationEvent. onNewToken stores the push token in persistent prefs.
 */
package com.core.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.core.App;
import com.core.R;
import com.core.activity.MainActivity;
import com.core.db.entities.NotificationEntity;
import com.core.utils.NotificationsDbUtils;
import com.core.utils.SharedPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONObject;

public class FCMReceiver extends FirebaseMessagingService {

  /**
   * This type value means cancel every notification from the sender in from_id instead of showing
   * a new one.
   */
  static String TYPE_DELETE_NOTIFICATIONS_FROM_USER = "1001";
  @Inject ClickhouseManager clickhouseManager;
  @Inject NotificationsDbUtils dbUtils;


  @Override
  public void onCreate() {
    super.onCreate();
    // Injection must happen here, before any message callback reads the @Inject fields.
    App.getAppComponent().inject(this);
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    SharedPrefs.getPersistPrefs().put("firebase_token", token);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    try {
      JSONObject o = new JSONObject();
      // push_id comes from the "type" data key. With org.json, putting a null value removes the
      // key, so a message without "type" is reported with an empty object.
      o.put("push_id", remoteMessage.getData().get("type"));

      AnalyticsManager.reportSeriousAndRegularEvent("push_receive", o.toString());

      Bundle bundle = new Bundle();

      // The same Integer/Double/String copy as AnalyticsManager.firebaseEvent. Here the only key
      // is push_id.
      Iterator<String> keys = o.keys();

      while (keys.hasNext()) {
        String k = keys.next().toString();
        Object v = o.get(k);

        if (v instanceof Integer) {
          bundle.putInt(k, (Integer) v);
        } else if (v instanceof Double) {
          bundle.putDouble(k, (Double) v);
        } else if (k instanceof String) {
          bundle.putString(k, (String) v);
        }
      }

      FirebaseAnalytics.getInstance(App.getContext()).logEvent("push_receive", bundle);
    } catch (Exception e) {

    }

    // Rendering is blocked only when no_render is exactly "1"; any other value, or no key at all,
    // lets the notification show.
    Boolean allowed = true;
    NotificationData notificationData = new NotificationData();
    notificationData.type = remoteMessage.getData().get("type");
    notificationData.title = remoteMessage.getData().get("title");
    notificationData.text = remoteMessage.getData().get("text");
    notificationData.from = "";

    try {
      if (remoteMessage.getData().containsKey("no_render")) {
        allowed = !remoteMessage.getData().get("no_render").equals("1");
      }

      // This overwrites the "" default, so from is null when from_id is absent. It stays "" only
      // if reading the data throws first.
      notificationData.from = remoteMessage.getData().get("from_id");
    } catch (Exception e) { }

    if (notificationData.title == null || notificationData.text == null) {
      try {
        JSONObject o = new JSONObject();
        o.put("data", remoteMessage.getData().toString());
        if (remoteMessage.getNotification() != null)
          o.put("notification_title", remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : "null");
        if (remoteMessage.getMessageId() != null)
          o.put("message_id", remoteMessage.getMessageId());
        if (remoteMessage.getFrom() != null)
          o.put("from", remoteMessage.getFrom());
        if (remoteMessage.getCollapseKey() != null)
          o.put("collapse_key", remoteMessage.getCollapseKey());
        o.put("sent_time", remoteMessage.getSentTime());
      } catch (Throwable e) {

      }

      // Dropped messages stop here, so they reach neither the notification nor the Clickhouse
      // insert.
      return;
    }

    if (remoteMessage.getData().containsKey("url")) {
      // The path gets a leading slash, so "news/5" becomes "/news/5" and is handed to MainActivity
      // as the "url" extra.
      notificationData.url = "/" + remoteMessage.getData().get("url");
    }

    try {
      if (remoteMessage.getData().containsKey("icon")) {
        // The icon is downloaded and decoded on the calling thread. Any failure leaves image null,
        // and sendNotification then uses the launcher icon.
        URL url = new URL(remoteMessage.getData().get("icon"));
        try (InputStream in = url.openConnection().getInputStream()) {
          Bitmap bmp = BitmapFactory.decodeStream(in);
          notificationData.image = bmp;
        }
      }
    } catch (Throwable e) {}


    if (notificationData.type.equals(TYPE_DELETE_NOTIFICATIONS_FROM_USER)) {
      NotificationManager notificationManager = (NotificationManager) App.getContext().getSystemService(NOTIFICATION_SERVICE);
      // Stored row ids double as system notification ids, because sendNotification notifies with
      // the id insertNotification returns. That is why cancelling by item.getId() removes the
      // right notifications before the rows are deleted.
      dbUtils.getNotifications(notificationData.from, list -> {
        for (NotificationEntity item: list) {
          if (notificationManager != null)
            notificationManager.cancel((int) item.getId());
        }

        dbUtils.deleteNotificationsFrom(notificationData.from);

        return null;
      });
    } else if (allowed)
      this.sendNotification(notificationData);

    // The String-to-String data map is copied into an Object-valued map for the Clickhouse insert,
    // and any failure there is ignored.
    HashMap<String, Object> data = new HashMap<String, Object>(remoteMessage.getData());

    try {
      clickhouseManager.insertNotificationEvent(data);
    } catch (Exception e) {}
  }

  /**
   * Holds the fields parsed from one message between onMessageReceived and sendNotification.
   */
  private class NotificationData {
    public String type;
    public String title;
    public String text;
    public String url;
    public String from;
    public Bitmap image;
  }


  private void sendNotification(NotificationData notificationData) {

    NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    String channelId = "channel-01";

    // Notification channels exist only from Android O. Creating a channel whose id already exists
    // does not add a second one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String channelName = "Channel 1";
      int importance = NotificationManager.IMPORTANCE_HIGH;

      NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
      mNotificationManager.createNotificationChannel(notificationChannel);
    }

    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // Title and text are parsed as HTML, so markup in the push data is rendered, not shown as raw
    // text.
    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(App.getContext(), channelId)
      .setContentTitle(Html.fromHtml(notificationData.title))
      .setContentText(Html.fromHtml(notificationData.text))
      .setSmallIcon(R.drawable.ic_push)
      .setLargeIcon(notificationData.image != null ? notificationData.image : BitmapFactory.decodeResource(this.getResources(), R.mipmap.launcher))
      .setSound(soundUri);

    // Creates an explicit intent for an Activity in your app
    Intent resultIntent = new Intent(App.getContext(), MainActivity.class);
    resultIntent.putExtra("type", notificationData.type);
    resultIntent.putExtra("url", notificationData.url);
    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

    // nextInt(9999999) returns 0 to 9999998, so the id ranges from 1 to 9999999. It is used as the
    // group key and as the PendingIntent request code, so separate notifications get separate
    // PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite another notification's extras.
    Integer notificationId = (new Random().nextInt(10000000 - 1 )) + 1;

    Notification notification = (Notification)
      mBuilder.setGroup(String.valueOf(notificationId)).build();

    PendingIntent resultPendingIntent;

    // FLAG_IMMUTABLE is added only from API 23, the first level where that flag exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      resultPendingIntent = PendingIntent.getActivity(App.getContext(), notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    } else resultPendingIntent = PendingIntent.getActivity(App.getContext(), notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    notification.contentIntent = resultPendingIntent;

    // Assignment replaces any flags the builder set with auto-cancel alone, so a tap dismisses the
    // notification.
    notification.flags = Notification.FLAG_AUTO_CANCEL;

    // The notification is shown only after its database row exists, using the row id, so a later
    // type-1001 message can find and cancel it.
    dbUtils.insertNotification(notificationData.from, notificationData.type, (id) -> {
      mNotificationManager.notify(id.intValue(), notification);

      dbUtils.getNotifications(notificationData.from, l -> {
        return null;
      });

      return null;
    });
  }
}
