/*
 * Executes the ServiceDao operations on a RoomDatabase. The constructor prepares three reusable
 * statements on that database: an insert adapter, an update-by-id adapter and a shared DELETE.
 * Each write method runs inside its own transaction and commits only when the statement finishes
 * without throwing. The two reads bind their single argument into a pooled query and copy every
 * cursor row into a new ServiceEntity. Column order in both bind methods and the column names in
 * both read loops must track the ServiceEntity table.
 */
package com.valriren.smarttravel.dao.service;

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
 * Room-side implementation of ServiceDao, in the shape of EtcOilDao_Impl: writes run in their own
 * transaction, reads map every column by name into a fresh ServiceEntity per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDao_Impl implements ServiceDao {
    // Database that all statements run on and whose transactions wrap each write.
    private final RoomDatabase __db;
    // Turns each ServiceEntity into one INSERT, reusing the compiled statement across rows.
    private final EntityInsertionAdapter<ServiceEntity> __insertionAdapterOfServiceEntity;
    // Binds an entity into the UPDATE matched by id.
    private final EntityDeletionOrUpdateAdapter<ServiceEntity> __updateAdapterOfServiceEntity;
    // Compiled once and reused across deleteAll calls; every acquire must be paired with a
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // The adapters and the statement are created here but compile their SQL on first use, and all
    // of them share __db.
    public ServiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The binding below follows the column list in the INSERT: id first, then time, name and
        // the rest, with 1-based parameter indexes.
        this.__insertionAdapterOfServiceEntity = new EntityInsertionAdapter<ServiceEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid; an
                // entity with id 0 gets a fresh id, while one with id 5 is inserted as 5 and, if
                // row 5 already exists, OR ABORT makes the insert fail.
                return "INSERT OR ABORT INTO `ServiceEntity` (`id`,`time`,`name`,`raDistance`,`unit`,`address`,`latitude`,`longitude`,`uid`,`serviceareaChargePileNum`,`serviceareaParkLotSpace`,`serviceareaChemVehParkSpace`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServiceEntity value) {
                // An id of 0 bound here is the value that nullif turns into NULL.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTime());
                // Nullable string fields go through bindNull, so a null property is stored as SQL
                // NULL.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getRaDistance() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRaDistance());
                }
                if (value.getUnit() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUnit());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddress());
                }
                // Coordinates are bound with bindDouble and have no null branch, as id and time
                // have none with bindLong.
                stmt.bindDouble(7, value.getLatitude());
                stmt.bindDouble(8, value.getLongitude());
                if (value.getUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUid());
                }
                if (value.getServiceareaChargePileNum() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getServiceareaChargePileNum());
                }
                if (value.getServiceareaParkLotSpace() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getServiceareaParkLotSpace());
                }
                if (value.getServiceareaChemVehParkSpace() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getServiceareaChemVehParkSpace());
                }
            }
        };
        // Same column binding as the insert, plus a thirteenth parameter for the WHERE key.
        this.__updateAdapterOfServiceEntity = new EntityDeletionOrUpdateAdapter<ServiceEntity>(__db) {
            @Override
            public String createQuery() {
                // SET also writes id from the same getter as the WHERE key, so the row keeps its
                // id; an entity whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `ServiceEntity` SET `id` = ?,`time` = ?,`name` = ?,`raDistance` = ?,`unit` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`uid` = ?,`serviceareaChargePileNum` = ?,`serviceareaParkLotSpace` = ?,`serviceareaChemVehParkSpace` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServiceEntity value) {
                // Parameters 1 to 12 repeat the insert's binding in the same order.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTime());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getRaDistance() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRaDistance());
                }
                if (value.getUnit() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUnit());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddress());
                }
                stmt.bindDouble(7, value.getLatitude());
                stmt.bindDouble(8, value.getLongitude());
                if (value.getUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUid());
                }
                if (value.getServiceareaChargePileNum() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getServiceareaChargePileNum());
                }
                if (value.getServiceareaParkLotSpace() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getServiceareaParkLotSpace());
                }
                if (value.getServiceareaChemVehParkSpace() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getServiceareaChemVehParkSpace());
                }
                // Parameter 13 is the WHERE key, taken from the same getId as parameter 1.
                stmt.bindLong(13, value.getId());
            }
        };
        // Takes no parameters, so the one statement can be acquired and run unchanged.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ServiceEntity";
            }
        };
    }

    // Inserts any number of entities, each getting its id through the nullif rule; nothing is
    // returned, so callers cannot learn the new ids from this call.
    @Override
    public void insert(final ServiceEntity... entity) {
        // Throws if this blocking call is made while a suspending Room transaction is in progress.
        __db.assertNotSuspendingTransaction();
        // All entities of one call share a transaction: if any insert aborts, the exception skips
        // setTransactionSuccessful and endTransaction rolls back the rows already inserted; an
        // empty argument commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfServiceEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites every column of the row whose id equals entity.getId().
    @Override
    public void update(final ServiceEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which update discards.
            __updateAdapterOfServiceEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the table in one committed transaction.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement comes
        // back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row; the affected count is not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns every row whose name equals the argument exactly, in no declared order.
    @Override
    public List<ServiceEntity> getHistoryDataByName(final String name) {
        final String _sql = "select * from ServiceEntity where name = ?";
        // Pooled query with room for one argument; the release in finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name is bound as NULL rather than passed to bindString.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal and returns the live
        // cursor rather than a copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name once, before the loop, because select * fixes no column
            // order to rely on; a missing column throws instead of being read from the wrong slot.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfRaDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "raDistance");
            int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfServiceareaChargePileNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceareaChargePileNum");
            int _cursorIndexOfServiceareaParkLotSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceareaParkLotSpace");
            int _cursorIndexOfServiceareaChemVehParkSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceareaChemVehParkSpace");
            // Sized from the row count, so an empty result gives an empty list, never null.
            List<ServiceEntity> _result = new ArrayList<ServiceEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceEntity _item = new ServiceEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                final String _tmpName;
                // isNull is checked first so that a NULL column becomes a null field on the
                // entity.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpRaDistance;
                if (_cursor.isNull(_cursorIndexOfRaDistance)) {
                    _tmpRaDistance = null;
                } else {
                    _tmpRaDistance = _cursor.getString(_cursorIndexOfRaDistance);
                }
                _item.setRaDistance(_tmpRaDistance);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                // Coordinates are read with getDouble and no isNull check.
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpServiceareaChargePileNum;
                if (_cursor.isNull(_cursorIndexOfServiceareaChargePileNum)) {
                    _tmpServiceareaChargePileNum = null;
                } else {
                    _tmpServiceareaChargePileNum = _cursor.getString(_cursorIndexOfServiceareaChargePileNum);
                }
                _item.setServiceareaChargePileNum(_tmpServiceareaChargePileNum);
                final String _tmpServiceareaParkLotSpace;
                if (_cursor.isNull(_cursorIndexOfServiceareaParkLotSpace)) {
                    _tmpServiceareaParkLotSpace = null;
                } else {
                    _tmpServiceareaParkLotSpace = _cursor.getString(_cursorIndexOfServiceareaParkLotSpace);
                }
                _item.setServiceareaParkLotSpace(_tmpServiceareaParkLotSpace);
                final String _tmpServiceareaChemVehParkSpace;
                if (_cursor.isNull(_cursorIndexOfServiceareaChemVehParkSpace)) {
                    _tmpServiceareaChemVehParkSpace = null;
                } else {
                    _tmpServiceareaChemVehParkSpace = _cursor.getString(_cursorIndexOfServiceareaChemVehParkSpace);
                }
                _item.setServiceareaChemVehParkSpace(_tmpServiceareaChemVehParkSpace);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on exception: the cursor is closed before the statement goes
            // back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // The parameter named limit is used as the OFFSET, not as a row count.
    @Override
    public List<ServiceEntity> getPageList(final int limit) {
        // Page size is fixed at 10 in the SQL and only the offset is bound; with offset 20 and
        // rows ordered newest first, this returns the 21st to 30th newest rows, or fewer on the
        // last page.
        final String _sql = "select * from ServiceEntity ORDER BY time DESC limit 10 offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int offset is widened to long for binding; an offset at or past the row count yields
        // an empty list.
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfRaDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "raDistance");
            int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfServiceareaChargePileNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceareaChargePileNum");
            int _cursorIndexOfServiceareaParkLotSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceareaParkLotSpace");
            int _cursorIndexOfServiceareaChemVehParkSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceareaChemVehParkSpace");
            List<ServiceEntity> _result = new ArrayList<ServiceEntity>(_cursor.getCount());
            // Row mapping is identical to getHistoryDataByName; a column added to ServiceEntity
            // must be handled in both loops and both bind methods.
            while (_cursor.moveToNext()) {
                final ServiceEntity _item = new ServiceEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpRaDistance;
                if (_cursor.isNull(_cursorIndexOfRaDistance)) {
                    _tmpRaDistance = null;
                } else {
                    _tmpRaDistance = _cursor.getString(_cursorIndexOfRaDistance);
                }
                _item.setRaDistance(_tmpRaDistance);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpServiceareaChargePileNum;
                if (_cursor.isNull(_cursorIndexOfServiceareaChargePileNum)) {
                    _tmpServiceareaChargePileNum = null;
                } else {
                    _tmpServiceareaChargePileNum = _cursor.getString(_cursorIndexOfServiceareaChargePileNum);
                }
                _item.setServiceareaChargePileNum(_tmpServiceareaChargePileNum);
                final String _tmpServiceareaParkLotSpace;
                if (_cursor.isNull(_cursorIndexOfServiceareaParkLotSpace)) {
                    _tmpServiceareaParkLotSpace = null;
                } else {
                    _tmpServiceareaParkLotSpace = _cursor.getString(_cursorIndexOfServiceareaParkLotSpace);
                }
                _item.setServiceareaParkLotSpace(_tmpServiceareaParkLotSpace);
                final String _tmpServiceareaChemVehParkSpace;
                if (_cursor.isNull(_cursorIndexOfServiceareaChemVehParkSpace)) {
                    _tmpServiceareaChemVehParkSpace = null;
                } else {
                    _tmpServiceareaChemVehParkSpace = _cursor.getString(_cursorIndexOfServiceareaChemVehParkSpace);
                }
                _item.setServiceareaChemVehParkSpace(_tmpServiceareaChemVehParkSpace);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as the other read: close the cursor, then release the pooled
            // statement.
            _cursor.close();
            _statement.release();
        }
    }

    // ServiceEntity needs no type converters, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
