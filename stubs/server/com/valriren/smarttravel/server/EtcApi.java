// ETC-card services of the back-end replacement: the card-service login, the service outlets and the
// extended-application stores (oil / parking), each answered nearest first from the point the app sends.
package com.valriren.smarttravel.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds outlet and store rows that callers add, and serves those of the asked group whose name
 * holds the keyword. Rows are sorted by great-circle distance from nowLat/nowLng (0 when absent)
 * and returned one page at a time.
 */
public class EtcApi {
    private static final Map<BackEndServer, EtcApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** Service outlets: id, groupId (1 hall, 2 highway outlet, 8 terminal), siteName, siteAddress, latitude, longitude, phoneNum. */
    public final List<Map<String, Object>> outlets = Collections.synchronizedList(new ArrayList<>());
    /** Extended-application stores: id, sceneId (01 parking, 02 oil), storeName, address, latitude, longitude, telephone, onlineInvoice. */
    public final List<Map<String, Object>> stores = Collections.synchronizedList(new ArrayList<>());
    /** Card-service logins received: phone number → the tokens issued. */
    public final Map<String, Map<String, Object>> logins = Collections.synchronizedMap(new LinkedHashMap<>());

    public static EtcApi of(BackEndServer s) {
        return BY_SERVER.get(s);
    }

    public Map<String, Object> addOutlet(String groupId, String siteName, double lat, double lng) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", "net" + (outlets.size() + 1));
        o.put("groupId", groupId);
        o.put("siteName", siteName);
        o.put("siteAddress", siteName + "地址");
        o.put("latitude", lat);
        o.put("longitude", lng);
        o.put("phoneNum", "020-1234567");
        outlets.add(o);
        return o;
    }

    public Map<String, Object> addStore(String sceneId, String storeName, double lat, double lng) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", "exp" + (stores.size() + 1));
        o.put("sceneId", sceneId);
        o.put("storeName", storeName);
        o.put("address", storeName + "地址");
        o.put("latitude", lat);
        o.put("longitude", lng);
        o.put("status", "1");
        o.put("onlineInvoice", "1");
        stores.add(o);
        return o;
    }

    static void register(BackEndServer s) {
        EtcApi api = new EtcApi();
        BY_SERVER.put(s, api);
        s.on("POST", "app/yueTongCard/userLogin", req -> {
            if (req.user == null) return s.expired();
            JsonObject b = req.json();
            String phone = b.has("phoneNum") ? b.get("phoneNum").getAsString() : "";
            if (phone.isEmpty()) return s.envelope(1, "手机号不能为空", null);
            Map<String, Object> tokens = new LinkedHashMap<>();
            tokens.put("userToken", "ytk-user-" + req.user.userId);
            tokens.put("token", "ytk-partner-" + Integer.toHexString(phone.hashCode()));
            api.logins.put(phone, tokens);
            return s.ok(tokens);
        });
        s.on("POST", "app/etcServiceNet/page", req ->
                near(s, req.json(), api.outlets, "groupId", "siteName"));
        s.on("POST", "app/etcExpandUse/page", req ->
                near(s, req.json(), api.stores, "sceneId", "storeName"));
    }

    /** The rows of the asked group whose name holds the keyword, nearest first, one page of them. */
    private static String near(BackEndServer s, JsonObject b, List<Map<String, Object>> rows, String groupKey, String nameKey) {
        String group = b.get(groupKey).getAsString();
        String keyword = b.has(nameKey) ? b.get(nameKey).getAsString() : "";
        double lat = b.has("nowLat") ? b.get("nowLat").getAsDouble() : 0, lng = b.has("nowLng") ? b.get("nowLng").getAsDouble() : 0;
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (rows) {
            for (Map<String, Object> row : rows) {
                if (!group.equals(row.get(groupKey)) || !((String) row.get(nameKey)).contains(keyword)) continue;
                Map<String, Object> copy = new LinkedHashMap<>(row);
                double metres = metres(lat, lng, (Double) row.get("latitude"), (Double) row.get("longitude"));
                copy.put("metres", metres);
                // 850.4 m gives "850m", and 1234 m gives "1.2km".
                copy.put("distance", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
                found.add(copy);
            }
        }
        found.sort(Comparator.comparingDouble(r -> (Double) r.get("metres")));
        int size = b.has("size") ? b.get("size").getAsInt() : 10, current = b.has("current") ? b.get("current").getAsInt() : 1;
        return s.page(found, current, size);
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
