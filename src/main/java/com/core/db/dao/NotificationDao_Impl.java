/*
 * Stores and reads rows of the notification table through Room. The constructor builds one
 * insertion adapter and two reusable delete statements, which every later call on this database
 * shares. Each write runs in its own transaction that is marked successful only after the
 * statement runs, so an exception skips that step and endTransaction rolls the write back. The
 * read binds the user id into a pooled query and maps each cursor row to a NotificationEntity.
 */
package com.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.db.entities.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotificaionsFromUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so 0 means that no id was chosen rather than a
        // literal 0. OR ABORT makes a constraint conflict fail this insert instead of overwriting
        // a row.
        return "INSERT OR ABORT INTO `notification` (`id`,`from_id`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getId());
        // A missing from_id or type is bound with bindNull, so it is stored as SQL NULL.
        if (value.getFromId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
    // A shared statement is compiled once and reused. Each acquire hands out the cached statement
    // and must be paired with a release.
    this.__preparedStmtOfDeleteAllNotificaionsFromUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification WHERE from_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  @Override
  public long insertNotification(final NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. If it throws, setTransactionSuccessful is
      // skipped and the finally block rolls back.
      long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotificaionsFromUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotificaionsFromUserId.acquire();
    int _argIndex = 1;
    // A null userId binds NULL. Because from_id = NULL is never true in SQL, that call deletes
    // nothing, not even rows whose from_id is NULL.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the statement goes back even if beginTransaction
      // itself throws.
      __preparedStmtOfDeleteAllNotificaionsFromUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> getAllNotificationsFromUserId(final String userId) {
    final String _sql = "SELECT * FROM notification WHERE from_id = ?";
    // The 1 is the number of bind arguments. The query comes from a shared pool, which is why
    // release runs in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and a missing column fails here rather
      // than mid-row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized from getCount. A query with no matches returns an empty list, not null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFromId;
        // isNull is checked before getString, so SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item = new NotificationEntity(_tmpId,_tmpFromId,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
