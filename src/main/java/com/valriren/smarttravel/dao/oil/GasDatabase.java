/*
 * Room database with only the GasEntity table at schema version 1, shared as one lazily built
 * instance that callers reach through getInstance and then gasDao.
 */
package com.valriren.smarttravel.dao.oil;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {GasEntity.class}, version = 1)
public abstract class GasDatabase extends RoomDatabase {
    // Single shared instance; guarded by the synchronized getInstance.
    private static GasDatabase instance;
    public abstract GasDao gasDao();

    /**
     * 保证数据库多线程操作下的单例
     */
    public synchronized static GasDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the shared database never holds on to an Activity
            // passed in by a caller.
            instance = Room.databaseBuilder(context.getApplicationContext(), GasDatabase.class, "GasDB")
                    .build();
        }
        return instance;
    }
}
