/*
 * Room database holding the single BusinessEntity table. It is opened once per process through
 * getInstance, and callers reach the table through businessDao.
 */
package com.valriren.smarttravel.dao.business;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {BusinessEntity.class}, version = 1)
public abstract class BusinessDatabase extends RoomDatabase {
    // Single shared instance; guarded by the synchronized getInstance.
    private static BusinessDatabase instance;
    public abstract BusinessDao businessDao();

    /**
     * 保证数据库多线程操作下的单例
     */
    public synchronized static BusinessDatabase getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the process-wide instance never keeps the
            // shorter-lived context the caller passed in.
            instance = Room.databaseBuilder(context.getApplicationContext(), BusinessDatabase.class, "BusinessDB")
                    .build();
        }
        return instance;
    }
}
