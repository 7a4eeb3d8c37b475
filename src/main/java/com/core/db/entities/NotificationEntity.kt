package com.core.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 on insert is treated as unset and replaced by a generated key.
 */
@Entity(tableName="notification")
class NotificationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name="from_id")
    val fromId: String,
    @ColumnInfo(name="type")
    val type: String,
)
