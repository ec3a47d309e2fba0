/*
 * Gives the app one Room database, stored in the file ServiceDB at schema version 1 and holding
 * only the ServiceEntity table; callers get it through getInstance and reach its rows through
 * serviceDao.
 */
package com.valriren.smarttravel.dao.service;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {ServiceEntity.class}, version = 1)
public abstract class ServiceDatabase extends RoomDatabase {
    // Single shared instance; guarded by the synchronized getInstance.
    private static ServiceDatabase instance;
    public abstract ServiceDao serviceDao();

    /**
     * 保证数据库多线程操作下的单例
     */
    public synchronized static ServiceDatabase getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, since the instance lives for
            // the whole process; build() does not enable main-thread queries, so DAO calls must
            // run off the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), ServiceDatabase.class, "ServiceDB")
                    .build();
        }
        return instance;
    }
}
