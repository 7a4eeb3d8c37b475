// Stand-in for Firebase Cloud Messaging (not served): one received push message.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final String messageId;
    private final String collapseKey;
    private final Map<String, String> data;
    private final Notification notification;
    /**
     * Holds the time this object was built, not the sending time that Firebase's RemoteMessage
     * reports.
     */
    private final long sentTime = System.currentTimeMillis();

    public RemoteMessage(String from, String messageId, String collapseKey, Map<String, String> data, Notification notification) {
        this.from = from;
        this.messageId = messageId;
        this.collapseKey = collapseKey;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public long getSentTime() {
        return sentTime;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;

        public Notification(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
