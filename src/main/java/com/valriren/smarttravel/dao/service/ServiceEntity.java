/*
 * Describes one row of the ServiceEntity table and turns it back into a ServiceAreaBean. Room
 * builds rows through the no-argument constructor and the setters. App code builds them through
 * the two @Ignore constructors: one for a typed keyword, which leaves the coordinates at 0.0 and
 * every other text field null, and one for a chosen service area with all fields filled.
 * getServiceAreaBean reverses the second constructor so a stored entry can be shown again.
 */
package com.valriren.smarttravel.dao.service;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.valriren.smarttravel.ui.bean.ServiceAreaBean;

/**
 * 服务区搜索历史: a service area (with location) or a bare keyword (latitude 0).
 */
@Entity
public class ServiceEntity {
    /**
     * Zero until inserted: with autoGenerate, Room treats an id of 0 as unset and lets SQLite
     * assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Stored as INTEGER NOT NULL; the value always comes from the caller, and the entity never
     * sets it itself.
     */
    private long time;
    private String name;
    private String raDistance;
    private String unit;
    private String address;
    /**
     * Primitive doubles, so the columns are NOT NULL and a keyword entry stores 0.0 rather than
     * null.
     */
    private double latitude;
    private double longitude;
    private String uid;
    private String serviceareaChargePileNum;
    private String serviceareaParkLotSpace;
    private String serviceareaChemVehParkSpace;

    public ServiceEntity() {
    }

    @Ignore
    public ServiceEntity(long time, String keyword) {
        this.time = time;
        this.name = keyword;
    }

    @Ignore
    public ServiceEntity(long time, String name, String raDistance, String unit, String address,
                         double latitude, double longitude, String uid, String serviceareaChargePileNum,
                         String serviceareaParkLotSpace, String serviceareaChemVehParkSpace) {
        this.time = time;
        this.name = name;
        this.raDistance = raDistance;
        this.unit = unit;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.uid = uid;
        this.serviceareaChargePileNum = serviceareaChargePileNum;
        this.serviceareaParkLotSpace = serviceareaParkLotSpace;
        this.serviceareaChemVehParkSpace = serviceareaChemVehParkSpace;
    }

    /**
     * The service area again, for the detail screen (ServiceAreaActivity type 1).
     */
    public ServiceAreaBean getServiceAreaBean() {
        ServiceAreaBean bean = new ServiceAreaBean();
        // Name, unit, address and uid become an empty string when null, so a keyword entry yields
        // its name with the other three empty. raDistance and the three service-area counts are
        // passed on as stored, possibly null.
        bean.setServiceareaName(name == null ? "" : name);
        bean.setRaDistance(raDistance);
        bean.setUnit(unit == null ? "" : unit);
        bean.setServiceareaAddr(address == null ? "" : address);
        bean.setLat(latitude);
        bean.setLng(longitude);
        // The stored uid goes into the bean's id; the entity's own row id is not carried over.
        bean.setId(uid == null ? "" : uid);
        bean.setServiceareaChargePileNum(serviceareaChargePileNum);
        bean.setServiceareaParkLotSpace(serviceareaParkLotSpace);
        bean.setServiceareaChemVehParkSpace(serviceareaChemVehParkSpace);
        return bean;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRaDistance() { return raDistance; }
    public void setRaDistance(String raDistance) { this.raDistance = raDistance; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getServiceareaChargePileNum() { return serviceareaChargePileNum; }
    public void setServiceareaChargePileNum(String v) { this.serviceareaChargePileNum = v; }
    public String getServiceareaParkLotSpace() { return serviceareaParkLotSpace; }
    public void setServiceareaParkLotSpace(String v) { this.serviceareaParkLotSpace = v; }
    public String getServiceareaChemVehParkSpace() { return serviceareaChemVehParkSpace; }
    public void setServiceareaChemVehParkSpace(String v) { this.serviceareaChemVehParkSpace = v; }
}
