// Stands in for the app's own REST back end (HostConstants' hosts plus "api/"), which cannot be had
// here: a small HTTP server on 127.0.0.1 keeping its data in memory. Every answer is the envelope
// the app reads, {code, msg, data}: code 0 is success, 424 means the token is no longer valid, pages
// come as data.records. Not packaged into the app.
// On its own: java -cp <test classes>:<gson jar> com.valriren.smarttravel.server.BackEndServer [port]
package com.valriren.smarttravel.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackEndServer {
    /** A signed-in user, found by the token the app sends as "Authorization: Bearer …". */
    public static class User {
        public final String userId;
        public final String phone;
        public boolean oaUser;

        User(String userId, String phone, boolean oaUser) {
            this.userId = userId;
            this.phone = phone;
            this.oaUser = oaUser;
        }
    }

    /** admin/param/publicValue/{key}: the app's start-up configuration values. */
    public final Map<String, String> publicValues = new ConcurrentHashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** app/adConfig/{id}: id, image, skipUrl (JSON text). */
    public final Map<String, Map<String, Object>> ads = new ConcurrentHashMap<>();
    /**
     * The file store: every file the replacement hands out an address for (uploads, exports), by its name.
     * Served at the addresses the app builds: the API base before "admin/sys-file/" + name, or the image
     * host ("pic/") before the name.
     */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every point event received, with the signature it came with. */
    public final List<JsonObject> pointEvents = Collections.synchronizedList(new ArrayList<>());

    /** One endpoint: answers a request with the envelope text (see ok/envelope/page), or null for 404. */
    public interface Handler {
        String answer(Request req) throws IOException;
    }

    /** What a handler reads of a request: method, path parts below "api/", query, body (and its bytes), user. */
    public static class Request {
        public final String method, path, body;
        public final byte[] bytes;
        public final String[] parts;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final User user;

        Request(String method, String path, String rawQuery, byte[] bytes, User user) {
            this.method = method;
            this.path = path;
            this.parts = path.split("/");
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.user = user;
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    String[] pair = kv.split("=", 2);
                    query.put(decode(pair[0]), pair.length > 1 ? decode(pair[1]) : "");
                }
            }
        }

        /** The body as a JSON object (empty when there is none). */
        public JsonObject json() {
            return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        private static String decode(String s) {
            return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Object[]> faults = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer server;
    private int nextUser = 1;

    public BackEndServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        publicValues.put("IMAGE_VERSION", "20231228");
        publicValues.put("MAP_JT_LOGO", "1");
        publicValues.put("MAP_BD_LOGO", "1");
        publicValues.put("VOICE_PLAY_TITLE", "智慧出行提醒您");
        publicValues.put("THREED_MAP", "0");
        publicValues.put("THREE_MAP_ALL_DATA", "[]");
        publicValues.put("MOBILE_LOGIN_ENCRYPT", "0");
        RouteApi.register(this);
        TrafficApi.register(this);
        MineApi.register(this);
        ServiceApi.register(this);
        WebApi.register(this);
        EtcApi.register(this);
        RescueApi.register(this);
        StartApi.register(this);
        AccountApi.register(this);
    }

    /** Keeps a plain picture (one colour, 320×180, in the format its name ends in) in the file store under name: a camera still, a guide or article cover. */
    public void keepPicture(String name, int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[320 * 180];
        java.util.Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, 320, 180, pixels, 0, 320);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, name.substring(name.lastIndexOf('.') + 1), out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        files.put(name, out.toByteArray());
    }

    /** The host to give the app's setting, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a signed-in user and returns the token issued to it. */
    public synchronized String addUser(String phone, boolean oaUser) {
        String userId = String.valueOf(nextUser++);
        String token = "token-" + userId + "-" + Long.toHexString(System.nanoTime());
        usersByToken.put(token, new User(userId, phone, oaUser));
        return token;
    }

    /** The next call to path (below "api/") answers with this HTTP status and envelope instead. */
    public void failNext(String path, int httpStatus, int code, String msg) {
        faults.put(path, new Object[]{httpStatus, code, msg});
    }

    /** Serves METHOD path (below "api/"); a path ending in "*" serves every path it begins. */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void handle(HttpExchange ex) throws IOException {
        // below "api/" (a path put after the API base with its own "/" too), or below the host
        String path = ex.getRequestURI().getPath().replaceFirst("^/(api//?)?", "");
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        Object[] fault = faults.remove(path);
        if (fault != null) {
            send(ex, (Integer) fault[0], envelope((Integer) fault[1], (String) fault[2], null));
            return;
        }
        String[] p = path.split("/");
        String method = ex.getRequestMethod();
        String file = path.startsWith("admin/sys-file/") ? path.substring(15) : path.startsWith("pic/") ? path.substring(4) : "";
        if (method.equals("GET") && path.startsWith("admin/param/publicValue/") && p.length == 4) {
            String value = publicValues.get(p[3]);
            send(ex, 200, value == null ? envelope(1, "参数不存在: " + p[3], null) : ok(value));
        } else if (method.equals("GET") && path.equals("platform/basemapModalAssociation/checkLoginUserWhetherOaUser")) {
            User user = user(ex);
            send(ex, 200, user == null ? expired() : ok(user.oaUser));
        } else if (method.equals("POST") && path.equals("app/pointEvent/report")) {
            String signature = ex.getRequestHeaders().getFirst("signature");
            if (signature == null || !signature.matches("[0-9a-f]{64}")) {
                send(ex, 200, envelope(1, "签名错误", null));
                return;
            }
            JsonObject event = JsonParser.parseString(body).getAsJsonObject();
            if (!event.has("eventCode") || !event.has("eid")) {
                send(ex, 200, envelope(1, "缺少事件代码", null));
                return;
            }
            event.addProperty("signature", signature);
            pointEvents.add(event);
            send(ex, 200, ok(null));
        } else if (method.equals("GET") && path.startsWith("app/adConfig/") && p.length == 3) {
            Map<String, Object> ad = ads.get(p[2]);
            send(ex, 200, ad == null ? envelope(1, "广告不存在", null) : ok(ad));
        } else if (method.equals("GET") && files.containsKey(file)) {
            String type = java.net.URLConnection.guessContentTypeFromName(file);
            send(ex, 200, files.get(file), type == null ? "application/octet-stream" : type);
        } else {
            Request req = new Request(method, path, ex.getRequestURI().getRawQuery(), bytes, user(ex));
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                String key = route.getKey();
                String want = method + " " + path;
                if (key.equals(want) || key.endsWith("*") && want.startsWith(key.substring(0, key.length() - 1))) {
                    String answer = route.getValue().answer(req);
                    send(ex, answer == null ? 404 : 200, answer == null ? envelope(404, "Not Found: " + path, null) : answer);
                    return;
                }
            }
            send(ex, 404, envelope(404, "Not Found: " + path, null));
        }
    }

    private User user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? usersByToken.get(auth.substring(7)) : null;
    }

    /** The answer to a call that needs a login when its token is unknown. */
    public String expired() {
        return envelope(424, "登录已过期，请重新登录", null);
    }

    public String ok(Object data) {
        return envelope(0, "success", data);
    }

    /** One page of items as the app reads it: data.records, with total and current. */
    public String page(List<?> items, int current, int size) {
        int from = Math.min(Math.max(current - 1, 0) * size, items.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", items.subList(from, Math.min(from + size, items.size())));
        data.put("total", items.size());
        data.put("current", current);
        return ok(data);
    }

    public String envelope(int code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return gson.toJson(result);
    }

    private void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, json.getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackEndServer server = new BackEndServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end replacement at " + server.url() + " (run the app with -Dsmarttravel.host=" + server.url() + ")");
    }
}
