/*
 * Room's builder instantiates this class, asks createOpenHelper for the SQLite helper and
 * createInvalidationTracker for change tracking, and later hands callers the DAO. The
 * RoomOpenHelper delegate is the control path on every open. On a fresh file it creates the
 * ServiceEntity table plus the room_master_table identity row; on an existing file it checks the
 * expected columns. Then onOpen records the live database and starts the tracker before any
 * builder callbacks run. The DAO is built lazily once per database object and shared by all
 * threads.
 */
package com.valriren.smarttravel.dao.service;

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
 * Room-side implementation of ServiceDatabase: creates and checks the one table and hands out the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDatabase_Impl extends ServiceDatabase {
    // Cached DAO; volatile so the unlocked read in serviceDao never sees a half-built object.
    private volatile ServiceDao _serviceDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) carries the schema version, which has to match the @Database version. The
        // two hash arguments at the end of this call have to equal the hash written into
        // room_master_table in createAllTables. A stored hash that matches neither makes Room fail
        // the open with its data-integrity error.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Column order and nullability here are what onValidateSchema expects later: id,
                // time, latitude and longitude are NOT NULL and every TEXT column may be null.
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT, `raDistance` TEXT, `unit` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `uid` TEXT, `serviceareaChargePileNum` TEXT, `serviceareaParkLotSpace` TEXT, `serviceareaChemVehParkSpace` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row even if this statement runs again on
                // the same file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c7ed83b59b42fd7a949e1285a014e61')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs when Room rebuilds the file destructively; after the table is dropped, each
                // registered callback is told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `ServiceEntity`");
                // mCallbacks is read into a local once; when no callbacks were registered it may
                // be null, and the check then skips the loop.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Runs once for a new file, after createAllTables, so builder callbacks already
                // find the table and identity row present.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the open handle as RoomDatabase's current database and then sets up
                // change tracking on it, both before the builder's onOpen callbacks run.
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
                // Called before migrations run; DBUtil removes Room's FTS sync triggers, which
                // createAllTables here never adds.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: with no FTS tables there are no sync triggers to recreate after a
            // migration.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Builds the expected shape of ServiceEntity. Each Column gives the name, SQL
                // type, NOT NULL flag and position in the primary key (1 for id, 0 for every other
                // column), with no default and entity origin. For example, latitude is REAL, NOT
                // NULL and not part of the key.
                final HashMap<String, TableInfo.Column> _columnsServiceEntity = new HashMap<String, TableInfo.Column>(12);
                _columnsServiceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("raDistance", new TableInfo.Column("raDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("serviceareaChargePileNum", new TableInfo.Column("serviceareaChargePileNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("serviceareaParkLotSpace", new TableInfo.Column("serviceareaParkLotSpace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServiceEntity.put("serviceareaChemVehParkSpace", new TableInfo.Column("serviceareaChemVehParkSpace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServiceEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServiceEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServiceEntity = new TableInfo("ServiceEntity", _columnsServiceEntity, _foreignKeysServiceEntity, _indicesServiceEntity);
                // Reads the actual columns, foreign keys and indices from the open file.
                // TableInfo.equals compares them with the expected set, so an extra column, a
                // changed type or a dropped NOT NULL each fail the check.
                final TableInfo _existingServiceEntity = TableInfo.read(db, "ServiceEntity");
                if (!_infoServiceEntity.equals(_existingServiceEntity)) {
                    // A false result makes Room abort the open; the message prints both table
                    // descriptions so the difference can be read off.
                    return new RoomOpenHelper.ValidationResult(false, "ServiceEntity(com.valriren.smarttravel.dao.service.ServiceEntity).\n Expected:\n" + _infoServiceEntity + "\n Found:\n" + _existingServiceEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1c7ed83b59b42fd7a949e1285a014e61", "1c7ed83b59b42fd7a949e1285a014e61");
        // Wraps the RoomOpenHelper as the SQLite callback and lets the factory from the
        // configuration build the real helper, using the file name chosen in
        // ServiceDatabase.getInstance.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker watches only ServiceEntity and
        // notifies its observers after writes to that table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ServiceEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // can take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a Room transaction so that invalidation observers hear about
            // it once the transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ServiceEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction closes, a full WAL checkpoint copies logged pages into the
            // main file, and VACUUM then shrinks it. VACUUM is skipped while a caller's outer
            // transaction is still open, since SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room uses this map to check that every converter class ServiceDao_Impl lists was given
        // to the builder.
        _typeConvertersMap.put(ServiceDao.class, ServiceDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The schema is at version 1 with no automatic migrations, so both this set and the list
        // below are empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public ServiceDao serviceDao() {
        // Double-checked creation: the unlocked read serves the common case, and the second check
        // under the lock keeps two threads from building two DAOs for this database.
        if (_serviceDao != null) {
            return _serviceDao;
        } else {
            synchronized (this) {
                if (_serviceDao == null) {
                    _serviceDao = new ServiceDao_Impl(this);
                }
                return _serviceDao;
            }
        }
    }
}
