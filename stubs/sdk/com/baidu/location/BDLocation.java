// Stand-in for the Baidu location SDK's location fix (the SDK is served nowhere).
package com.baidu.location;

public class BDLocation {
    /** A network fix; the SDK's code for a fix it could not get is TypeCriteriaException. */
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;

    private double latitude;
    private double longitude;
    private float radius;
    private int locType = TypeCriteriaException;
    private Address address;
    private String adCode;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public float getRadius() { return radius; }

    public void setRadius(float radius) { this.radius = radius; }

    public int getLocType() { return locType; }

    public void setLocType(int locType) { this.locType = locType; }

    public Address getAddress() { return address; }

    public void setAddr(Address address) { this.address = address; }

    public String getAddrStr() { return address == null ? null : address.address; }

    public String getProvince() { return address == null ? null : address.province; }

    public String getCity() { return address == null ? null : address.city; }

    public String getDistrict() { return address == null ? null : address.district; }

    /** The district's administrative code, as the location client sets it. */
    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }
}
