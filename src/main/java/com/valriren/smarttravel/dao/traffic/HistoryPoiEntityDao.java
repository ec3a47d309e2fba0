/*
 * Declares the queries on the search-history table. Room's implementation runs each write in its
 * own transaction and returns a new, possibly empty list from each read.
 */
package com.valriren.smarttravel.dao.traffic;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Search history. Pages hold 10 rows, newest first; the callers pass page * 10 as the offset.
 */
@Dao
public interface HistoryPoiEntityDao {

    @Insert
    void insert(HistoryPoiEntity entity);

    @Update
    void update(HistoryPoiEntity entity);

    /**
     * Deletes by primary key only, so an entity whose id matches no row removes nothing.
     */
    @Delete
    void deleteAll(List<HistoryPoiEntity> entities);

    @Query("DELETE FROM HistoryPoiEntity")
    void deleteAll();

    @Query("select * from HistoryPoiEntity ORDER BY time DESC")
    List<HistoryPoiEntity> getAll();

    /**
     * Exact match under SQLite's default case-sensitive comparison; a null name matches no row.
     */
    @Query("select * from HistoryPoiEntity where name = :name")
    List<HistoryPoiEntity> getHistoryDataByName(String name);

    /**
     * Places only (latitude > 0), 10 rows from the given offset.
     */
    @Query("select * from HistoryPoiEntity where latitude > 0 ORDER BY time DESC limit 10 offset :offset")
    List<HistoryPoiEntity> getHistoryDataByLat(int offset);

    /**
     * Keyword and place rows alike; for example, page 2 passes offset 20 and gets rows 21 to 30,
     * newest first.
     */
    @Query("select * from HistoryPoiEntity ORDER BY time DESC limit 10 offset :offset")
    List<HistoryPoiEntity> getPageList(int offset);
}
