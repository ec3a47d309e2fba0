// Stand-in for the Baidu search SDK's place record (the SDK is served nowhere).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    private String uid;
    private String name;
    private String address;
    private String province;
    private String city;
    private String area;
    private String phoneNum;
    private LatLng location;
    private int distance;
    private PoiDetailInfo poiDetailInfo;
    private String tag;

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getArea() { return area; }

    public void setArea(String area) { this.area = area; }

    public String getPhoneNum() { return phoneNum; }

    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }

    public LatLng getLocation() { return location; }

    public void setLocation(LatLng location) { this.location = location; }

    /** Metres from the point the search was made around. */
    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public PoiDetailInfo getPoiDetailInfo() { return poiDetailInfo; }

    public void setPoiDetailInfo(PoiDetailInfo poiDetailInfo) { this.poiDetailInfo = poiDetailInfo; }

    /** The place's category words, e.g. "美食;中餐厅"; may be null. */
    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }
}
