/*
 * Gives Room what it needs to open the database file for the BusinessEntity table at schema
 * version 1. createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite open-helper
 * factory. The helper calls back into that delegate to create the tables on a new file, to compare
 * the stored table shape with the expected columns, and, on open, to record the database handle
 * and start change tracking. The invalidation tracker watches only BusinessEntity. businessDao
 * lazily builds one DAO that all callers share, and clearAllTables empties the table off the main
 * thread.
 */
package com.valriren.smarttravel.dao.business;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-side implementation of BusinessDatabase: creates and checks the one table and hands out the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDatabase_Impl extends BusinessDatabase {
    // Assigned at most once, under the lock in businessDao. It is volatile so that a thread taking
    // the lock-free path sees a fully built DAO.
    private volatile BusinessDao _businessDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 is the schema version the delegate reports, the same as in @Database. The two hash
        // strings passed after the delegate are what RoomOpenHelper compares with the hash stored
        // in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The columns mirror BusinessEntity's fields. The primitive fields latitude,
                // longitude and time are NOT NULL, while every String column accepts NULL. IF NOT
                // EXISTS makes a repeated call on an existing file harmless.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` TEXT, `name` TEXT, `address` TEXT, `operateTime` TEXT, `businessScope` TEXT, `distance` TEXT, `phoneNum` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` INTEGER NOT NULL)");
                // Room's bookkeeping table holds the schema's identity hash. INSERT OR REPLACE
                // keeps a single row for it however often this runs.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77ed05a6a6fb738ba8f78db3898fbe47')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Drops the data table first, then tells each registered callback that data was
                // destroyed. mCallbacks is null when no callbacks were added, hence the check.
                db.execSQL("DROP TABLE IF EXISTS `BusinessEntity`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The handle is stored before tracker setup and before the callbacks run, so
                // anything reaching the database through this object finds it already set.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers before migrations run. The CREATE
                // statement above declares no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Expected shape of the table: 11 columns, no foreign keys and no indices. It is
                // compared with what TableInfo.read finds in the actual file.
                final HashMap<String, TableInfo.Column> _columnsBusinessEntity = new HashMap<String, TableInfo.Column>(11);
                // Only id carries a primary-key position (1). The boolean is the NOT NULL flag,
                // which is true for id, latitude, longitude and time, matching the CREATE
                // statement.
                _columnsBusinessEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("operateTime", new TableInfo.Column("operateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("businessScope", new TableInfo.Column("businessScope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBusinessEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBusinessEntity = new TableInfo("BusinessEntity", _columnsBusinessEntity, _foreignKeysBusinessEntity, _indicesBusinessEntity);
                final TableInfo _existingBusinessEntity = TableInfo.read(db, "BusinessEntity");
                // Any difference in columns, types, nullability, keys or indices fails validation.
                // The message prints both shapes, so the mismatch can be read from the error Room
                // raises.
                if (!_infoBusinessEntity.equals(_existingBusinessEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusinessEntity(com.valriren.smarttravel.dao.business.BusinessEntity).\n Expected:\n" + _infoBusinessEntity + "\n Found:\n" + _existingBusinessEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "77ed05a6a6fb738ba8f78db3898fbe47", "77ed05a6a6fb738ba8f78db3898fbe47");
        // Opens the file named in the configuration (BusinessDB when built by getInstance), with
        // the delegate above as its lifecycle callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, the tracker follows only the BusinessEntity table
        // itself.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BusinessEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction. If it throws, the finally block still ends the
            // transaction, which then rolls back without committing.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BusinessEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves pending pages into the main file. The returned cursor is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the converters it reports needing, so Room can check that each one was
        // supplied to the builder.
        _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // No auto-migrations are declared, so this method and getAutoMigrations both return empty
    // collections.
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public BusinessDao businessDao() {
        // Double-checked locking. Once the DAO exists, the fast path skips the lock. The second
        // null check inside the lock stops two threads that both saw null from building two
        // instances.
        if (_businessDao != null) {
            return _businessDao;
        } else {
            synchronized (this) {
                if (_businessDao == null) {
                    _businessDao = new BusinessDao_Impl(this);
                }
                return _businessDao;
            }
        }
    }
}
