/*
 * Gives Room what it needs to open the database file for the EtcOilEntity table at schema version
 * 1. createOpenHelper places a RoomOpenHelper delegate inside the configured open-helper factory.
 * That delegate creates the table on a new file, checks the stored table shape against the ten
 * expected columns, and on open records the handle and starts the invalidation tracker. The
 * tracker watches only EtcOilEntity. oilDao lazily builds one shared DAO, and clearAllTables
 * empties the table and compacts the file off the main thread.
 */
package com.valriren.smarttravel.dao.expand;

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
 * Room-side implementation of EtcOilDatabase: creates and checks the one table and hands out the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EtcOilDatabase_Impl extends EtcOilDatabase {
    // Written at most once inside the synchronized block of oilDao. It is volatile so readers on
    // the unlocked path see the finished DAO.
    private volatile EtcOilDao _etcOilDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate reports schema version 1. The two hash strings after it are compared by
        // RoomOpenHelper with the hash kept in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The columns follow EtcOilEntity's fields. latitude, longitude and time are NOT
                // NULL because they are primitives, and each text column allows NULL. IF NOT
                // EXISTS keeps a second call on an existing file from failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EtcOilEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phoneNum` TEXT, `address` TEXT, `shopHours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distance` TEXT, `sceneId` TEXT, `time` INTEGER NOT NULL)");
                // The bookkeeping table stores the identity hash. INSERT OR REPLACE leaves exactly
                // one row for it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a96b68aaf55032fb6d72716447b67e0')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // After dropping the table, each registered callback is told that a destructive
                // migration happened. mCallbacks is null when none were registered.
                db.execSQL("DROP TABLE IF EXISTS `EtcOilEntity`");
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
                // The handle is stored before tracker setup and before callbacks, so code reaching
                // the database through this object already has it.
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
                // Drops any FTS sync triggers before migrating. This schema creates no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Expected shape: 10 columns with no foreign keys or indices, compared below with
                // the table as read from the file.
                final HashMap<String, TableInfo.Column> _columnsEtcOilEntity = new HashMap<String, TableInfo.Column>(10);
                // id alone has primary-key position 1. The NOT NULL flag is true only for id,
                // latitude, longitude and time, as in the CREATE statement.
                _columnsEtcOilEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("shopHours", new TableInfo.Column("shopHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("sceneId", new TableInfo.Column("sceneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEtcOilEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEtcOilEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEtcOilEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEtcOilEntity = new TableInfo("EtcOilEntity", _columnsEtcOilEntity, _foreignKeysEtcOilEntity, _indicesEtcOilEntity);
                final TableInfo _existingEtcOilEntity = TableInfo.read(db, "EtcOilEntity");
                // A mismatch in any column, type, nullability, key or index fails validation. The
                // message shows the expected and found shapes side by side.
                if (!_infoEtcOilEntity.equals(_existingEtcOilEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "EtcOilEntity(com.valriren.smarttravel.dao.expand.EtcOilEntity).\n Expected:\n" + _infoEtcOilEntity + "\n Found:\n" + _existingEtcOilEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7a96b68aaf55032fb6d72716447b67e0", "7a96b68aaf55032fb6d72716447b67e0");
        // Opens the file whose name the configuration carries, using the delegate above as its
        // lifecycle callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered, so only writes to EtcOilEntity itself are
        // tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EtcOilEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the steps below block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is committed only if it completes. An exception skips
            // setTransactionSuccessful, and endTransaction then rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EtcOilEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint flushes pending pages into the main file. The cursor is closed
            // immediately, since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // remains open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Records which converters the DAO needs, so Room can verify that each was supplied to the
        // builder.
        _typeConvertersMap.put(EtcOilDao.class, EtcOilDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // No auto-migrations exist, so this method and getAutoMigrations return empty collections.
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
    public EtcOilDao oilDao() {
        // Double-checked locking. The fast path returns an existing DAO without locking, and the
        // re-check under the lock keeps racing threads from building two instances.
        if (_etcOilDao != null) {
            return _etcOilDao;
        } else {
            synchronized (this) {
                if (_etcOilDao == null) {
                    _etcOilDao = new EtcOilDao_Impl(this);
                }
                return _etcOilDao;
            }
        }
    }
}
