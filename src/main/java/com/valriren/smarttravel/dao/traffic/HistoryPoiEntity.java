/*
 * Maps one HistoryPoiEntity row to fields that Room reads and writes through the no-argument
 * constructor and the getters and setters. The two @Ignore constructors are for app code, and the
 * two-argument one leaves latitude and longitude at 0.0 and uid null.
 */
package com.valriren.smarttravel.dao.traffic;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One search-history row: a keyword (latitude 0) or a place picked from the suggestions.
 */
@Entity
public class HistoryPoiEntity {
    /**
     * An int key read back with Cursor.getInt; 0 means not yet inserted, and the DAO's insert then
     * lets SQLite pick the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long time;
    private String name;
    private double latitude;
    private double longitude;
    private String uid;

    public HistoryPoiEntity() {
    }

    @Ignore
    public HistoryPoiEntity(long time, String name) {
        this.time = time;
        this.name = name;
    }

    /**
     * For a chosen place; a latitude above zero is what getHistoryDataByLat selects on.
     */
    @Ignore
    public HistoryPoiEntity(long time, String name, double latitude, double longitude, String uid) {
        this.time = time;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
