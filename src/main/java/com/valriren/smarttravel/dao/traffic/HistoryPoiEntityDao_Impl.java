/*
 * Runs the history table's SQL for the HistoryPoiEntityDao methods against the shared
 * RoomDatabase. The constructor prepares three entity adapters (insert, delete by id, update by
 * id) and one shared DELETE statement. Each write method first checks it is not inside a
 * suspending transaction, then opens a Room transaction, runs its statement and commits;
 * endTransaction in finally rolls back when the commit mark was not reached. Each of the four read
 * methods takes a pooled RoomSQLiteQuery, binds any argument, reads the cursor into new entities
 * and hands back both the cursor and the query in finally.
 */
package com.valriren.smarttravel.dao.traffic;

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
 * Room-side implementation of HistoryPoiEntityDao, written in the shape Room generates (no
 * annotation processor runs here). Writes run in their own transaction; reads map every column by
 * name into a fresh HistoryPoiEntity per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryPoiEntityDao_Impl implements HistoryPoiEntityDao {
    // The database passed in by HistoryPoiDatabase_Impl; every statement and transaction here goes
    // through it.
    private final RoomDatabase __db;
    // The adapters compile their SQL on first use and reuse the compiled statement afterwards, so
    // they are built once per DAO.
    private final EntityInsertionAdapter<HistoryPoiEntity> __insertionAdapterOfHistoryPoiEntity;
    private final EntityDeletionOrUpdateAdapter<HistoryPoiEntity> __deletionAdapterOfHistoryPoiEntity;
    private final EntityDeletionOrUpdateAdapter<HistoryPoiEntity> __updateAdapterOfHistoryPoiEntity;
    // Shared statement for the no-argument deleteAll; each acquire has to be paired with a
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HistoryPoiEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binding order matches the column list: id, time, name, latitude, longitude, uid.
        this.__insertionAdapterOfHistoryPoiEntity = new EntityInsertionAdapter<HistoryPoiEntity>(__db) {
            public String createQuery() {
                // nullif(?, 0) lets SQLite assign the key of a new entity (id 0).
                return "INSERT OR ABORT INTO `HistoryPoiEntity` (`id`,`time`,`name`,`latitude`,`longitude`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Positions 1 to 6 follow the column list. name and uid bind SQL NULL when null, while
            // the primitive fields are always bound as numbers.
            public void bind(SupportSQLiteStatement stmt, HistoryPoiEntity value) {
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
            }
        };
        // Used by deleteAll(List): only the id is bound, so every other field of the passed entity
        // is ignored.
        this.__deletionAdapterOfHistoryPoiEntity = new EntityDeletionOrUpdateAdapter<HistoryPoiEntity>(__db) {
            public String createQuery() {
                return "DELETE FROM `HistoryPoiEntity` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryPoiEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Rewrites all six columns of the row whose id equals the entity's. Position 7 repeats the
        // id for the WHERE clause, so the key itself never changes. With no matching row, nothing
        // changes and no error is raised.
        this.__updateAdapterOfHistoryPoiEntity = new EntityDeletionOrUpdateAdapter<HistoryPoiEntity>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `HistoryPoiEntity` SET `id` = ?,`time` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`uid` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryPoiEntity value) {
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
                stmt.bindLong(7, value.getId());
            }
        };
        // Takes no arguments, so the statement can be compiled once and reused across calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM HistoryPoiEntity";
            }
        };
    }

    public void insert(final HistoryPoiEntity entity) {
        // Fails fast when called inside a suspending transaction, which this blocking call cannot
        // join.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // INSERT OR ABORT: a constraint failure, such as an explicit id already in use,
            // throws, and the transaction is rolled back in finally. The new key is not written
            // back, so entity.getId() stays 0 after this call.
            this.__insertionAdapterOfHistoryPoiEntity.insert(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void update(final HistoryPoiEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle returns the count of changed rows, which is discarded here.
            this.__updateAdapterOfHistoryPoiEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void deleteAll(final List<HistoryPoiEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Runs the delete once per list element inside this single transaction, so a failure
            // part way through undoes the earlier deletes; an empty list deletes nothing.
            this.__deletionAdapterOfHistoryPoiEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before beginTransaction and released after endTransaction, so
        // it goes back to the shared slot even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }

    }

    public List<HistoryPoiEntity> getAll() {
        // Takes a pooled query object sized for zero bind arguments; it has to be released once
        // the cursor has been read.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HistoryPoiEntity ORDER BY time DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<HistoryPoiEntity> _list;
        try {
            // Columns are looked up by name once per call; a missing column throws rather than
            // reading the wrong index.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // Presized to the row count. With no rows the loop is skipped and an empty list is
            // returned, never null.
            List<HistoryPoiEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                HistoryPoiEntity _item = new HistoryPoiEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                String _tmpName;
                // name and uid are nullable TEXT, so NULL stays null; latitude and longitude are
                // NOT NULL and are read directly.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(_tmpName);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }

                _item.setUid(_tmpUid);
                _result.add(_item);
            }

            _list = _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping throws, which
            // returns the query object to Room's pool.
            _cursor.close();
            _statement.release();
        }

        return _list;
    }

    public List<HistoryPoiEntity> getHistoryDataByName(String name) {
        // Binds one argument; a null name binds SQL NULL, and since name = NULL is never true, the
        // result is then empty.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HistoryPoiEntity where name = ?", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<HistoryPoiEntity> _list;
        try {
            // Same row mapping as getAll, applied only to rows whose name matched.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            List<HistoryPoiEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                HistoryPoiEntity _item = new HistoryPoiEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(_tmpName);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }

                _item.setUid(_tmpUid);
                _result.add(_item);
            }

            _list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _list;
    }

    public List<HistoryPoiEntity> getHistoryDataByLat(int offset) {
        // Rows with latitude 0 or less, which includes keyword rows from the two-argument
        // constructor, are filtered out before LIMIT and OFFSET apply.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HistoryPoiEntity where latitude > 0 ORDER BY time DESC limit 10 offset ?", 1);
        // The offset is widened to long for binding. For example, offset 10 skips the ten newest
        // places and returns up to ten more, and SQLite treats a negative offset as zero.
        _statement.bindLong(1, (long) offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<HistoryPoiEntity> _list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            List<HistoryPoiEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                HistoryPoiEntity _item = new HistoryPoiEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(_tmpName);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }

                _item.setUid(_tmpUid);
                _result.add(_item);
            }

            _list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _list;
    }

    public List<HistoryPoiEntity> getPageList(int offset) {
        // Same paging as getHistoryDataByLat but over all rows, keywords included; for example,
        // offset 0 returns the ten newest entries.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HistoryPoiEntity ORDER BY time DESC limit 10 offset ?", 1);
        _statement.bindLong(1, (long) offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<HistoryPoiEntity> _list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            List<HistoryPoiEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                HistoryPoiEntity _item = new HistoryPoiEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(_tmpName);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }

                _item.setUid(_tmpUid);
                _result.add(_item);
            }

            _list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _list;
    }

    public static List<Class<?>> getRequiredConverters() {
        // Every column maps to a primitive or a String, so no type converters are required.
        return Collections.emptyList();
    }
}
