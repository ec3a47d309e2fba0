// Road rescue of the back-end replacement: each user's plate and gold cards, the membership products,
// the rescues applied for (moved RESCUING → FINISH by finish()), their trajectory, the exit images and
// write-off certificates received, the files uploaded and the forwarding QR code.
package com.valriren.smarttravel.server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RescueApi {
    private static final Map<BackEndServer, RescueApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** The plate bound to each user id (getPhoneAndCarNO). */
    public final Map<String, String> plates = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Gold cards: plate → equity times left. */
    public final Map<String, Integer> goldCards = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Membership products, price in cents. */
    public final List<Map<String, Object>> products = Collections.synchronizedList(new ArrayList<>());
    /** Every rescue applied for, by id; "userId", "rescueState", "verifyState", "planList", "verificationList", "trajectory". */
    public final Map<String, Map<String, Object>> rescues = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Names of the files received by roadRescueUploadFile (their bytes in the server's file store). */
    public final List<String> files = Collections.synchronizedList(new ArrayList<>());
    public String rescuePhone = "020-96998转1";

    public static RescueApi of(BackEndServer s) {
        return BY_SERVER.get(s);
    }

    /** The rescue company finishes a rescue: state FINISH, the write-off waits for exit photos. */
    public void finish(String id) {
        Map<String, Object> r = rescues.get(id);
        r.put("rescueState", "FINISH");
        r.put("verifyState", "WAITING");
        plan(r, "救援完成");
    }

    /** The exit photos of a finished rescue are verified: a gold member may now upload the certificate. */
    @SuppressWarnings("unchecked")
    public void verifyExitImages(String id) {
        Map<String, Object> r = rescues.get(id);
        r.put("verifyState", "TO_BE_UPLOADED_CERTIFICATE");
        List<Map<String, Object>> v = (List<Map<String, Object>>) r.get("verificationList");
        v.get(v.size() - 1).put("verifyState", "TO_BE_UPLOADED_CERTIFICATE");
    }

    @SuppressWarnings("unchecked")
    private static void plan(Map<String, Object> r, String name) {
        Map<String, Object> p = new LinkedHashMap<>();
        List<Map<String, Object>> plans = (List<Map<String, Object>>) r.get("planList");
        p.put("id", String.valueOf(plans.size() + 1));
        p.put("trackName", name);
        p.put("trackTime", now());
        p.put("status", "1");
        plans.add(p);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject b, String key) {
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }

    static void register(BackEndServer s) {
        RescueApi api = new RescueApi();
        BY_SERVER.put(s, api);
        api.products.add(product("p1", "GOLD", "金卡会员", 19900));
        api.products.add(product("p2", "VEHICLE_MEDICAL", "车辆医疗", 9900));

        s.on("GET", "app/roadRescue/v2/getPhoneAndCarNO", req -> {
            if (req.user == null) return s.expired();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("phone", req.user.phone);
            d.put("carNo", api.plates.getOrDefault(req.user.userId, ""));
            d.put("rescuePhone", api.rescuePhone);
            return s.ok(d);
        });
        s.on("GET", "app/roadRescue/getBoundVehicleInfoList", req -> {
            if (req.user == null) return s.expired();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("memberProductVOList", api.products);
            d.put("orderInfoVOList", new ArrayList<>());
            List<Map<String, Object>> cards = new ArrayList<>();
            String plate = api.plates.get(req.user.userId);
            if (plate != null && api.goldCards.containsKey(plate)) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", "card-" + plate);
                c.put("carNo", plate);
                c.put("memberState", "VALID");
                c.put("memberType", "GOLD");
                c.put("equityTimes", api.goldCards.get(plate));
                c.put("selfCar", true);
                cards.add(c);
            }
            d.put("vehicleEquityCardInfoVOList", cards);
            return s.ok(d);
        });
        s.on("GET", "app/roadRescue/getVehicleInfoState/*", req -> {
            String plate = req.parts[req.parts.length - 1];
            Integer times = api.goldCards.get(plate);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("memberState", times != null && times > 0 ? "VALID" : "INVALID");
            d.put("equityTimes", times == null ? "0" : String.valueOf(times));
            return s.ok(d);
        });
        s.on("GET", "app/roadRescue/getRescueORVerificationQuantity", req -> {
            if (req.user == null) return s.expired();
            int rescuing = 0, verifying = 0;
            for (Map<String, Object> r : mine(api, req)) {
                if ("RESCUING".equals(r.get("rescueState"))) rescuing++;
                if ("FINISH".equals(r.get("rescueState"))) verifying++;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rescueQuantity", String.valueOf(rescuing));
            d.put("verificationQuantity", String.valueOf(verifying));
            return s.ok(d);
        });
        s.on("POST", "app/roadRescue/userAppliesRescue", req -> {
            if (req.user == null) return s.expired();
            JsonObject b = req.json();
            String plate = str(b, "rescueCarNo"), mobile = str(b, "mobile"), address = str(b, "address");
            if (plate.isEmpty() || mobile.isEmpty() || address.isEmpty()) return s.envelope(1, "请填写联系电话、车牌号和所在位置", null);
            for (Map<String, Object> r : mine(api, req)) {
                if ("RESCUING".equals(r.get("rescueState")) && plate.equals(r.get("rescueCarNo"))) {
                    return s.envelope(1, "该车辆已有进行中的救援", null);
                }
            }
            boolean useRights = "USE".equals(str(b, "userMemberRights"));
            Integer times = api.goldCards.get(plate);
            if (useRights && (times == null || times <= 0)) return s.envelope(1, "该车辆没有可用的救援权益", null);
            if (useRights) api.goldCards.put(plate, times - 1);
            String id = String.valueOf(1000 + api.rescues.size() + 1);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", id);
            r.put("userId", req.user.userId);
            r.put("orderNo", "JY" + id);
            r.put("createTime", now());
            r.put("address", address);
            r.put("rescueCarNo", plate);
            r.put("mobile", mobile);
            r.put("passengerNum", str(b, "passengerNum"));
            r.put("baiduLat", b.get("latitude").getAsDouble());
            r.put("baiduLon", b.get("longitude").getAsDouble());
            r.put("rescueState", "RESCUING");
            r.put("verifyState", "");
            r.put("memberType", useRights ? "GOLD" : "");
            r.put("recueSection", "COOPERATION");
            r.put("planList", new ArrayList<Map<String, Object>>());
            r.put("verificationList", new ArrayList<Map<String, Object>>());
            plan(r, "已下单");
            api.rescues.put(id, r);
            return s.ok(id);
        });
        s.on("GET", "app/roadRescue/getRescueList", req -> {
            if (req.user == null) return s.expired();
            List<String> states = list(req.query.get("rescueState")), verify = list(req.query.get("verifyState"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : mine(api, req)) {
                if ((states.isEmpty() || states.contains(r.get("rescueState")))
                        && (verify.isEmpty() || verify.contains(r.get("verifyState")))) {
                    found.add(0, r);
                }
            }
            return s.page(found, Integer.parseInt(req.query.getOrDefault("current", "1")),
                    Integer.parseInt(req.query.getOrDefault("size", "10")));
        });
        s.on("GET", "app/roadRescue/getRescueDetail/*", req -> {
            Map<String, Object> r = api.rescues.get(req.parts[req.parts.length - 1]);
            if (r == null || req.user == null || !req.user.userId.equals(r.get("userId"))) return s.envelope(1, "救援不存在", null);
            Map<String, Object> d = new LinkedHashMap<>(r);
            d.remove("trajectory");
            d.put("fileBaseUrl", s.url() + "pic/");
            return s.ok(d);
        });
        s.on("GET", "app/roadRescue/getRescueTrajectory", req -> {
            if (req.user == null) return s.expired();
            for (Map<String, Object> r : mine(api, req)) {
                if ("RESCUING".equals(r.get("rescueState")) && r.get("trajectory") != null) return s.ok(r.get("trajectory"));
            }
            return s.envelope(1, "暂无救援车辆轨迹", null);
        });
        s.on("POST", "app/roadRescue/roadRescueUploadFile", req -> {
            List<Map<String, Object>> saved = new ArrayList<>();
            for (WebApi.Part part : WebApi.parts(req)) {
                String name = "rescue/" + (api.files.size() + 1) + "_" + part.fileName;
                api.files.add(name);
                s.files.put(name, part.bytes);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("fileName", name);
                f.put("url", s.url() + "pic/" + name);
                saved.add(f);
            }
            return saved.isEmpty() ? s.envelope(1, "请选择文件", null) : s.ok(saved);
        });
        s.on("POST", "app/roadRescue/saveExitImage", req -> {
            JsonObject b = req.json();
            Map<String, Object> r = api.rescues.get(str(b, "sourceId"));
            if (r == null || req.user == null || !req.user.userId.equals(r.get("userId"))) return s.envelope(1, "救援不存在", null);
            if (str(b, "images").isEmpty()) return s.envelope(1, "请上传图片", null);
            verification(r, "type_image", b, "images", "WAITING");
            return s.ok(null);
        });
        s.on("POST", "app/roadRescue/saveCertificate", req -> {
            JsonObject b = req.json();
            Map<String, Object> r = api.rescues.get(str(b, "sourceId"));
            if (r == null || req.user == null || !req.user.userId.equals(r.get("userId"))) return s.envelope(1, "救援不存在", null);
            if (str(b, "verifyImages").isEmpty()) return s.envelope(1, "请上传凭证图片", null);
            Map<String, Object> v = verification(r, "type_certificate", b, "verifyImages", "TO_BE_AUDIT");
            for (String k : new String[]{"rescueUnit", "cardOwner", "bankName", "cardNo", "remark"}) v.put(k, str(b, k));
            return s.ok(null);
        });
        s.on("GET", "app/appuser/getUnlimitedQRCode", req -> {
            String text = req.query.getOrDefault("page", "") + "?" + req.query.getOrDefault("scene", "");
            return s.ok("data:image/png;base64," + Base64.getEncoder().encodeToString(png(text)));
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> verification(Map<String, Object> r, String type, JsonObject b, String imagesKey, String state) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("type", type);
        v.put("sourceId", r.get("id"));
        v.put("images", Arrays.asList(str(b, imagesKey).split(",")));
        v.put("verifyState", state);
        v.put("recueSection", r.get("recueSection"));
        v.put("createdTime", now());
        ((List<Map<String, Object>>) r.get("verificationList")).add(v);
        r.put("verifyState", state);
        return v;
    }

    private static List<Map<String, Object>> mine(RescueApi api, BackEndServer.Request req) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (api.rescues) {
            for (Map<String, Object> r : api.rescues.values()) if (req.user.userId.equals(r.get("userId"))) out.add(r);
        }
        return out;
    }

    private static List<String> list(String csv) {
        return csv == null || csv.isEmpty() ? Collections.emptyList() : Arrays.asList(csv.split(","));
    }

    private static Map<String, Object> product(String id, String type, String name, double cents) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("type", type);
        p.put("name", name);
        p.put("price", cents);
        p.put("status", "1");
        return p;
    }

    /** A picture of the text: one row of grey pixels, one per byte (not a real QR code). */
    private static byte[] png(String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        BufferedImage img = new BufferedImage(bytes.length, 1, BufferedImage.TYPE_BYTE_GRAY);
        for (int i = 0; i < bytes.length; i++) img.getRaster().setSample(i, 0, 0, bytes[i] & 0xff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
