package com.valriren.smarttravel.dao.oil;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room implements these methods; each write runs in its own transaction, and reads block the
 * calling thread.
 */
@Dao
public interface GasDao {

    @Insert
    void insert(GasEntity... entity);

    @Update
    void update(GasEntity entity);

    /**
     * A null name matches nothing, because SQL equality with NULL is never true.
     */
    @Query("select * from GasEntity where name = :name")
    List<GasEntity> getHistoryDataByName(String name);

    /**
     * Newest first, one page of ten rows from offset limit (the callers pass page * 10).
     */
    @Query("select * from GasEntity ORDER BY time DESC limit 10 offset :limit")
    List<GasEntity> getPageList(int limit);

    @Query("DELETE FROM GasEntity")
    void deleteAll();
}
