/*
 * Reads, inserts and deletes rows of the notification table, using the from_id column to look up
 * or remove one sender's rows.
 */
package com.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.core.db.entities.NotificationEntity

@Dao
interface NotificationDao {
    @Query("SELECT * FROM notification WHERE from_id = :userId")
    fun getAllNotificationsFromUserId(userId: String): List<NotificationEntity>

    /**
     * Returns the row id that Room assigns to the inserted row.
     */
    @Insert
    fun insertNotification(notification: NotificationEntity): Long

    @Query("DELETE FROM notification WHERE from_id = :userId")
    fun deleteAllNotificaionsFromUserId(userId: String)

    @Query("DELETE FROM notification")
    fun deleteAllNotifications()
}
