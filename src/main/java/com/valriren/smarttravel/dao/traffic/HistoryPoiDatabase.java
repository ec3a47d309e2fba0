/*
 * Keeps one Room database per process, in the file HistoryPoiDB at version 1, holding only the
 * HistoryPoiEntity search-history table; getInstance is synchronized so concurrent first calls
 * still build a single instance.
 */
package com.valriren.smarttravel.dao.traffic;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {HistoryPoiEntity.class}, version = 1)
public abstract class HistoryPoiDatabase extends RoomDatabase {
    private static HistoryPoiDatabase instance;

    public abstract HistoryPoiEntityDao historyPoiEntityDao();

    public synchronized static HistoryPoiDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), HistoryPoiDatabase.class, "HistoryPoiDB")
                    .build();
        }
        return instance;
    }
}
