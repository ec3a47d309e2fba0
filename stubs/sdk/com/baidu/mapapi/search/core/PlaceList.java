// Part of the stand-in for the Baidu search SDK (served nowhere): the small place list every stand-in
// search (POI, suggestion, geocoder) matches against, with BD-09 coordinates. Cities come first; a city
// entry stands for its centre.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PlaceList {
    private PlaceList() {}

    /** uid, name, tag, province, city, district, address, latitude, longitude, phone */
    private static final Object[][] PLACES = {
            {"city-gz", "广州市", "城市", "广东省", "广州市", "越秀区", "广东省广州市", 23.135336, 113.271431, ""},
            {"city-sz", "深圳市", "城市", "广东省", "深圳市", "福田区", "广东省深圳市", 22.549000, 114.066112, ""},
            {"city-fs", "佛山市", "城市", "广东省", "佛山市", "禅城区", "广东省佛山市", 23.027450, 113.128430, ""},
            {"city-sg", "韶关市", "城市", "广东省", "韶关市", "浈江区", "广东省韶关市", 24.816174, 113.604060, ""},
            {"gz-south", "广州南站", "火车站", "广东省", "广州市", "番禺区", "广州市番禺区石壁街道南站北路", 22.995220, 113.276370, "020-12306"},
            {"gz-tower", "广州塔", "景点", "广东省", "广州市", "海珠区", "广州市海珠区阅江西路222号", 23.112223, 113.331084, "020-89338222"},
            {"gz-tianhe", "天河体育中心", "体育场馆", "广东省", "广州市", "天河区", "广州市天河区天河路299号", 23.143950, 113.332670, "020-38795260"},
            {"gz-airport", "广州白云国际机场", "机场", "广东省", "广州市", "白云区", "广州市白云区机场路", 23.398000, 113.314600, "020-96158"},
            {"gz-taihe", "太和服务区", "服务区", "广东省", "广州市", "白云区", "广州市白云区京港澳高速太和段", 23.354900, 113.389500, ""},
            {"gz-sinopec", "中国石化天河北加油站", "加油站", "广东省", "广州市", "天河区", "广州市天河区天河北路128号", 23.148200, 113.335400, "020-87551234"},
            {"gz-charge", "天河城新能源充电站", "充电站", "广东省", "广州市", "天河区", "广州市天河区天河路208号负二层", 23.138700, 113.329600, ""},
            {"gz-petrochina", "中国石油机场路加油站", "加油站", "广东省", "广州市", "白云区", "广州市白云区机场路1100号", 23.190100, 113.275800, "020-86351234"},
            {"fs-west", "佛山西站", "火车站", "广东省", "佛山市", "南海区", "佛山市南海区狮山镇", 23.071500, 113.062200, ""},
            {"sz-north", "深圳北站", "火车站", "广东省", "深圳市", "龙华区", "深圳市龙华区致远中路28号", 22.615300, 114.036400, ""},
            {"sg-daqiao", "韶关大桥服务区", "服务区", "广东省", "韶关市", "曲江区", "韶关市曲江区京港澳高速大桥段", 24.627500, 113.612800, ""},
            {"sg-station", "韶关站", "火车站", "广东省", "韶关市", "浈江区", "韶关市浈江区东堤南路", 24.795600, 113.610700, ""},
    };

    public static final class Place {
        public final String uid, name, tag, province, city, district, address, phone;
        public final LatLng location;

        Place(Object[] row) {
            uid = (String) row[0];
            name = (String) row[1];
            tag = (String) row[2];
            province = (String) row[3];
            city = (String) row[4];
            district = (String) row[5];
            address = (String) row[6];
            location = new LatLng((Double) row[7], (Double) row[8]);
            phone = (String) row[9];
        }

        public boolean isCity() { return uid.startsWith("city-"); }

        /** The keyword is found in the name, the tag or the address (blank matches nothing). */
        public boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) return false;
            String k = keyword.trim();
            return name.contains(k) || tag.contains(k) || address.contains(k) || k.contains(name);
        }

        public boolean inCity(String c) {
            if (c == null || c.isEmpty()) return true;
            String bare = c.replace("市", "");
            return city.replace("市", "").equals(bare);
        }

        public PoiInfo toPoiInfo(LatLng from) {
            PoiInfo p = new PoiInfo();
            p.setUid(uid);
            p.setName(name);
            p.setProvince(province);
            p.setCity(city);
            p.setArea(district);
            p.setAddress(address);
            p.setLocation(location);
            p.setPhoneNum(phone);
            p.setTag(tag);
            if (from != null) p.setDistance((int) Math.round(CoordUtil.distance(from, location)));
            PoiDetailInfo d = new PoiDetailInfo();
            d.setUid(uid);
            d.setName(name);
            d.setAddress(address);
            d.setProvince(province);
            d.setCity(city);
            d.setLocation(location);
            d.setNaviLocation(location);
            d.setTelephone(phone);
            d.setTag(tag);
            d.setDistance(p.getDistance());
            p.setPoiDetailInfo(d);
            return p;
        }
    }

    private static final List<Place> ALL = new ArrayList<>();

    static {
        for (Object[] row : PLACES) ALL.add(new Place(row));
    }

    public static List<Place> all() { return Collections.unmodifiableList(ALL); }

    public static Place byUid(String uid) {
        for (Place p : ALL) if (p.uid.equals(uid)) return p;
        return null;
    }

    /** Places (not cities) matching the keyword; those in the given city first, then nearest to {@code near}. */
    public static List<Place> search(String keyword, String city, boolean cityLimit, LatLng near) {
        List<Place> found = new ArrayList<>();
        for (Place p : ALL) {
            if (p.isCity() || !p.matches(keyword)) continue;
            if (cityLimit && !p.inCity(city)) continue;
            found.add(p);
        }
        Comparator<Place> byCity = Comparator.comparing(p -> p.inCity(city) ? 0 : 1);
        if (near != null) byCity = byCity.thenComparingDouble(p -> CoordUtil.distance(near, p.location));
        found.sort(byCity);
        return found;
    }

    /** Places (not cities) within {@code radius} metres of {@code center}, nearest first; a keyword, if given, must match. */
    public static List<Place> nearby(LatLng center, int radius, String keyword) {
        List<Place> found = new ArrayList<>();
        for (Place p : ALL) {
            if (p.isCity()) continue;
            if (keyword != null && !keyword.isEmpty() && !p.matches(keyword)) continue;
            if (CoordUtil.distance(center, p.location) <= radius) found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> CoordUtil.distance(center, p.location)));
        return found;
    }

    /** The nearest entry (a place, or a city centre when no place is closer). */
    public static Place nearest(LatLng to) {
        Place best = null;
        for (Place p : ALL) {
            if (best == null || CoordUtil.distance(to, p.location) < CoordUtil.distance(to, best.location)) best = p;
        }
        return best;
    }

    /** One page of a list. */
    public static <T> List<T> page(List<T> list, int pageNum, int pageCapacity) {
        int from = Math.max(0, pageNum) * pageCapacity;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageCapacity)));
    }
}
