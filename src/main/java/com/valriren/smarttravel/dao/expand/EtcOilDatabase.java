/*
 * Room database at schema version 1 that holds the EtcOilEntity table in a file named OilDB.
 * getInstance hands out one shared instance, and its oilDao() gives the DAO.
 */
package com.valriren.smarttravel.dao.expand;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {EtcOilEntity.class},version = 1)
public abstract class EtcOilDatabase extends RoomDatabase {
    private static EtcOilDatabase instance;
    public abstract EtcOilDao oilDao();

    /**
     * 升级数据库，为数据库添加新字段
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table student add column aa integer not null default 1");
        }
    };

    /**
     * 保证数据库多线程操作下的单例
     */
    public synchronized static EtcOilDatabase getInstance(Context context) {
        // Lazy creation under the class lock, so concurrent first callers build only one database;
        // the application context keeps the instance from holding an Activity.
        if (instance == null) {
            // No allowMainThreadQueries is set, so Room throws if the DAO's blocking methods run
            // on the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), EtcOilDatabase.class, "OilDB")
                    .build();
        }
        return instance;
    }
}
