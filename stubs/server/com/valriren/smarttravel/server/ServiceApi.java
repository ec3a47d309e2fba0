// Part of the back-end replacement (see BackEndServer): service areas (list filtered by facility codes
// and name, nearest first; details, facility tabs, merchants, stores, trend), their 3D models, their cameras (stream URLs,
// devices, snapshots, encrypted as the app's setting MOBILE_LOGIN_ENCRYPT says), ratings, the quick-pay
// token, and fuel / charging stations (pages by kind near a point, search, details with per-period
// prices). Each answer is computed from the request and the data held here.
package com.valriren.smarttravel.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ServiceApi {
    private static final Map<BackEndServer, ServiceApi> ALL = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** Service areas: id, serviceareaName, serviceareaAddr, lat, lng, codes (facility codes "1".."11") and serviceItemList (every facility, had or not), cameraIdList, trendList, picList … */
    public final List<Map<String, Object>> areas = Collections.synchronizedList(new ArrayList<>());
    /** Merchants and stores of the areas: serviceAreaId, type (refuel / charge / a store class), title … */
    public final List<Map<String, Object>> merchants = Collections.synchronizedList(new ArrayList<>());
    /** Camera devices: deviceAutoId, serverAreaId, snapshot URLs. */
    public final List<Map<String, Object>> devices = Collections.synchronizedList(new ArrayList<>());
    /** Every rating received, as sent, with the userId of the sender. */
    public final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<>());
    /** Fuel (kind 加油站) and charging (kind 充电站) stations: uid, stationId, name, kind, bdLat, bdLng, dataSource, baiduPoiDateDetail (shop_hours), costVOList … */
    public final List<Map<String, Object>> stations = Collections.synchronizedList(new ArrayList<>());
    /** 3D models of service areas: serviceName, name, modalUrl. */
    public final List<Map<String, Object>> models = Collections.synchronizedList(new ArrayList<>());

    /** The facilities by their code ("1".."11"), named as the service-area filter's icons name them. */
    static final String[] FACILITIES = {"美食", "商店", "卫生间", "汽修", "加油站", "停车场", "母婴室", "司机之家", "免费休息室", "充电站", "自提点"};

    public static ServiceApi of(BackEndServer s) {
        return ALL.get(s);
    }

    public Map<String, Object> addArea(String id, String name, double lat, double lng, String... codes) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("serviceareaName", name);
        a.put("serviceareaAddr", name.replace("服务区", "") + "高速公路旁");
        a.put("lat", lat);
        a.put("lng", lng);
        a.put("codes", List.of(codes));
        // every facility, with whether the area has it ("1") or not ("0")
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < FACILITIES.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("serviceItemType", String.valueOf(i + 1));
            item.put("serviceItemName", FACILITIES[i]);
            item.put("serviceItemHave", List.of(codes).contains(String.valueOf(i + 1)) ? "1" : "0");
            items.add(item);
        }
        a.put("serviceItemList", items);
        a.put("serviceareaChargePileNum", List.of(codes).contains("10") ? "8" : "0");
        a.put("serviceareaParkLotSpace", "120");
        areas.add(a);
        return a;
    }

    public Map<String, Object> addMerchant(String areaId, String type, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "m" + (merchants.size() + 1));
        m.put("serviceAreaId", areaId);
        m.put("type", type);
        m.put("title", title);
        m.put("storeName", title);
        m.put("tenantId", "t1");
        m.put("storeId", "s" + (merchants.size() + 1));
        merchants.add(m);
        return m;
    }

    public Map<String, Object> addStation(String uid, String name, String kind, double lat, double lng, String dataSource, String hours) {
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("uid", uid);
        st.put("stationId", "st-" + uid);
        st.put("name", name);
        st.put("address", name + "旁");
        st.put("kind", kind);
        st.put("bdLat", lat);
        st.put("bdLng", lng);
        st.put("dataSource", dataSource);
        st.put("telephone", "020-8888" + (stations.size() + 1000));
        st.put("baiduPoiDateDetail", Map.of("shop_hours", hours));
        stations.add(st);
        return st;
    }

    public void addModel(String serviceName, String modalUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serviceName", serviceName);
        m.put("name", serviceName);
        m.put("modalUrl", modalUrl);
        models.add(m);
    }

    /** Prices of a charging station per period ("HH:00~HH:00" → total price), in order. */
    public void setPrices(Map<String, Object> station, Map<String, Double> byPeriod) {
        List<Map<String, Object>> costs = new ArrayList<>();
        byPeriod.forEach((period, price) -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", station.get("uid") + "-" + costs.size());
            c.put("periodTime", period);
            c.put("electricityPrice", String.format("%.2f", price * 0.7));
            c.put("servicePrice", String.format("%.2f", price * 0.3));
            c.put("totalPrice", price);
            costs.add(c);
        });
        station.put("costVOList", costs);
    }

    static void register(BackEndServer s) {
        ServiceApi api = new ServiceApi();
        ALL.put(s, api);
        api.addArea("fwq1", "广州北服务区", 23.40, 113.22, "1", "2", "3", "5", "6", "10").put("cameraIdList", List.of("cam-1", "cam-2"));
        api.addArea("fwq2", "太和服务区", 23.30, 113.35, "1", "3", "5", "6");
        api.addArea("fwq3", "火村服务区", 23.15, 113.45, "2", "3", "7", "10");
        api.addArea("fwq4", "沙贝服务区", 23.10, 113.20, "3", "5");
        api.areas.get(0).put("trendList", List.of(trend("08", 40), trend("12", 85), trend("18", 60)));
        api.addMerchant("fwq1", "refuel", "中石化广州北加油站");
        api.addMerchant("fwq1", "charge", "广州北充电站");
        api.addMerchant("fwq1", "1", "广州北美食城");
        api.addMerchant("fwq1", "1", "粤式早茶");
        api.addMerchant("fwq2", "refuel", "中石油太和加油站");
        Map<String, Object> dev = new LinkedHashMap<>();
        dev.put("deviceAutoId", "dev-9");
        dev.put("serverAreaId", "fwq1");
        dev.put("serverType", "PRD");
        api.devices.add(dev);
        s.keepPicture("spy/dev-9.jpg", 0x607D8B);
        s.keepPicture("spy/dev-9-blur.jpg", 0x90A4AE);
        api.addStation("oil-1", "天河中石化加油站", "加油站", 23.13, 113.33, "YY", "00:00-24:00");
        api.addStation("oil-2", "白云中石油加油站", "加油站", 23.20, 113.28, "BD", "06:00-22:00");
        Map<String, Object> charge = api.addStation("chg-1", "天河充电站", "充电站", 23.12, 113.34, "TL", "00:00-24:00");
        api.setPrices(charge, new LinkedHashMap<>(Map.of("00:00~08:00", 0.8)));
        api.addStation("chg-2", "番禺充电站", "充电站", 22.95, 113.38, "TL", "07:00-23:00");
        api.addModel("广州北服务区", s.url() + "model/guangzhoubei");

        s.on("POST", "app/serviceArea/page", req -> {
            JsonObject b = req.json();
            String name = b.has("serverName") ? b.get("serverName").getAsString() : "";
            Set<String> want = new TreeSet<>();
            if (b.has("itemTypeList")) b.getAsJsonArray("itemTypeList").forEach(e -> want.add(e.getAsString()));
            double lng = num(b, "longitude"), lat = num(b, "latitude");
            List<Map<String, Object>> found = api.areas.stream()
                    .filter(a -> ((String) a.get("serviceareaName")).contains(name) || ((String) a.get("serviceareaAddr")).contains(name))
                    .filter(a -> ((List<?>) a.get("codes")).containsAll(want))
                    .map(a -> withDistance(a, lat, lng))
                    .sorted(Comparator.comparingDouble(a -> (Double) a.get("km")))
                    .collect(Collectors.toList());
            return s.page(found, (int) num(b, "current"), (int) num(b, "size"));
        });
        s.on("GET", "app/serviceArea/info", req -> {
            Map<String, Object> a = api.area(req.query.get("id"));
            return a == null ? s.envelope(1, "服务区不存在", null)
                    : s.ok(withDistance(a, dbl(req.query.get("lat")), dbl(req.query.get("lng"))));
        });
        s.on("GET", "app/serviceArea/rimTypeList/*", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            api.merchantsOf(req.parts[3], null).forEach(m -> counts.merge((String) m.get("type"), 1, Integer::sum));
            List<Map<String, Object>> types = new ArrayList<>();
            counts.forEach((type, n) -> {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("type", type);
                t.put("typeName", type.equals("refuel") ? "加油站" : type.equals("charge") ? "充电站" : "美食");
                t.put("num", n);
                types.add(t);
            });
            return s.ok(types);
        });
        s.on("POST", "app/serviceArea/rimMerchantPage", req -> {
            JsonObject b = req.json();
            return s.page(api.merchantsOf(b.get("id").getAsString(), b.get("type").getAsString()), (int) num(b, "current"), (int) num(b, "size"));
        });
        s.on("POST", "app/serviceArea/storePage", req -> {
            JsonObject b = req.json();
            Map<String, Object> area = api.area(b.get("serviceAreaId").getAsString());
            List<Map<String, Object>> stores = new ArrayList<>();
            for (Map<String, Object> m : api.merchantsOf(b.get("serviceAreaId").getAsString(), b.get("parentId").getAsString())) {
                // a store lies in its area: its distance from the user (in km, the app adds the unit) is the area's
                Map<String, Object> c = new LinkedHashMap<>(m);
                c.put("distance", withDistance(area, num(b, "latitude"), num(b, "longitude")).get("raDistance"));
                stores.add(c);
            }
            return s.page(stores, (int) num(b, "current"), (int) num(b, "size"));
        });
        s.on("POST", "app/serviceArea/feedback", req -> {
            if (req.user == null) return s.expired();
            JsonObject b = req.json();
            if (!b.has("serviceAreaId") || api.area(b.get("serviceAreaId").getAsString()) == null) return s.envelope(1, "服务区不存在", null);
            for (String k : new String[]{"facilitiesEnv", "goodsCatering", "convenience"}) {
                double v = num(b, k);
                if (v < 1 || v > 5) return s.envelope(1, "评分须在1到5之间", null);
            }
            b.addProperty("userId", req.user.userId);
            api.feedbacks.add(b);
            return s.ok(null);
        });
        // the 3D models of the service area named
        s.on("POST", "platform/basemapModalAssociation/list", req -> {
            JsonObject b = req.json();
            String name = b.has("serviceName") ? b.get("serviceName").getAsString() : "";
            return s.ok(api.models.stream().filter(m -> m.get("serviceName").equals(name)).collect(Collectors.toList()));
        });
        s.on("GET", "app/pay/h5Rsa", req -> req.user == null ? s.expired()
                : s.ok(Base64.getUrlEncoder().encodeToString(("pay:" + req.user.userId + ":" + req.user.phone).getBytes(StandardCharsets.UTF_8))));

        // cameras: legacy ids of an area play a stream; newer devices give snapshots
        s.on("GET", "app/spy/queryEncryptSpyCameraUrl/*", req -> {
            String id = req.parts[3];
            boolean known = api.areas.stream().anyMatch(a -> a.get("cameraIdList") instanceof List && ((List<?>) a.get("cameraIdList")).contains(id));
            if (!known) return s.ok(null);
            Map<String, Object> cam = new LinkedHashMap<>();
            cam.put("hlsVideoUrl", api.secret(s, s.url() + "live/" + id + "/index.m3u8"));
            return s.ok(cam);
        });
        s.on("GET", "app/spy/devicesType/*", req -> s.ok(api.devices.stream()
                .filter(d -> d.get("serverAreaId").equals(req.parts[3])).collect(Collectors.toList())));
        s.on("GET", "app/spy/screenshot/*", req -> {
            Map<String, Object> d = api.devices.stream().filter(x -> x.get("deviceAutoId").equals(req.parts[3])).findFirst().orElse(null);
            if (d == null) return s.ok(null);
            Map<String, Object> shot = new LinkedHashMap<>(d);
            shot.put("originalScreenshotUrl", api.secret(s, s.url() + "pic/spy/" + req.parts[3] + ".jpg"));
            shot.put("blurringScreenshotUrl", api.secret(s, s.url() + "pic/spy/" + req.parts[3] + "-blur.jpg"));
            return s.ok(shot);
        });

        // fuel and charging stations
        s.on("GET", "app/baiduMap/poiPage", req -> {
            double lat = dbl(req.query.get("lat")), lng = dbl(req.query.get("lng"));
            double radiusKm = dbl(req.query.get("radius")) / 1000;
            String kind = req.query.getOrDefault("query", "");
            List<Map<String, Object>> found = api.stations.stream()
                    .filter(st -> kind.contains(((String) st.get("kind")).substring(0, 2)))
                    .map(st -> api.station(st, lat, lng))
                    .filter(st -> (Double) st.get("km") <= radiusKm)
                    .sorted(Comparator.comparingDouble(st -> (Double) st.get("km")))
                    .collect(Collectors.toList());
            return s.page(found, Integer.parseInt(req.query.get("current")), Integer.parseInt(req.query.get("size")));
        });
        s.on("GET", "app/baiduMap/searchAddress", req -> {
            String q = req.query.getOrDefault("query", "");
            double lat = dbl(req.query.get("lat")), lng = dbl(req.query.get("lng"));
            return s.ok(api.stations.stream()
                    .filter(st -> q.endsWith((String) st.get("kind")) || q.endsWith(((String) st.get("kind")).substring(0, 2) + "站"))
                    .filter(st -> ((String) st.get("name")).contains(q.substring(0, Math.max(0, q.length() - 3))))
                    .map(st -> api.station(st, lat, lng))
                    .sorted(Comparator.comparingDouble(st -> (Double) st.get("km")))
                    .collect(Collectors.toList()));
        });
        s.on("GET", "app/baiduMap/details", req -> {
            Map<String, Object> st = api.stations.stream().filter(x -> x.get("uid").equals(req.query.get("uid"))).findFirst().orElse(null);
            return st == null ? s.ok(null) : s.ok(api.station(st, dbl(req.query.get("lat")), dbl(req.query.get("lng"))));
        });
        s.on("GET", "app/baiduMap/chargeDetails", req -> {
            Map<String, Object> st = api.stations.stream().filter(x -> x.get("stationId").equals(req.query.get("stationId"))).findFirst().orElse(null);
            return st == null ? s.ok(null) : s.ok(api.station(st, dbl(req.query.get("lat")), dbl(req.query.get("lng"))));
        });
    }

    private Map<String, Object> area(String id) {
        synchronized (areas) {
            return areas.stream().filter(a -> a.get("id").equals(id)).findFirst().orElse(null);
        }
    }

    private List<Map<String, Object>> merchantsOf(String areaId, String type) {
        synchronized (merchants) {
            return merchants.stream().filter(m -> m.get("serviceAreaId").equals(areaId) && (type == null || m.get("type").equals(type)))
                    .collect(Collectors.toList());
        }
    }

    /** A copy of a station with its distance from the point and, for a charging station, charger counts. */
    private Map<String, Object> station(Map<String, Object> st, double lat, double lng) {
        Map<String, Object> c = new LinkedHashMap<>(st);
        double km = km(lat, lng, (Double) st.get("bdLat"), (Double) st.get("bdLng"));
        c.put("km", km);
        c.put("distance", String.format("%.1fkm", km));
        if ("充电站".equals(st.get("kind"))) {
            c.put("fastChargingQuantity", "6");
            c.put("fastChargingIdleQuantity", "2");
        }
        return c;
    }

    private static Map<String, Object> withDistance(Map<String, Object> a, double lat, double lng) {
        Map<String, Object> c = new LinkedHashMap<>(a);
        double km = km(lat, lng, (Double) a.get("lat"), (Double) a.get("lng"));
        c.put("km", km);
        c.put("raDistance", String.format("%.1f", km));
        c.put("unit", "km");
        return c;
    }

    private static Map<String, Object> trend(String hour, int percent) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("dateId", hour);
        t.put("percent", percent);
        t.put("vehicleCount", String.valueOf(percent * 3));
        return t;
    }

    /** Encrypted with the app's AES scheme (zero-padded CBC, Base64) when the app's encryption setting is on. */
    private String secret(BackEndServer s, String value) {
        if (!"1".equals(s.publicValues.get("MOBILE_LOGIN_ENCRYPT"))) return value;
        try {
            byte[] data = value.getBytes(StandardCharsets.UTF_8);
            byte[] padded = new byte[(data.length + 15) / 16 * 16];
            System.arraycopy(data, 0, padded, 0, data.length);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES"),
                    new IvParameterSpec("YOUR_AES_IV_16BY".getBytes()));
            return Base64.getEncoder().encodeToString(cipher.doFinal(padded));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static double num(JsonObject b, String key) {
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsDouble() : 0;
    }

    private static double dbl(String v) {
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
