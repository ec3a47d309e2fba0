/*
 * Declares the Room data-access operations for EtcOilEntity rows: inserts, deletes and updates
 * matched by entity, plain list queries (all rows newest time first, rows by name, rows by
 * positive latitude), an observable list of all rows and a full-table delete.
 */
package com.valriren.smarttravel.dao.expand;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EtcOilDao {

    //可以插入一个元素，也可以插入一个数组
    @Insert
    void insert(EtcOilEntity... entities);

    //插入一个集合
    @Insert
    void insertAll(List<EtcOilEntity> entities);

    @Delete
    void delete(EtcOilEntity entity);

    @Delete
    void deleteAll(List<EtcOilEntity> entities);

    @Update
    void update(EtcOilEntity entity);

    @Update
    void updateAll(List<EtcOilEntity> entities);

    @Query("select * from EtcOilEntity ORDER BY time DESC")
    List<EtcOilEntity> getAll();

    @Query("select * from EtcOilEntity where name = :name")
    List<EtcOilEntity> getHistoryDataByName(String name);

    /**
     * Rows whose latitude is 0 or negative are left out, so an entity saved with latitude 0.0
     * never appears here.
     */
    @Query("select * from EtcOilEntity where latitude > 0")
    List<EtcOilEntity> getHistoryDataByLat();

    @Query("select * from EtcOilEntity")
    LiveData<List<EtcOilEntity>> getAllLiveDataGift();

    @Query("DELETE FROM EtcOilEntity")
    void deleteAll();
}
