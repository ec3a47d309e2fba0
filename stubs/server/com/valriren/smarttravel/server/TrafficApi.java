// Part of the back-end replacement (see BackEndServer): the travel tab's endpoints — gantry speeds near a
// point, place reports, travel favourites (check / add / cancel), the home and company addresses and the
// 3D highway models. Each answer is computed from the request and the data held here.
package com.valriren.smarttravel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class TrafficApi {
    private static final Map<BackEndServer, TrafficApi> ALL = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** Gantries: gantryId, lat, lng, speed km/h, road code, pile number, direction 1 上行/2 下行/3 双向/4 匝道. */
    public final List<Map<String, Object>> gantries = Collections.synchronizedList(new ArrayList<>());
    /** Every place report received (app/poi/upload), as sent. */
    public final List<JsonObject> poiReports = Collections.synchronizedList(new ArrayList<>());
    /** Favourites of every user: id, userId, collectType, title, address, lat, lng, subType, targetId. */
    public final List<Map<String, Object>> collects = Collections.synchronizedList(new ArrayList<>());
    /** Home (type 1) and company (type 2) addresses, keyed by userId + "/" + type. */
    public final Map<String, Map<String, Object>> addresses = new ConcurrentHashMap<>();
    /** 3D highway models: name (full-width brackets), modalUrl. */
    public final List<Map<String, Object>> highways = Collections.synchronizedList(new ArrayList<>());
    private int nextId = 1;

    public static TrafficApi of(BackEndServer s) {
        return ALL.get(s);
    }

    public void addGantry(String id, double lat, double lng, double speed, String road, String pile, Integer direction) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("gantryId", id);
        g.put("gantryLat", lat);
        g.put("gantryLng", lng);
        g.put("speedPerHour", speed);
        g.put("nationalRoadCode", road);
        g.put("tollGantryPileNumber", pile);
        g.put("direction", direction);
        gantries.add(g);
    }

    public void addHighway(String name, String modalUrl) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("name", name);
        h.put("modalUrl", modalUrl);
        highways.add(h);
    }

    static void register(BackEndServer s) {
        TrafficApi api = new TrafficApi();
        ALL.put(s, api);
        api.addGantry("G0015440010", 23.1425, 113.2950, 87.9, "G15", "K3012+300", 1);
        api.addGantry("G0015440020", 23.1010, 113.3380, 64.0, "G15", "K3020+800", 2);
        api.addGantry("G0004110030", 39.9000, 116.4000, 92.0, "G4", "K10+100", 3);
        api.addHighway("韶关大桥服务区（南行）", s.url() + "model/sg-daqiao");

        // gantries within `distance` km of lat,lng, nearest first
        s.on("GET", "app/dataFlowRate/list", req -> {
            double lat = Double.parseDouble(req.query.getOrDefault("lat", "0"));
            double lng = Double.parseDouble(req.query.getOrDefault("lng", "0"));
            double within = Double.parseDouble(req.query.getOrDefault("distance", "0"));
            List<Map<String, Object>> near = new ArrayList<>();
            synchronized (api.gantries) {
                for (Map<String, Object> g : api.gantries) {
                    double km = km(lat, lng, (Double) g.get("gantryLat"), (Double) g.get("gantryLng"));
                    if (km > within) continue;
                    Map<String, Object> row = new LinkedHashMap<>(g);
                    row.put("distance", String.format("%.1f", km));
                    row.put("unit", "km");
                    near.add(row);
                }
            }
            near.sort((a, b) -> Double.compare(Double.parseDouble((String) a.get("distance")), Double.parseDouble((String) b.get("distance"))));
            return s.ok(near);
        });
        s.on("POST", "app/poi/upload", req -> {
            JsonObject poi = req.json();
            if (!poi.has("q") || !poi.has("location")) return s.envelope(1, "缺少检索词或位置", null);
            api.poiReports.add(poi);
            return s.ok(null);
        });

        s.on("POST", "app/travelCollect/check", req -> {
            if (req.user == null) return s.expired();
            return s.ok(api.findCollect(req.user.userId, req.json()) != null);
        });
        s.on("POST", "app/travelCollect/addCollect", req -> {
            if (req.user == null) return s.expired();
            JsonObject b = req.json();
            if (str(b, "title") == null) return s.envelope(1, "收藏名称不能为空", null);
            if (api.findCollect(req.user.userId, b) != null) return s.envelope(1, "已收藏", null);
            Map<String, Object> c = new LinkedHashMap<>();
            synchronized (api) {
                c.put("id", String.valueOf(api.nextId++));
            }
            c.put("userId", req.user.userId);
            for (String k : new String[]{"collectType", "title", "address", "subType", "targetId"}) c.put(k, str(b, k));
            c.put("lat", b.has("lat") ? b.get("lat").getAsDouble() : 0.0);
            c.put("lng", b.has("lng") ? b.get("lng").getAsDouble() : 0.0);
            api.collects.add(c);
            return s.ok(null);
        });
        s.on("POST", "app/travelCollect/cancel", req -> {
            if (req.user == null) return s.expired();
            Map<String, Object> c = api.findCollect(req.user.userId, req.json());
            if (c == null) return s.envelope(1, "未收藏", null);
            api.collects.remove(c);
            return s.ok(null);
        });

        s.on("GET", "app/userNavigationAddress/getInfo/*", req -> {
            if (req.user == null) return s.expired();
            return s.ok(api.addresses.get(req.user.userId + "/" + req.parts[3]));
        });
        s.on("POST", "app/userNavigationAddress/save", req -> {
            if (req.user == null) return s.expired();
            JsonObject b = req.json();
            String type = str(b, "type");
            if (!"1".equals(type) && !"2".equals(type)) return s.envelope(1, "地址类型错误", null);
            if (str(b, "locationName") == null || !b.has("latitude") || !b.has("longitude")) return s.envelope(1, "地址不完整", null);
            Map<String, Object> a = new LinkedHashMap<>();
            synchronized (api) {
                a.put("id", String.valueOf(api.nextId++));
            }
            a.put("type", Integer.parseInt(type));
            a.put("locationName", str(b, "locationName"));
            a.put("address", str(b, "address"));
            a.put("baiduLatitude", b.get("latitude").getAsDouble());
            a.put("baiduLongitude", b.get("longitude").getAsDouble());
            api.addresses.put(req.user.userId + "/" + type, a);
            return s.ok(null);
        });
        s.on("GET", "app/userNavigationAddress/del/*", req -> {
            if (req.user == null) return s.expired();
            String prefix = req.user.userId + "/";
            for (Map.Entry<String, Map<String, Object>> e : api.addresses.entrySet()) {
                if (e.getKey().startsWith(prefix) && e.getValue().get("id").equals(req.parts[3])) {
                    api.addresses.remove(e.getKey());
                    return s.ok(e.getValue());
                }
            }
            return s.envelope(1, "地址不存在", null);
        });

        // models whose name is the one asked or begins with it
        s.on("POST", "app/basemap/highway/list", req -> {
            String name = str(req.json(), "name");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (api.highways) {
                for (Map<String, Object> h : api.highways) {
                    if (name != null && !name.isEmpty() && ((String) h.get("name")).startsWith(name)) found.add(h);
                }
            }
            return s.ok(found);
        });
    }

    /** The user's favourite with the collectType, title and address of the request (a null address matches any). */
    private Map<String, Object> findCollect(String userId, JsonObject b) {
        String address = str(b, "address");
        synchronized (collects) {
            for (Map<String, Object> c : collects) {
                if (c.get("userId").equals(userId) && Objects.equals(c.get("collectType"), str(b, "collectType"))
                        && Objects.equals(c.get("title"), str(b, "title"))
                        && (address == null || address.equals(c.get("address")))) return c;
            }
        }
        return null;
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
