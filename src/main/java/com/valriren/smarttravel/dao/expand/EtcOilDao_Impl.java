/*
 * Implements EtcOilDao against a RoomDatabase. The constructor prepares one insert adapter, one
 * delete adapter, one update adapter and a shared DELETE-all statement. Every write method wraps
 * its call in a transaction that is marked successful only if the call returns normally. getAll,
 * getHistoryDataByName and getHistoryDataByLat acquire a pooled RoomSQLiteQuery and run it through
 * DBUtil.query. They copy each cursor row column by column into a new EtcOilEntity, then close the
 * cursor and release the query in finally. The LiveData read hands the same mapping to Room's
 * invalidation tracker, which reruns it after changes to the EtcOilEntity table.
 */
package com.valriren.smarttravel.dao.expand;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings come from the raw new ArrayList(...) used for each result list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EtcOilDao_Impl implements EtcOilDao {
    // Database that every adapter, statement and query here runs against; it also supplies the
    // transaction calls and the invalidation tracker used by the LiveData read.
    private final RoomDatabase __db;
    // Built once and reused by insert and insertAll for every entity they receive.
    private final EntityInsertionAdapter<EtcOilEntity> __insertionAdapterOfEtcOilEntity;
    // Matches rows by id only, so delete and deleteAll(List) remove whatever row carries the
    // entity's id, whatever its other fields hold.
    private final EntityDeletionOrUpdateAdapter<EtcOilEntity> __deletionAdapterOfEtcOilEntity;
    // Rewrites all ten columns of the row whose id equals the entity's id; used by update and
    // updateAll.
    private final EntityDeletionOrUpdateAdapter<EtcOilEntity> __updateAdapterOfEtcOilEntity;
    // Parameterless full-table DELETE; each acquire must be paired with a release so the statement
    // can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the SQL adapters; nothing touches the database until a DAO method runs.
    public EtcOilDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEtcOilEntity = new EntityInsertionAdapter<EtcOilEntity>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite generates the key. For
                // example, id 0 gets a fresh id while id 7 is stored as 7, and with OR ABORT an
                // existing row with id 7 makes the insert throw.
                return "INSERT OR ABORT INTO `EtcOilEntity` (`id`,`name`,`phoneNum`,`address`,`shopHours`,`latitude`,`longitude`,`distance`,`sceneId`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            // Bind positions follow the column order in createQuery; nullable String fields take
            // bindNull, because bindString does not accept null.
            public void bind(SupportSQLiteStatement stmt, EtcOilEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhoneNum());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getShopHours() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShopHours());
                }
                // Latitude and longitude are bound as plain doubles with no null branch, so every
                // inserted row has a number in these columns.
                stmt.bindDouble(6, value.getLatitude());
                stmt.bindDouble(7, value.getLongitude());
                if (value.getDistance() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDistance());
                }
                if (value.getSceneId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSceneId());
                }
                // time is bound as a long; getAll sorts on this column, newest first.
                stmt.bindLong(10, value.getTime());
            }
        };
        this.__deletionAdapterOfEtcOilEntity = new EntityDeletionOrUpdateAdapter<EtcOilEntity>(__db) {
            public String createQuery() {
                return "DELETE FROM `EtcOilEntity` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, EtcOilEntity value) {
                // Only the key is bound, matching the single ? in the WHERE clause.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfEtcOilEntity = new EntityDeletionOrUpdateAdapter<EtcOilEntity>(__db) {
            public String createQuery() {
                // An entity whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `EtcOilEntity` SET `id` = ?,`name` = ?,`phoneNum` = ?,`address` = ?,`shopHours` = ?,`latitude` = ?,`longitude` = ?,`distance` = ?,`sceneId` = ?,`time` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, EtcOilEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhoneNum());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getShopHours() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShopHours());
                }
                stmt.bindDouble(6, value.getLatitude());
                stmt.bindDouble(7, value.getLongitude());
                if (value.getDistance() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDistance());
                }
                if (value.getSceneId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSceneId());
                }
                stmt.bindLong(10, value.getTime());
                // Position 11 is the WHERE key and carries the same id as position 1, so a row
                // keeps its key when updated.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // No WHERE clause: removes every row.
                return "DELETE FROM EtcOilEntity";
            }
        };
    }

    // All entities in the varargs go in under one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the earlier ones too. An
    // empty call inserts nothing.
    public void insert(final EtcOilEntity... entities) {
        // Room's guard that throws if this blocking method is called inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfEtcOilEntity.insert(entities);
            // Reached only when the adapter returned normally; without this call endTransaction
            // discards the inserts.
            this.__db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed, committing or rolling back, even
            // when the insert throws.
            this.__db.endTransaction();
        }

    }

    // Same all-or-nothing transaction as insert, fed from a List.
    public void insertAll(final List<EtcOilEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfEtcOilEntity.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void delete(final EtcOilEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle binds the id and runs the DELETE. A missing row yields zero changes and no
            // exception, and the count it returns is dropped.
            this.__deletionAdapterOfEtcOilEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void deleteAll(final List<EtcOilEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Each entity is deleted in turn inside one transaction, so a failure partway leaves
            // the whole list in place.
            this.__deletionAdapterOfEtcOilEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void update(final EtcOilEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // An update that matches no row is silently ignored; the affected count is not passed
            // back.
            this.__updateAdapterOfEtcOilEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void updateAll(final List<EtcOilEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Same per-entity loop as deleteAll(List), with all updates committed together or not
            // at all.
            this.__updateAdapterOfEtcOilEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    // Removes all rows through the shared statement, unlike deleteAll(List), which matches rows by
    // id.
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released last, after endTransaction, so it
        // returns to the shared slot even when the delete fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            // The deleted-row count is discarded; an empty table is not an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }

    }

    public List<EtcOilEntity> getAll() {
        // Pooled query object with zero bind arguments; it must go back to the pool through
        // release, which the finally block below does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from EtcOilEntity ORDER BY time DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread and returns an open cursor that the finally
        // block must close.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<EtcOilEntity> _list;
        try {
            // Columns are looked up by name, not position; a missing column throws
            // IllegalArgumentException before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfShopHours = CursorUtil.getColumnIndexOrThrow(_cursor, "shopHours");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized to the row count up front; an empty table gives an empty list, never null.
            List<EtcOilEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                EtcOilEntity _item = new EtcOilEntity();
                // The key column always has a value, so id needs no null check.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                String _tmpName;
                // Each String column is checked with isNull first, so a SQL NULL comes back as
                // Java null.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(_tmpName);
                String _tmpPhoneNum;
                if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                    _tmpPhoneNum = null;
                } else {
                    _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                }

                _item.setPhoneNum(_tmpPhoneNum);
                String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }

                _item.setAddress(_tmpAddress);
                String _tmpShopHours;
                if (_cursor.isNull(_cursorIndexOfShopHours)) {
                    _tmpShopHours = null;
                } else {
                    _tmpShopHours = _cursor.getString(_cursorIndexOfShopHours);
                }

                _item.setShopHours(_tmpShopHours);
                // Read straight into doubles; the insert and update adapters always bind a number
                // for these columns.
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                }

                _item.setDistance(_tmpDistance);
                String _tmpSceneId;
                if (_cursor.isNull(_cursorIndexOfSceneId)) {
                    _tmpSceneId = null;
                } else {
                    _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
                }

                _item.setSceneId(_tmpSceneId);
                // Read as a long, the same type it is bound with.
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }

            _list = _result;
        } finally {
            // Cursor close and query release run even if mapping a row throws, so neither is left
            // open.
            _cursor.close();
            _statement.release();
        }

        return _list;
    }

    // Returns rows whose name equals the argument exactly.
    public List<EtcOilEntity> getHistoryDataByName(String name) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from EtcOilEntity where name = ?", 1);
        // A null name binds NULL, and name = NULL is never true in SQL, so null returns an empty
        // list, not the rows that have no name.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }

        this.__db.assertNotSuspendingTransaction();
        // The mapping below matches getAll, but there is no ORDER BY, so rows are not sorted by
        // time.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<EtcOilEntity> _list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfShopHours = CursorUtil.getColumnIndexOrThrow(_cursor, "shopHours");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            List<EtcOilEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                EtcOilEntity _item = new EtcOilEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(_tmpName);
                String _tmpPhoneNum;
                if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                    _tmpPhoneNum = null;
                } else {
                    _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                }

                _item.setPhoneNum(_tmpPhoneNum);
                String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }

                _item.setAddress(_tmpAddress);
                String _tmpShopHours;
                if (_cursor.isNull(_cursorIndexOfShopHours)) {
                    _tmpShopHours = null;
                } else {
                    _tmpShopHours = _cursor.getString(_cursorIndexOfShopHours);
                }

                _item.setShopHours(_tmpShopHours);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                }

                _item.setDistance(_tmpDistance);
                String _tmpSceneId;
                if (_cursor.isNull(_cursorIndexOfSceneId)) {
                    _tmpSceneId = null;
                } else {
                    _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
                }

                _item.setSceneId(_tmpSceneId);
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }

            _list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _list;
    }

    public List<EtcOilEntity> getHistoryDataByLat() {
        // With latitude > 0, a row at 31.2 is kept while rows at 0.0 or -33.9 are dropped; no
        // ORDER BY is given.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from EtcOilEntity where latitude > 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<EtcOilEntity> _list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfShopHours = CursorUtil.getColumnIndexOrThrow(_cursor, "shopHours");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            List<EtcOilEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                EtcOilEntity _item = new EtcOilEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(_tmpName);
                String _tmpPhoneNum;
                if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                    _tmpPhoneNum = null;
                } else {
                    _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                }

                _item.setPhoneNum(_tmpPhoneNum);
                String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }

                _item.setAddress(_tmpAddress);
                String _tmpShopHours;
                if (_cursor.isNull(_cursorIndexOfShopHours)) {
                    _tmpShopHours = null;
                } else {
                    _tmpShopHours = _cursor.getString(_cursorIndexOfShopHours);
                }

                _item.setShopHours(_tmpShopHours);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                }

                _item.setDistance(_tmpDistance);
                String _tmpSceneId;
                if (_cursor.isNull(_cursorIndexOfSceneId)) {
                    _tmpSceneId = null;
                } else {
                    _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
                }

                _item.setSceneId(_tmpSceneId);
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }

            _list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _list;
    }

    // Returns at once; the query runs later, each time the LiveData is active and the table has
    // changed.
    public LiveData<List<EtcOilEntity>> getAllLiveDataGift() {
        // Acquired once and held by the Callable for the LiveData's whole life, because each rerun
        // reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from EtcOilEntity", 0);
        // The table name list tells the invalidation tracker which changes trigger a rerun. Any
        // insert, update or delete on EtcOilEntity, including those made through this DAO,
        // refreshes observers. false means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"EtcOilEntity"}, false, new Callable<List<EtcOilEntity>>() {
            // Release waits for garbage collection of the Callable, since no single call marks the
            // end of the query's use.
            protected void finalize() {
                _statement.release();
            }

            public List<EtcOilEntity> call() throws Exception {
                // call runs on Room's background executor, so this blocking query stays off the
                // main thread.
                Cursor _cursor = DBUtil.query(EtcOilDao_Impl.this.__db, _statement, false, null);

                List<EtcOilEntity> _list;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfShopHours = CursorUtil.getColumnIndexOrThrow(_cursor, "shopHours");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                    int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    // Same column-by-column copy as getAll, with no sorting.
                    List<EtcOilEntity> _result = new ArrayList(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        EtcOilEntity _item = new EtcOilEntity();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        _item.setName(_tmpName);
                        String _tmpPhoneNum;
                        if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                            _tmpPhoneNum = null;
                        } else {
                            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                        }

                        _item.setPhoneNum(_tmpPhoneNum);
                        String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }

                        _item.setAddress(_tmpAddress);
                        String _tmpShopHours;
                        if (_cursor.isNull(_cursorIndexOfShopHours)) {
                            _tmpShopHours = null;
                        } else {
                            _tmpShopHours = _cursor.getString(_cursorIndexOfShopHours);
                        }

                        _item.setShopHours(_tmpShopHours);
                        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                        String _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                        }

                        _item.setDistance(_tmpDistance);
                        String _tmpSceneId;
                        if (_cursor.isNull(_cursorIndexOfSceneId)) {
                            _tmpSceneId = null;
                        } else {
                            _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
                        }

                        _item.setSceneId(_tmpSceneId);
                        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                        _result.add(_item);
                    }

                    _list = _result;
                } finally {
                    // Only the cursor is closed here; the query stays held for the next rerun.
                    _cursor.close();
                }

                return _list;
            }
        });
    }

    // Empty list: every column maps to a primitive or a String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
