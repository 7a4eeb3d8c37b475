/*
 * Creates, checks and opens the SQLite database behind AppDatabase and hands out its one DAO.
 * createOpenHelper wires a RoomOpenHelper delegate. On first creation the delegate builds the
 * notification table and Room's master table; dropAllTables removes notification; on each open it
 * checks that the stored columns match the expected ones. notification is also the only table the
 * invalidation tracker watches and the only one clearAllTables empties. The DAO is built on first
 * request and then reused for the life of this database object.
 */
package com.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.core.db.dao.NotificationDao;
import com.core.db.dao.NotificationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (version 1, one table: notification). Room.databaseBuilder
 * finds it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked first check in notificationDao sees a fully built DAO that another
   * thread published.
   */
  private volatile NotificationDao _notificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The hash passed at the end of this call must match the one createAllTables writes into
    // room_master_table, because Room compares the stored value with it when it opens an existing
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. All three columns are NOT
        // NULL, which onValidateSchema also checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_id` TEXT NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c87b9207a88797a6e082d35cec4ad826')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `notification`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Runs on every open, so the base class's database handle and the invalidation tracker
        // both point at this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column takes name, SQL type, not-null flag and primary-key position. So id is key
        // column 1, and the two text columns, at 0, are not part of the key; none has a default
        // value.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<>(3);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("from_id", new TableInfo.Column("from_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, new HashSet<>(0), new HashSet<>(0));
        // TableInfo.read builds the same description from the file. Any difference, such as a
        // missing column or a nullable from_id, fails the equality, and the message shows both
        // versions.
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.core.db.entities.NotificationEntity).\n"
              + " Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c87b9207a88797a6e082d35cec4ad826", "c87b9207a88797a6e082d35cec4ad826");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only notification is observed; the two empty maps mean there are no shadow tables and no
    // views to track.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "notification");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed. The checkpoint moves WAL pages back into the main file
      // before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When this call is nested in an outer
      // transaction, the endTransaction above leaves that one open and the rebuild is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Room checks that each converter class listed for the DAO was supplied to the builder.
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public NotificationDao notificationDao() {
    // Double-checked: the fast path reads the volatile field without the lock, and the re-check
    // under the lock stops two threads from each building a DAO.
    if (_notificationDao != null) {
      return _notificationDao;
    }
    synchronized (this) {
      if (_notificationDao == null) {
        _notificationDao = new NotificationDao_Impl(this);
      }
      return _notificationDao;
    }
  }
}
