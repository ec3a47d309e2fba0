package com.valriren.smarttravel.dao.service;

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
public interface ServiceDao {

    @Insert
    void insert(ServiceEntity... entity);

    @Update
    void update(ServiceEntity entity);

    /**
     * A null name matches nothing, because SQL equality with NULL is never true.
     */
    @Query("select * from ServiceEntity where name = :name")
    List<ServiceEntity> getHistoryDataByName(String name);

    /**
     * Newest first, one page of ten rows from offset limit (the callers pass page * 10).
     */
    @Query("select * from ServiceEntity ORDER BY time DESC limit 10 offset :limit")
    List<ServiceEntity> getPageList(int limit);

    @Query("DELETE FROM ServiceEntity")
    void deleteAll();
}
