/*
 * Room access to BusinessEntity rows: insert one or more, update one, find rows by exact name,
 * list every row newest time first, or delete every row.
 */
package com.valriren.smarttravel.dao.business;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BusinessDao {

    @Insert
    void insert(BusinessEntity... entity);

    @Update
    void update(BusinessEntity entity);

    @Query("select * from BusinessEntity where name = :name")
    List<BusinessEntity> getHistoryDataByName(String name);

    @Query("select * from BusinessEntity ORDER BY time DESC")
    List<BusinessEntity> getAll();

    @Query("DELETE FROM BusinessEntity")
    void deleteAll();
}
