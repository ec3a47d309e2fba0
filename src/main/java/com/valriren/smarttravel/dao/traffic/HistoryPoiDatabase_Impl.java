/*
 * Supplies the open helper, change tracker and DAO for HistoryPoiDatabase. On each open, the
 * RoomOpenHelper delegate below either creates the HistoryPoiEntity table and the master identity
 * row on an empty file, or checks the existing table column by column. Only after that does onOpen
 * publish the database, start invalidation tracking and run the builder callbacks. clearAllTables
 * and the DAO both write through the same RoomDatabase transaction methods, so the tracker sees
 * changes made by either.
 */
package com.valriren.smarttravel.dao.traffic;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-side implementation of HistoryPoiDatabase, written in the shape Room generates (no
 * annotation processor runs here). Room.databaseBuilder finds it by the name suffix _Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryPoiDatabase_Impl extends HistoryPoiDatabase {
    // Lazily built DAO; volatile so the unlocked read in historyPoiEntityDao sees a fully
    // constructed object.
    private volatile HistoryPoiEntityDao _historyPoiEntityDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 1 passed here has to agree with the @Database annotation, and the hash pair
        // at the end of this call has to agree with the row inserted in createAllTables. A stored
        // hash matching neither makes the open fail.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase db) {
                // Six columns in a fixed order that onValidateSchema mirrors; only name and uid
                // accept null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryPoiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `uid` TEXT)");
                // Creates the master table that holds the single identity row inserted next.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // The identity hash lets Room notice a file written with another schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5c7b2932c59f77e04e3242ec5520801')");
            }

            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for destructive rebuilds: drops the table, then tells every builder
                // callback through onDestructiveMigration, walking the list by index.
                db.execSQL("DROP TABLE IF EXISTS `HistoryPoiEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once for a new file, after the table and identity row already exist.
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase db) {
                // Publishes the handle and starts change tracking before the builder callbacks
                // run, so those callbacks see an already tracked database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before migrations; removes Room's FTS sync triggers, which this schema
                // never creates.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: with no FTS tables there are no triggers to restore after a migration.
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape: id is the only primary-key column (position 1); time, latitude
                // and longitude are NOT NULL; name and uid are nullable TEXT; no column has a
                // default.
                HashMap<String, TableInfo.Column> _columnsHistoryPoiEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsHistoryPoiEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryPoiEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryPoiEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryPoiEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryPoiEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryPoiEntity.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysHistoryPoiEntity = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesHistoryPoiEntity = new HashSet<TableInfo.Index>(0);
                TableInfo _infoHistoryPoiEntity = new TableInfo("HistoryPoiEntity", _columnsHistoryPoiEntity, _foreignKeysHistoryPoiEntity, _indicesHistoryPoiEntity);
                // Actual shape read from the file. Any difference in columns, foreign keys or
                // indices fails validation, and Room then aborts the open with both shapes in the
                // message.
                TableInfo _existingHistoryPoiEntity = TableInfo.read(db, "HistoryPoiEntity");
                if (!_infoHistoryPoiEntity.equals(_existingHistoryPoiEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryPoiEntity(com.valriren.smarttravel.dao.traffic.HistoryPoiEntity).\n Expected:\n" + _infoHistoryPoiEntity + "\n Found:\n" + _existingHistoryPoiEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d5c7b2932c59f77e04e3242ec5520801", "d5c7b2932c59f77e04e3242ec5520801");
        // Builds the platform helper from the configuration's factory, under the file name set in
        // HistoryPoiDatabase.getInstance, with the RoomOpenHelper above as its callback.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views; only HistoryPoiEntity is tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryPoiEntity");
    }

    public void clearAllTables() {
        // Refuses to run on the main thread, since the delete, checkpoint and VACUUM can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HistoryPoiEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file first. VACUUM then
            // compacts it, but only outside any enclosing transaction, because SQLite rejects
            // VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lets Room check that the converters listed by the DAO were supplied to the builder.
        _typeConvertersMap.put(HistoryPoiEntityDao.class, HistoryPoiEntityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList() with no arguments is an empty fixed-size list: there are no automatic
        // migrations at version 1.
        return Arrays.asList();
    }

    public HistoryPoiEntityDao historyPoiEntityDao() {
        // Double-checked creation under this database's lock, so concurrent first callers share
        // one DAO.
        if (_historyPoiEntityDao != null) {
            return _historyPoiEntityDao;
        } else {
            synchronized (this) {
                if (_historyPoiEntityDao == null) {
                    _historyPoiEntityDao = new HistoryPoiEntityDao_Impl(this);
                }
                return _historyPoiEntityDao;
            }
        }
    }
}
