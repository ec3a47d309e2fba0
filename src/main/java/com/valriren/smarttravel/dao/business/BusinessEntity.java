/*
 * Room entity for the BusinessEntity table, holding outlet details copied from an ETCServiceBean
 * together with a time value supplied by the caller. The @Ignore constructor turns a bean into a
 * row before insert, and getServiceBean rebuilds a bean from a stored row. Room itself reads rows
 * through the no-argument constructor and the setters.
 */
package com.valriren.smarttravel.dao.business;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.valriren.smarttravel.ui.bean.ETCServiceBean;

/**
 * ETC 服务网点搜索历史: one row per searched outlet.
 */
@Entity
public class BusinessEntity {
    /**
     * Stays 0 on a new instance. With autoGenerate, an id of 0 on insert lets SQLite assign the
     * next key; Room fills the stored key back in through setId when reading.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String siteId;
    private String name;
    private String address;
    private String operateTime;
    private String businessScope;
    private String distance;
    private String phoneNum;
    /**
     * These fields are primitive doubles, so their columns are NOT NULL and they hold 0.0 until
     * set.
     */
    private double latitude;
    private double longitude;
    /**
     * Set only from the constructor argument or setTime; this class never reads a clock.
     */
    private long time;

    /**
     * Room builds instances through this constructor and then fills every column through the
     * setters.
     */
    public BusinessEntity() {
    }

    @Ignore
    public BusinessEntity(long time, ETCServiceBean poiInfo) {
        this.time = time;
        this.siteId = poiInfo.getId();
        this.name = poiInfo.getSiteName();
        this.address = poiInfo.getSiteAddress();
        this.operateTime = poiInfo.getOperateTime();
        this.businessScope = poiInfo.getBusinessScope();
        this.distance = poiInfo.getDistance();
        this.phoneNum = poiInfo.getPhoneNum();
        this.latitude = poiInfo.getLatitude();
        this.longitude = poiInfo.getLongitude();
    }

    /**
     * The outlet again, for the detail screen.
     */
    public ETCServiceBean getServiceBean() {
        // A null from a stored row becomes "" for every text field except two. operateTime becomes
        // "-" and phoneNum passes through unchanged. For example, a row with operateTime null and
        // phoneNum null gives a bean with operating time "-" and phone null.
        ETCServiceBean bean = new ETCServiceBean();
        bean.setId(siteId == null ? "" : siteId);
        bean.setSiteName(name == null ? "" : name);
        bean.setSiteAddress(address == null ? "" : address);
        bean.setOperateTime(operateTime == null ? "-" : operateTime);
        bean.setBusinessScope(businessScope == null ? "" : businessScope);
        bean.setDistance(distance == null ? "" : distance);
        bean.setPhoneNum(phoneNum);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        return bean;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getSiteId() { return siteId; }
    public void setSiteId(String siteId) { this.siteId = siteId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getOperateTime() { return operateTime; }
    public void setOperateTime(String operateTime) { this.operateTime = operateTime; }
    public String getBusinessScope() { return businessScope; }
    public void setBusinessScope(String businessScope) { this.businessScope = businessScope; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
