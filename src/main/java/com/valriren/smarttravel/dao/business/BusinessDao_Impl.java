/*
 * The constructor prepares three reusable statement holders tied to one RoomDatabase, and each DAO
 * call uses one of them or a pooled RoomSQLiteQuery. insert and update bind the same eleven
 * columns in the same order, so changing a BusinessEntity field means changing the column list and
 * both bind methods together. deleteAll borrows the shared delete statement and hands it back. The
 * two reads bind their argument, run the query, build the list and release cursor and statement in
 * a finally block.
 */
package com.valriren.smarttravel.dao.business;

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
 * Room-side implementation of BusinessDao, in the shape of EtcOilDao_Impl: writes run in their own
 * transaction, reads map every column by name into a fresh BusinessEntity per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDao_Impl implements BusinessDao {
    // Database every statement here runs against; it also supplies the transactions.
    private final RoomDatabase __db;
    // Builds and binds the INSERT for one or many entities.
    private final EntityInsertionAdapter<BusinessEntity> __insertionAdapterOfBusinessEntity;
    // Binds the UPDATE keyed by id.
    private final EntityDeletionOrUpdateAdapter<BusinessEntity> __updateAdapterOfBusinessEntity;
    // One DELETE statement reused across deleteAll calls; each acquire must be paired with a
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BusinessDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL, and bind fills it for each entity passed to insert.
        this.__insertionAdapterOfBusinessEntity = new EntityInsertionAdapter<BusinessEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity not yet saved leaves its key to
                // the database, while any other id is inserted as given. OR ABORT makes a
                // conflicting row, such as a duplicate id, throw.
                return "INSERT OR ABORT INTO `BusinessEntity` (`id`,`siteId`,`name`,`address`,`operateTime`,`businessScope`,`distance`,`phoneNum`,`latitude`,`longitude`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BusinessEntity value) {
                // Parameter numbers follow the column list above: 1 is id and 11 is time.
                stmt.bindLong(1, value.getId());
                // Nullable text is bound as SQL NULL, since bindString does not accept null.
                if (value.getSiteId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSiteId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getOperateTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOperateTime());
                }
                if (value.getBusinessScope() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBusinessScope());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDistance());
                }
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhoneNum());
                }
                // Latitude, longitude and time are primitives and have no null case.
                stmt.bindDouble(9, value.getLatitude());
                stmt.bindDouble(10, value.getLongitude());
                stmt.bindLong(11, value.getTime());
            }
        };
        // Binds every column plus the id for the WHERE clause.
        this.__updateAdapterOfBusinessEntity = new EntityDeletionOrUpdateAdapter<BusinessEntity>(__db) {
            @Override
            public String createQuery() {
                // The id is written back to itself; the last parameter picks the row.
                return "UPDATE OR ABORT `BusinessEntity` SET `id` = ?,`siteId` = ?,`name` = ?,`address` = ?,`operateTime` = ?,`businessScope` = ?,`distance` = ?,`phoneNum` = ?,`latitude` = ?,`longitude` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BusinessEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getSiteId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSiteId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getOperateTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOperateTime());
                }
                if (value.getBusinessScope() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBusinessScope());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDistance());
                }
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhoneNum());
                }
                stmt.bindDouble(9, value.getLatitude());
                stmt.bindDouble(10, value.getLongitude());
                stmt.bindLong(11, value.getTime());
                // Parameter 12 is the WHERE id; an entity whose id has no row updates nothing and
                // raises no error.
                stmt.bindLong(12, value.getId());
            }
        };
        // Statement with no parameters, so there is nothing to bind.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM BusinessEntity";
            }
        };
    }

    @Override
    public void insert(final BusinessEntity... entity) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in one transaction: if one aborts, the exception skips
            // setTransactionSuccessful and endTransaction rolls back those already inserted.
            __insertionAdapterOfBusinessEntity.insert(entity);
            // Marked only after every row is in; reaching endTransaction without this mark rolls
            // the whole call back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final BusinessEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of updated rows, which is dropped here.
            __updateAdapterOfBusinessEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the statement
        // returns to reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; the affected count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<BusinessEntity> getHistoryDataByName(final String name) {
        // Same SQL as the query on BusinessDao.getHistoryDataByName, with the :name placeholder
        // turned into ?.
        final String _sql = "select * from BusinessEntity where name = ?";
        // Pooled query with one argument slot; it must be released once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name is bound as NULL rather than passed to bindString.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the order in which select * returns them doesn't
            // matter; a missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
            int _cursorIndexOfBusinessScope = CursorUtil.getColumnIndexOrThrow(_cursor, "businessScope");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized to the row count; no match gives an empty list, not null.
            List<BusinessEntity> _result = new ArrayList<BusinessEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A new entity per row, filled through its setters one column at a time.
                final BusinessEntity _item = new BusinessEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpSiteId;
                // Text columns are checked with isNull first, so SQL NULL becomes a Java null.
                if (_cursor.isNull(_cursorIndexOfSiteId)) {
                    _tmpSiteId = null;
                } else {
                    _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                }
                _item.setSiteId(_tmpSiteId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final String _tmpOperateTime;
                if (_cursor.isNull(_cursorIndexOfOperateTime)) {
                    _tmpOperateTime = null;
                } else {
                    _tmpOperateTime = _cursor.getString(_cursorIndexOfOperateTime);
                }
                _item.setOperateTime(_tmpOperateTime);
                final String _tmpBusinessScope;
                if (_cursor.isNull(_cursorIndexOfBusinessScope)) {
                    _tmpBusinessScope = null;
                } else {
                    _tmpBusinessScope = _cursor.getString(_cursorIndexOfBusinessScope);
                }
                _item.setBusinessScope(_tmpBusinessScope);
                final String _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpPhoneNum;
                if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                    _tmpPhoneNum = null;
                } else {
                    _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                }
                _item.setPhoneNum(_tmpPhoneNum);
                // The numeric columns are read without a null check.
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed and released even when mapping a row throws, so neither the cursor nor the
            // pooled query is left open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BusinessEntity> getAll() {
        // Same SQL as BusinessDao.getAll.
        final String _sql = "select * from BusinessEntity ORDER BY time DESC";
        // No argument slots, since this query takes no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
            int _cursorIndexOfBusinessScope = CursorUtil.getColumnIndexOrThrow(_cursor, "businessScope");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            List<BusinessEntity> _result = new ArrayList<BusinessEntity>(_cursor.getCount());
            // Rows arrive with the largest time first; rows with equal time come in no fixed
            // order.
            while (_cursor.moveToNext()) {
                final BusinessEntity _item = new BusinessEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpSiteId;
                if (_cursor.isNull(_cursorIndexOfSiteId)) {
                    _tmpSiteId = null;
                } else {
                    _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                }
                _item.setSiteId(_tmpSiteId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final String _tmpOperateTime;
                if (_cursor.isNull(_cursorIndexOfOperateTime)) {
                    _tmpOperateTime = null;
                } else {
                    _tmpOperateTime = _cursor.getString(_cursorIndexOfOperateTime);
                }
                _item.setOperateTime(_tmpOperateTime);
                final String _tmpBusinessScope;
                if (_cursor.isNull(_cursorIndexOfBusinessScope)) {
                    _tmpBusinessScope = null;
                } else {
                    _tmpBusinessScope = _cursor.getString(_cursorIndexOfBusinessScope);
                }
                _item.setBusinessScope(_tmpBusinessScope);
                final String _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpPhoneNum;
                if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                    _tmpPhoneNum = null;
                } else {
                    _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                }
                _item.setPhoneNum(_tmpPhoneNum);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            // The returned list is the caller's; nothing in this class keeps a reference to it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because every column maps directly to a String, long or double, so no type converters
    // are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
