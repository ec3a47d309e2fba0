/*
 * Room entity for the EtcOilEntity table, holding outlets copied from an ETCExpandBean together
 * with a time value supplied by the caller. The @Ignore constructor builds a row from a bean, and
 * getETCExpandBean turns a stored row back into a bean. Room reads and writes the fields through
 * the no-argument constructor and plain accessors.
 */
package com.valriren.smarttravel.dao.expand;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.valriren.smarttravel.ui.bean.ETCExpandBean;

/**
 * ETC 拓展网点搜索历史: one row per searched outlet, newest time first.
 */
@Entity
public class EtcOilEntity {
    /**
     * Left at 0 for new rows, so that SQLite assigns the next key on insert. Room sets the stored
     * value through setId on reads.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String phoneNum;
    private String address;
    private String shopHours;
    /**
     * Primitive doubles, so the columns are NOT NULL and hold 0.0 until set.
     */
    private double latitude;
    private double longitude;
    private String distance;
    private String sceneId;
    private long time;

    /**
     * Room creates instances through this constructor and then fills them through the setters.
     */
    public EtcOilEntity() {
    }

    @Ignore
    public EtcOilEntity(long time, ETCExpandBean poiInfo) {
        this.time = time;
        this.name = poiInfo.getStoreName();
        this.phoneNum = poiInfo.getTelephone();
        this.address = poiInfo.getAddress();
        this.shopHours = poiInfo.getOpeningHours();
        this.latitude = poiInfo.getLatitude();
        this.longitude = poiInfo.getLongitude();
        this.distance = poiInfo.getDistance();
        this.sceneId = poiInfo.getSceneId();
    }

    /**
     * The outlet again, for the detail screen.
     */
    public ETCExpandBean getETCExpandBean() {
        // Null name, address, distance and sceneId become "", while phoneNum and shopHours pass
        // through and may stay null. For example, a row with name null and shopHours null yields
        // store name "" and opening hours null.
        ETCExpandBean bean = new ETCExpandBean();
        bean.setStoreName(name == null ? "" : name);
        bean.setTelephone(phoneNum);
        bean.setAddress(address == null ? "" : address);
        bean.setOpeningHours(shopHours);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        bean.setDistance(distance == null ? "" : distance);
        bean.setSceneId(sceneId == null ? "" : sceneId);
        return bean;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getShopHours() { return shopHours; }
    public void setShopHours(String shopHours) { this.shopHours = shopHours; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getSceneId() { return sceneId; }
    public void setSceneId(String sceneId) { this.sceneId = sceneId; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
