/*
 * Queues notification reads, deletes and inserts on one private executor, so a delete queued
 * before a read has finished by the time that read runs.
 */
package com.core.utils

import com.core.db.AppDatabase
import com.core.db.entities.NotificationEntity
import java.util.concurrent.Executors

/**
 * Runs the notification DAO on one background thread, in call order, and answers on that thread.
 */
class NotificationsDbUtils(private val db: AppDatabase) {
    private val executor = Executors.newSingleThreadExecutor()

    fun getNotifications(fromId: String, onResult: (List<NotificationEntity>) -> Unit) = executor.execute {
        onResult(db.notificationDao().getAllNotificationsFromUserId(fromId))
    }

    fun deleteNotificationsFrom(fromId: String) = executor.execute {
        db.notificationDao().deleteAllNotificaionsFromUserId(fromId)
    }

    fun insertNotification(fromId: String, type: String, onInserted: (Long) -> Unit) = executor.execute {
        // The entity is built with 0, fromId and type, and onInserted gets whatever Long the DAO's
        // insert returns.
        onInserted(db.notificationDao().insertNotification(NotificationEntity(0, fromId, type)))
    }
}
