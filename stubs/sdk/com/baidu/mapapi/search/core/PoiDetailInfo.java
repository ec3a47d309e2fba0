// Stand-in for the Baidu search SDK's place detail (the SDK is served nowhere).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiDetailInfo {
    private String uid;
    private String name;
    private String address;
    private String province;
    private String city;
    private String telephone;
    private String tag;
    private String shopHours;
    private LatLng location;
    private LatLng naviLocation;
    private double distance;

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

    public String getTelephone() { return telephone; }

    public void setTelephone(String telephone) { this.telephone = telephone; }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    public String getShopHours() { return shopHours; }

    public void setShopHours(String shopHours) { this.shopHours = shopHours; }

    public LatLng getLocation() { return location; }

    public void setLocation(LatLng location) { this.location = location; }

    /** Metres from the point the search was made around. */
    public double getDistance() { return distance; }

    public void setDistance(double distance) { this.distance = distance; }

    /** The point a route to the place should end at. */
    public LatLng getNaviLocation() { return naviLocation; }

    public void setNaviLocation(LatLng naviLocation) { this.naviLocation = naviLocation; }
}
