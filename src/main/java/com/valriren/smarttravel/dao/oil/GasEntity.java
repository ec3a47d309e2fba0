package com.valriren.smarttravel.dao.oil;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 加油/充电搜索历史: a place (with location) or a bare keyword (latitude 0).
 */
@Entity
public class GasEntity {
    /**
     * Left 0 on new objects so the database assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long time;
    private String name;
    private double latitude;
    private double longitude;
    private String uid;

    public GasEntity() {
    }

    /**
     * Ignored by Room, which builds rows with the no-arg constructor; this one is for callers
     * recording a place with its location.
     */
    @Ignore
    public GasEntity(long time, String name, double latitude, double longitude, String uid) {
        this.time = time;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.uid = uid;
    }

    @Ignore
    public GasEntity(long time, String key) {
        this.time = time;
        this.name = key;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
}
