/*
 * Declares the Room database at schema version 1 with a single notification table, accessed
 * through NotificationDao.
 */
package com.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.core.db.dao.NotificationDao
import com.core.db.entities.NotificationEntity

@Database(entities = [NotificationEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
