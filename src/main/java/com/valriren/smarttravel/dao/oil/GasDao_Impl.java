/*
 * Carries out GasDao's calls on the GasEntity table through the RoomDatabase it is given. The
 * constructor prepares three reusable statement holders: insert, update by id, and delete-all.
 * Insert and update bind a GasEntity's six fields by position. Each write wraps its statement in a
 * transaction that commits only if no exception occurs. The two reads bind their one argument to a
 * pooled RoomSQLiteQuery and resolve each column index by name once. They then copy every row into
 * a new GasEntity, closing the cursor and returning the query to the pool whether or not mapping
 * succeeds.
 */
package com.valriren.smarttravel.dao.oil;

import android.database.Cursor;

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

/**
 * Room-side implementation of GasDao, in the shape of EtcOilDao_Impl: writes run in their own
 * transaction, reads map every column by name into a fresh GasEntity per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GasDao_Impl implements GasDao {
    // Every statement and transaction in this class goes through this database.
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<GasEntity> __insertionAdapterOfGasEntity;
    private final EntityDeletionOrUpdateAdapter<GasEntity> __updateAdapterOfGasEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GasDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR ABORT: a row whose id already exists makes the statement fail. The exception
        // then leaves insert before setTransactionSuccessful, and the whole batch rolls back.
        this.__insertionAdapterOfGasEntity = new EntityInsertionAdapter<GasEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so that SQLite picks the key. For
                // example, a new GasEntity with id 0 gets the next rowid, while one with id 7 is
                // stored as 7.
                return "INSERT OR ABORT INTO `GasEntity` (`id`,`time`,`name`,`latitude`,`longitude`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GasEntity value) {
                // Bind positions must follow the column order in the query: 1 id, 2 time, 3 name,
                // 4 latitude, 5 longitude, 6 uid.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTime());
                // Nullable strings go through bindNull, because the framework's bindString rejects
                // null.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindDouble(4, value.getLatitude());
                stmt.bindDouble(5, value.getLongitude());
                if (value.getUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUid());
                }
            }
        };
        this.__updateAdapterOfGasEntity = new EntityDeletionOrUpdateAdapter<GasEntity>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column, id included, on the row whose id equals the last bound
                // value. If no row has that id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `GasEntity` SET `id` = ?,`time` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`uid` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GasEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTime());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindDouble(4, value.getLatitude());
                stmt.bindDouble(5, value.getLongitude());
                if (value.getUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUid());
                }
                // The WHERE id comes from the same getId as parameter 1, so this update never
                // moves a row to a different key.
                stmt.bindLong(7, value.getId());
            }
        };
        // One compiled DELETE is reused across calls. deleteAll hands it out with acquire and
        // takes it back with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM GasEntity";
            }
        };
    }

    @Override
    public void insert(final GasEntity... entity) {
        // Each write first rejects being called inside a suspending transaction, then opens its
        // own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity passed in the varargs is inserted in this one transaction. An empty
            // array inserts nothing and still commits.
            __insertionAdapterOfGasEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final GasEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds and runs the update for this entity. The affected-row count it returns
            // is dropped here.
            __updateAdapterOfGasEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and released in the finally block
        // after endTransaction, so it goes back to the holder even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<GasEntity> getHistoryDataByName(final String name) {
        final String _sql = "select * from GasEntity where name = ?";
        // The single ? gets one argument slot, matching the count passed to acquire.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name is bound as SQL NULL rather than passed to bindString.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are found by column name, so the mapping does not depend on the column order
            // that select * returns. A missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // Sized from the row count. When no row matches, the result is an empty list, never
            // null.
            List<GasEntity> _result = new ArrayList<GasEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GasEntity _item = new GasEntity();
                // id, time, latitude and longitude are read directly because their columns are NOT
                // NULL. name and uid are checked with isNull first and set to null for a stored
                // NULL.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws. It closes the cursor and returns the query object to
            // Room's pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GasEntity> getPageList(final int limit) {
        // The parameter named limit fills the OFFSET slot, while the page size is fixed at 10.
        // With 35 rows, limit 20 gives the 21st to 30th newest rows and limit 30 gives the last 5.
        final String _sql = "select * from GasEntity ORDER BY time DESC limit 10 offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // Same row mapping as getHistoryDataByName. Rows arrive already ordered by time,
            // newest first, and the list keeps that order.
            List<GasEntity> _result = new ArrayList<GasEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GasEntity _item = new GasEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty, because no GasEntity column needs a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
