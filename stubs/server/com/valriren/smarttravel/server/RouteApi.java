// Route, guidance and trip endpoints of the back-end replacement: the route comparison
// computed from the routes the app sends, voice announcements near a place, the trips a user saves and
// their list, details and totals, and the points tasks the trips report.
package com.valriren.smarttravel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouteApi {
    private static final Map<BackEndServer, RouteApi> DATA = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** A service area the comparison reports when a route passes within 1 km of it. */
    public static class ServiceArea {
        public final String servicearea_id, servicearea_name, location;

        public ServiceArea(String id, String name, double lat, double lng) {
            servicearea_id = id;
            servicearea_name = name;
            location = lng + "," + lat;
        }
    }

    /** Service areas known to the route comparison. */
    public final List<ServiceArea> serviceAreas = Collections.synchronizedList(new ArrayList<>());
    /** Announcements: id, content, latitude, longitude, endTime ("yyyy-MM-dd HH:mm"). */
    public final List<Map<String, Object>> announcements = Collections.synchronizedList(new ArrayList<>());
    /** Trips saved (MileageBean JSON with id added), by user id, oldest first. */
    public final Map<String, List<JsonObject>> trips = new ConcurrentHashMap<>();
    /** Every route comparison request received, oldest first. */
    public final List<JsonObject> comparisons = Collections.synchronizedList(new ArrayList<>());
    /** Points tasks completed (MemberRuleReq JSON), oldest first. */
    public final List<JsonObject> tasks = Collections.synchronizedList(new ArrayList<>());
    private int nextTrip = 1;

    public static RouteApi of(BackEndServer s) {
        return DATA.get(s);
    }

    static void register(BackEndServer s) {
        RouteApi d = new RouteApi();
        DATA.put(s, d);
        s.on("POST", "app/navigation/naviDifferentiatingCompute", req -> s.ok(d.compare(req.json())));
        s.on("GET", "app/voiceAnnouncements/list", req -> {
            double lat = Double.parseDouble(req.query.getOrDefault("lat", "0"));
            double lng = Double.parseDouble(req.query.getOrDefault("lng", "0"));
            List<Map<String, Object>> near = new ArrayList<>();
            synchronized (d.announcements) {
                for (Map<String, Object> a : d.announcements) {
                    if (distance(lat, lng, (Double) a.get("latitude"), (Double) a.get("longitude")) < 10_000) near.add(a);
                }
            }
            return s.ok(near);
        });
        s.on("POST", "app/navTrackRecord/saveOrUpdate", req -> {
            if (req.user == null) return s.expired();
            JsonObject trip = req.json();
            if (trip.get("distance").getAsDouble() <= 0) return s.envelope(1, "轨迹无效", null);
            synchronized (d) {
                trip.addProperty("id", String.valueOf(d.nextTrip++));
            }
            trip.addProperty("userId", req.user.userId);
            d.trips.computeIfAbsent(req.user.userId, k -> Collections.synchronizedList(new ArrayList<>())).add(trip);
            return s.ok(null);
        });
        s.on("GET", "app/navTrackRecord/page", req -> {
            if (req.user == null) return s.expired();
            String from = req.query.get("startTime"), to = req.query.get("endTime");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : d.tripsOf(req.user.userId)) {
                String day = t.get("navStartTime").getAsString();
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if (from == null || from.isEmpty() || day.compareTo(from) >= 0 && day.compareTo(to) <= 0) found.add(0, t);
            }
            return s.page(found, Integer.parseInt(req.query.getOrDefault("current", "1")), Integer.parseInt(req.query.getOrDefault("size", "10")));
        });
        s.on("GET", "app/navTrackRecord/details/*", req -> {
            for (JsonObject t : d.tripsOf(req.user == null ? "" : req.user.userId)) {
                if (!t.get("id").getAsString().equals(req.parts[3])) continue;
                // the track the app sent (bdNavTrajectory) comes back as the detail's point list
                JsonObject detail = t.deepCopy();
                JsonArray points = new JsonArray();
                if (t.has("bdNavTrajectory")) for (JsonElement e : t.getAsJsonArray("bdNavTrajectory")) {
                    JsonObject p = new JsonObject();
                    p.add("latitude", e.getAsJsonObject().get("latitude"));
                    p.add("longitude", e.getAsJsonObject().get("longitude"));
                    points.add(p);
                }
                detail.add("bdNavTrajectoryList", points);
                return s.ok(detail);
            }
            return s.envelope(1, "轨迹不存在", null);
        });
        s.on("GET", "app/navStatisticsInfo/details", req -> {
            if (req.user == null) return s.expired();
            double mine = d.total(req.user.userId);
            int users = 0, below = 0;
            for (String user : d.trips.keySet()) {
                if (user.equals(req.user.userId)) continue;
                users++;
                if (d.total(user) < mine) below++;
            }
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("mileageTotal", String.valueOf(Math.round(mine / 100) / 10.0));
            total.put("navNumber", String.valueOf(d.tripsOf(req.user.userId).size()));
            total.put("transRatio", String.valueOf(users == 0 ? 100 : below * 100 / users));
            return s.ok(total);
        });
        s.on("POST", "member/api/memberIntegralRule/completeTask", req -> {
            if (req.user == null) return s.expired();
            JsonObject task = req.json();
            task.addProperty("userId", req.user.userId);
            d.tasks.add(task);
            return s.ok(null);
        });
    }

    private List<JsonObject> tripsOf(String userId) {
        List<JsonObject> list = trips.getOrDefault(userId, Collections.emptyList());
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** Metres driven by a user over all saved trips. */
    private double total(String userId) {
        double sum = 0;
        for (JsonObject t : tripsOf(userId)) sum += t.get("distance").getAsDouble();
        return sum;
    }

    /** One entry per route sent: its distance, the service areas it passes, and "最短"/"最快" tags. */
    private Map<String, Object> compare(JsonObject body) {
        comparisons.add(body);
        JsonArray routes = body.getAsJsonArray("routes");
        double shortest = Double.MAX_VALUE, fastest = Double.MAX_VALUE;
        for (JsonElement e : routes) {
            JsonObject r = e.getAsJsonObject();
            shortest = Math.min(shortest, r.get("distance").getAsDouble());
            fastest = Math.min(fastest, r.get("duration").getAsDouble());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            JsonObject r = routes.get(i).getAsJsonObject();
            List<ServiceArea> passed = new ArrayList<>();
            for (ServiceArea a : new ArrayList<>(serviceAreas)) {
                String[] ll = a.location.split(",");
                if (passes(r, Double.parseDouble(ll[1]), Double.parseDouble(ll[0]))) passed.add(a);
            }
            List<String> tags = new ArrayList<>();
            if (r.get("distance").getAsDouble() == shortest) tags.add("距离最短");
            if (r.get("duration").getAsDouble() == fastest) tags.add("时间最短");
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("route_id", String.valueOf(i));
            route.put("distance", String.valueOf(r.get("distance").getAsDouble()));
            route.put("group_roads_matched_percent", "0");
            route.put("discounts_count", "0");
            route.put("discounts_content", new ArrayList<>());
            route.put("tags", tags);
            route.put("gantry_list", new ArrayList<>());
            route.put("service_area_list", passed);
            route.put("highway_events_list", new ArrayList<>());
            out.add(route);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("version", body.has("version") ? body.get("version").getAsString() : "v1");
        result.put("routes", out);
        return result;
    }

    /** True when one of the route's path points ("lng,lat;…") lies within 1 km of the place. */
    private static boolean passes(JsonObject route, double lat, double lng) {
        for (JsonElement step : route.getAsJsonArray("steps")) {
            for (String p : step.getAsJsonObject().get("path").getAsString().split(";")) {
                String[] ll = p.split(",");
                if (ll.length == 2 && distance(lat, lng, Double.parseDouble(ll[1]), Double.parseDouble(ll[0])) < 1000) return true;
            }
        }
        return false;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }
}
