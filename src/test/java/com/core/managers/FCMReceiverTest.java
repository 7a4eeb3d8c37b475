/*
 * Tests the push receiver. A new token is stored in persist prefs. Each message shows a
 * notification and stores a row under its sender. A message of type 1001 removes only that
 * sender's notifications and rows. rows() turns dbUtils' callback query into a blocking call for
 * the test.
 */
package com.core.managers;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.core.activity.MainActivity;
import com.core.db.entities.NotificationEntity;
import com.core.utils.SharedPrefs;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FCMReceiverTest {
    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * JUnit makes a new instance for each test, so each test gets its own created service.
     */
    private final FCMReceiver receiver = Robolectric.buildService(FCMReceiver.class).create().get();

    /**
     * Package-private so EventShippingTest can reuse it. The title carries HTML bold tags, which
     * the shown title is expected to drop. The url has no leading slash, and the intent that opens
     * the app gets one, e.g. "chat/42" becomes "/chat/42".
     */
    static RemoteMessage message(String type, String from) {
        return new RemoteMessage("sender", null, null,
                Map.of("type", type, "from_id", from, "title", "<b>Anna</b>", "text", "Hi", "url", "chat/" + from), null);
    }

    /**
     * The callback may run on another thread, and AtomicReference makes its write visible to the
     * waiting test. Null means no answer yet. The lambda returns null because the callback type
     * requires a return value.
     */
    private List<NotificationEntity> rows(String from) {
        AtomicReference<List<NotificationEntity>> rows = new AtomicReference<>();
        receiver.dbUtils.getNotifications(from, list -> {
            rows.set(list);
            return null;
        });
        waitFor("the rows of " + from, () -> rows.get() != null);
        return rows.get();
    }

    @Test
    public void aMessageIsShownAndStoredAndType1001RemovesThatSendersOnes() {
        receiver.onNewToken("token-1");
        assertEquals("token-1", SharedPrefs.getPersistPrefs().getString("firebase_token", null));

        receiver.onMessageReceived(message("7", "42"));
        receiver.onMessageReceived(message("7", "43"));
        waitFor("two notifications", () -> shadowOf(manager).size() == 2);

        List<NotificationEntity> stored = rows("42");
        assertEquals(1, stored.size());
        // The stored row's id is also the notification id, which is how a row is matched to its
        // notification.
        Notification shown = shadowOf(manager).getNotification((int) stored.get(0).getId());
        assertEquals("Anna", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra("type"));
        assertEquals("/chat/42", open.getStringExtra("url"));

        long other = rows("43").get(0).getId();
        // Type 1001 from sender 42 cancels 42's notification and deletes its rows, while sender
        // 43's notification and row remain.
        receiver.onMessageReceived(message("1001", "42"));
        waitFor("42's notification cancelled", () -> shadowOf(manager).size() == 1);
        assertNull(shadowOf(manager).getNotification((int) stored.get(0).getId()));
        assertNotNull(shadowOf(manager).getNotification((int) other));
        waitFor("42's rows deleted", () -> rows("42").isEmpty());
        assertEquals(1, rows("43").size());
    }
}
