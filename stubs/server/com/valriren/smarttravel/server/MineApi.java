// The Mine area of the back-end replacement: the dashboard's counts, cars and the licence OCR, pass
// records and e-invoices, member levels and points, favourites, and published posts. Data is kept
// per server instance (see of(s)) and per signed-in user.
package com.valriren.smarttravel.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class MineApi {
    /** A task the member can claim points for once: type 2 daily, 1 newcomer, 3 regular. */
    public static class Rule {
        public final String ruleId, type, eventType, ruleName;
        public final int point;

        public Rule(String ruleId, String type, String eventType, String ruleName, int point) {
            this.ruleId = ruleId;
            this.type = type;
            this.eventType = eventType;
            this.ruleName = ruleName;
            this.point = point;
        }
    }

    /** Levels by the points they start at. */
    static final String[][] LEVELS = {{"L1", "普通会员", "0"}, {"L2", "白银会员", "100"}, {"L3", "黄金会员", "500"}};

    /** The day the user's level ends: a level is held for the calendar year. */
    static String levelExpireTime() {
        return java.time.Year.now() + "-12-31";
    }

    /** The index in LEVELS of the highest level the user's points reach. */
    int level(String userId) {
        int have = points.getOrDefault(userId, 0), at = 0;
        for (int i = 0; i < LEVELS.length; i++) if (have >= Integer.parseInt(LEVELS[i][2])) at = i;
        return at;
    }

    // data kept per user id
    public final Map<String, List<JsonObject>> cars = new ConcurrentHashMap<>();
    /** Pass records per plate; each a JsonObject of PassRecordBean's fields. */
    public final Map<String, List<JsonObject>> passRecords = new ConcurrentHashMap<>();
    public final Map<String, List<JsonObject>> invoiceHeaders = new ConcurrentHashMap<>();
    /** Every invoice applied for (ReqInvoice as sent, with the user). */
    public final List<JsonObject> invoices = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Integer> points = new ConcurrentHashMap<>();
    /** userId → ids of the rules claimed. */
    public final Map<String, List<String>> claimed = new ConcurrentHashMap<>();
    public final List<Rule> rules = Collections.synchronizedList(new ArrayList<>());
    /** Favourites per user: FavoritesBean's fields plus collectType. */
    /** Home (1) / company (2) address per user, keyed userId + "/" + type. */
    public final Map<String, String> labels = new LinkedHashMap<>();
    public final List<JsonObject> posts = Collections.synchronizedList(new ArrayList<>());
    /** Merchants of the Mine tab's nearby rows: uid, name, kind (the tab that lists it: 美食 / 酒店 / 景点), address, lat, lng. */
    public final List<Map<String, Object>> merchants = Collections.synchronizedList(new ArrayList<>());
    /** Travel guides of its 攻略 tab: id, title, city, coverImage, lat, lng. */
    public final List<Map<String, Object>> guides = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> qrcodes = new ConcurrentHashMap<>();
    public final Map<String, Integer> unread = new ConcurrentHashMap<>();

    private static final Map<BackEndServer, MineApi> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    private final Gson gson = new Gson();
    private int nextId = 1;

    /** The Mine data of a server. */
    public static MineApi of(BackEndServer s) {
        return ALL.get(s);
    }

    private synchronized String id() {
        return String.valueOf(nextId++);
    }

    private final BackEndServer s;

    private MineApi(BackEndServer s) {
        this.s = s;
    }

    static void register(BackEndServer s) {
        MineApi m = new MineApi(s);
        ALL.put(s, m);
        m.rules.add(new Rule("r1", "2", "signIn", "每日签到", 10));
        m.rules.add(new Rule("r2", "1", "bindingBehavior", "绑定车辆", 50));
        m.rules.add(new Rule("r3", "3", "release", "发布随手拍", 20));
        m.labels.put("1", "美食");
        m.labels.put("2", "风景");
        m.labels.put("3", "路况");
        m.labels.put("4", "服务区");
        m.addMerchant("food-1", "美食", "北京路老字号茶楼", "越秀区北京路", 23.1250, 113.2690);
        m.addMerchant("food-2", "美食", "天河城美食广场", "天河区天河路", 23.1325, 113.3227);
        m.addMerchant("food-3", "美食", "白云山农家菜", "白云区广园中路", 23.1650, 113.2950);
        m.addMerchant("hotel-1", "酒店", "广州东站宾馆", "天河区林和中路", 23.1500, 113.3250);
        m.addMerchant("hotel-2", "酒店", "珠江新城商务酒店", "天河区珠江东路", 23.1200, 113.3250);
        m.addMerchant("hotel-3", "酒店", "番禺长隆度假酒店", "番禺区汉溪大道", 23.0050, 113.3300);
        m.addMerchant("sight-1", "景点", "越秀公园", "越秀区解放北路", 23.1400, 113.2650);
        m.addMerchant("sight-2", "景点", "广州塔", "海珠区阅江西路", 23.1064, 113.3245);
        m.addMerchant("sight-3", "景点", "白云山风景区", "白云区广园中路", 23.1800, 113.3000);
        m.addGuide("g1", "越秀公园半日游", 23.1400, 113.2650);
        m.addGuide("g2", "广州塔夜景攻略", 23.1064, 113.3245);
        m.addGuide("g3", "从化温泉攻略", 23.5480, 113.5870);

        // dashboard
        s.on("GET", "admin/appuser/statistic", req -> {
            if (req.user == null) return s.expired();
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("pointNum", String.valueOf(m.points.getOrDefault(req.user.userId, 0)));
            bill.put("promotionNum", String.valueOf(m.invoices.stream().filter(i -> i.get("userId").getAsString().equals(req.user.userId)).count()));
            bill.put("navNum", "0");
            bill.put("billNum", String.valueOf(m.list(m.cars, req.user.userId).size()));
            return s.ok(bill);
        });
        s.on("GET", "message/appSysMessage/member/countMemberByMessage", req ->
                s.ok(String.valueOf(m.unread.getOrDefault(req.query.getOrDefault("userId", ""), 0))));
        // the kept merchants of the tab's kind and the kept guides, nearest first, each with its distance from the user
        s.on("POST", "app/merchant/findPerMerchantPage", req -> {
            JsonObject b = req.json();
            String key = b.get("searchKey").getAsString();
            return s.page(near(m.merchants, key, b.get("nowLat").getAsDouble(), b.get("nowLng").getAsDouble(), "distance"),
                    b.get("current").getAsInt(), b.get("size").getAsInt());
        });
        s.on("GET", "app/businessDistrict/getStrategyPage", req -> s.page(near(m.guides, null,
                        Double.parseDouble(req.query.getOrDefault("lat", "0")), Double.parseDouble(req.query.getOrDefault("lng", "0")), "distanceCount"),
                Integer.parseInt(req.query.getOrDefault("current", "1")), Integer.parseInt(req.query.getOrDefault("size", "10"))));
        s.on("GET", "app/appWeiMengYun/oauth2/singleSignOn", req -> {
            if (req.user == null) return s.expired();
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("appTicket", "ticket-" + req.user.userId + "-" + m.id());
            ticket.put("appClientId", "weimob-client");
            return s.ok(ticket);
        });

        // cars
        s.on("GET", "app/userCar/page", req -> {
            if (req.user == null) return s.expired();
            return s.page(m.list(m.cars, req.user.userId), Integer.parseInt(req.query.getOrDefault("current", "1")),
                    Integer.parseInt(req.query.getOrDefault("size", "10")));
        });
        s.on("GET", "app/userCar/details/*", req -> {
            JsonObject car = m.car(req);
            return car == null ? s.envelope(1, "车辆不存在", null) : s.ok(car);
        });
        s.on("POST", "app/userCar/remove/*", req -> {
            JsonObject car = m.car(req);
            if (car == null) return s.envelope(1, "车辆不存在", null);
            m.list(m.cars, req.user.userId).remove(car);
            return s.ok(true);
        });
        s.on("POST", "app/userCar/v2/saveOrUpdate", req -> {
            if (req.user == null) return s.expired();
            JsonObject car = req.json();
            String plate = car.has("carNumber") ? car.get("carNumber").getAsString() : "";
            if (plate.length() < 7) return s.envelope(1, "车牌号码不正确", null);
            List<JsonObject> mine = m.list(m.cars, req.user.userId);
            synchronized (mine) {
                String id = car.has("id") ? car.get("id").getAsString() : "";
                mine.removeIf(c -> c.get("id").getAsString().equals(id) || c.get("carNumber").getAsString().equals(plate));
                if (id.isEmpty()) car.addProperty("id", m.id());
                car.addProperty("status", "0");
                mine.add(car);
            }
            return s.ok(car.get("id").getAsString());
        });
        // A plain stand-in for recognition: the fields are read from the uploaded file's name,
        // front "<plate>_<owner>_<carTypeInt>.jpg", back "<people>_<massTotal>_<dimensions>.jpg".
        s.on("POST", "app/app-file/uploadOCR", req -> {
            String name = m.upload(s, req).get(0);
            String[] f = m.base(name).split("_");
            if (f.length < 3) return s.envelope(1, "未识别到行驶证信息", null);
            Map<String, Object> ocr = new LinkedHashMap<>();
            ocr.put("url", name);
            ocr.put("carNo", f[0]);
            ocr.put("owner", f[1]);
            ocr.put("carTypeInt", Integer.parseInt(f[2]));
            ocr.put("carType", f[2].equals("1") ? "小型普通客车" : "重型厢式货车");
            return s.ok(ocr);
        });
        s.on("POST", "app/app-file/uploadBackOcr", req -> {
            String name = m.upload(s, req).get(0);
            String[] f = m.base(name).split("_");
            if (f.length < 3) return s.envelope(1, "未识别到行驶证信息", null);
            Map<String, Object> ocr = new LinkedHashMap<>();
            ocr.put("url", name);
            ocr.put("peopleNumber", f[0]);
            ocr.put("massTotal", f[1]);
            ocr.put("dimensions", f[2]);
            return s.ok(ocr);
        });
        // pass records and invoices
        s.on("POST", "app/passRecord/page", req -> {
            JsonObject b = req.json();
            return s.page(m.records(b), b.get("current").getAsInt(), b.get("size").getAsInt());
        });
        s.on("POST", "app/passRecord/toMakeInvoice", req -> {
            JsonObject b = req.json();
            String orderType = b.has("orderType") ? b.get("orderType").getAsString() : "1";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : m.records(b)) {
                // orderType 1: the records still to invoice; 2: the others
                if ((r.get("invoiceStatus").getAsInt() == 0) == orderType.equals("1")) out.add(r);
            }
            return s.ok(out);
        });
        s.on("POST", "app/ticketIssuance/getTrafficRecordList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement no : JsonParser.parseString(req.body).getAsJsonArray()) {
                JsonObject r = m.record(no.getAsString());
                if (r == null) continue;
                Map<String, Object> pay = new LinkedHashMap<>();
                pay.put("id", r.get("id").getAsString());
                pay.put("plateNumber", r.get("carNumber").getAsString());
                pay.put("plateColor", String.valueOf(r.get("carColorNO").getAsInt()));
                pay.put("payNo", "PAY" + r.get("id").getAsString());
                pay.put("laneExSerialNo", "EX" + r.get("id").getAsString());
                pay.put("cardToll", String.valueOf(Math.round(r.get("totalMoney").getAsDouble() * 100)));
                pay.put("payOrderListNo", no.getAsString());
                out.add(pay);
            }
            return s.ok(out);
        });
        s.on("POST", "app/ticketIssuance/applyGeneralInvoiceBatch", req -> {
            if (req.user == null) return s.expired();
            JsonArray batch = JsonParser.parseString(req.body).getAsJsonArray();
            for (JsonElement e : batch) {
                JsonObject r = m.record(e.getAsJsonObject().get("payOrderListNo").getAsString());
                if (r == null || r.get("invoiceStatus").getAsInt() != 0) return s.envelope(1, "通行记录不可开票", null);
            }
            for (JsonElement e : batch) {
                JsonObject inv = e.getAsJsonObject();
                m.record(inv.get("payOrderListNo").getAsString()).addProperty("invoiceStatus", 1);
                inv.addProperty("userId", req.user.userId);
                m.invoices.add(inv);
            }
            return s.ok(true);
        });
        s.on("GET", "app/invoiceHeaderInfo/page", req -> {
            if (req.user == null) return s.expired();
            return s.page(m.list(m.invoiceHeaders, req.user.userId), Integer.parseInt(req.query.getOrDefault("current", "1")),
                    Integer.parseInt(req.query.getOrDefault("size", "10")));
        });
        s.on("POST", "app/invoiceHeaderInfo/saveOrUpdate", req -> {
            if (req.user == null) return s.expired();
            JsonObject h = req.json();
            if (h.get("invoiceHeaderType").getAsInt() == 1 && (!h.has("enterpriseTaxNumber") || h.get("enterpriseTaxNumber").getAsString().isBlank()))
                return s.envelope(1, "请输入税号", null);
            List<JsonObject> mine = m.list(m.invoiceHeaders, req.user.userId);
            if (h.has("isDefault") && h.get("isDefault").getAsBoolean()) mine.forEach(o -> o.addProperty("isDefault", false));
            h.addProperty("id", m.id());
            mine.add(h);
            return s.ok(h.get("id").getAsString());
        });

        // member level and points
        s.on("GET", "app/memberLevel/memberLevelEquity/*", req -> {
            if (req.user == null) return s.expired();
            int have = m.points.getOrDefault(req.user.userId, 0);
            int at = m.level(req.user.userId);
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int i = 0; i < LEVELS.length; i++) {
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("levelId", LEVELS[i][0]);
                level.put("levelName", LEVELS[i][1]);
                level.put("upgradePoints", LEVELS[i][2]);
                level.put("sort", i + 1);
                if (i == at) level.put("levelExpireTime", levelExpireTime());
                // the way up from the member's level: to this level, or for a level reached to the next (the top stays)
                int next = Math.min(Math.max(i, at + 1), LEVELS.length - 1);
                level.put("upLevel", Map.of("currLevelName", LEVELS[at][1], "nextLevelName", LEVELS[next][1],
                        "stillPoints", String.valueOf(Math.max(0, Integer.parseInt(LEVELS[next][2]) - have))));
                level.put("equityContentList", List.of(Map.of("equityContentType", 1, "equityContentName", "签到积分",
                        "equityContent", "签到积分" + (i + 1) + "倍")));
                levels.add(level);
            }
            Map<String, Object> grade = new LinkedHashMap<>();
            grade.put("currentMemberLevelId", LEVELS[at][0]);
            grade.put("memberPoint", String.valueOf(have));
            grade.put("memberEquityList", levels);
            return s.ok(grade);
        });
        s.on("GET", "member/api/memberIntegralRule/memberIntegralRuleList", req -> {
            if (req.user == null) return s.expired();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Rule r : m.rules) {
                if (!r.type.equals(req.query.get("type"))) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("ruleId", r.ruleId);
                bean.put("eventType", r.eventType);
                bean.put("ruleName", r.ruleName);
                bean.put("status", m.list(m.claimed, req.user.userId).contains(r.ruleId) ? 3 : 2);
                bean.put(r.eventType, Map.of("point", String.valueOf(r.point), "rewardNumber", String.valueOf(r.point)));
                out.add(bean);
            }
            return s.ok(out);
        });
        s.on("POST", "member/api/memberIntegralRule/receiveMemberIntegralRule", req -> {
            if (req.user == null) return s.expired();
            String ruleId = req.json().get("ruleId").getAsString();
            Rule rule = m.rules.stream().filter(r -> r.ruleId.equals(ruleId)).findFirst().orElse(null);
            if (rule == null) return s.envelope(1, "任务不存在", null);
            List<String> done = m.list(m.claimed, req.user.userId);
            synchronized (done) {
                if (done.contains(ruleId)) return s.envelope(1, "积分已领取", null);
                done.add(ruleId);
                m.points.merge(req.user.userId, rule.point, Integer::sum);
            }
            return s.ok(null);
        });
        s.on("GET", "app/businessDistrict/getObtainProtocol", req ->
                s.ok(Map.of("content", "<p>协议类型" + req.query.get("type") + "：完成任务领取积分，积分累计升级会员等级。</p>")));
        s.on("POST", "app/qrcode/save", req -> {
            String mId = "m" + m.id();
            m.qrcodes.put(mId, req.body);
            return s.ok(mId);
        });

        // favourites: the store that TrafficApi's check/addCollect/cancel and the home/company addresses keep
        s.on("POST", "app/travelCollect/findPage", req -> {
            if (req.user == null) return s.expired();
            JsonObject b = req.json();
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (TrafficApi.of(s).collects) {
                for (Map<String, Object> f : TrafficApi.of(s).collects)
                    if (req.user.userId.equals(f.get("userId")) && b.get("collectType").getAsString().equals(f.get("collectType"))) out.add(f);
            }
            return s.page(out, b.get("current").getAsInt(), b.get("size").getAsInt());
        });
        s.on("POST", "app/travelCollect/removeById/*", req -> {
            if (req.user == null) return s.expired();
            String id = req.parts[req.parts.length - 1];
            return s.ok(TrafficApi.of(s).collects.removeIf(f -> req.user.userId.equals(f.get("userId")) && id.equals(f.get("id"))));
        });

        // posts
        s.on("GET", "app/dictItem/dictItemList/*", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (req.parts[req.parts.length - 1].equals("huzhu_tic"))
                m.labels.forEach((id, label) -> out.add(Map.of("id", id, "label", label, "dictType", "huzhu_tic")));
            return s.ok(out);
        });
        s.on("POST", "app/userContentShare/saveOrUpdate", req -> {
            if (req.user == null) return s.expired();
            JsonObject post = req.json();
            String content = post.has("content") && !post.get("content").isJsonNull() ? post.get("content").getAsString() : "";
            if (content.length() > 150) return s.envelope(1, "内容不能超过150字", null);
            if (post.has("picture") && !post.get("picture").isJsonNull())
                for (String url : post.get("picture").getAsString().split(","))
                    if (!url.isEmpty() && WebApi.uploaded(s).stream().noneMatch(url::endsWith)) return s.envelope(1, "图片不存在: " + url, null);
            post.addProperty("id", m.id());
            post.addProperty("userId", req.user.userId);
            m.posts.add(post);
            return s.ok(true);
        });
    }

    List<JsonObject> records(JsonObject b) {
        String plate = b.get("carNumber").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(passRecords, plate))
            if (!b.has("carColorNo") || r.get("carColorNO").getAsString().equals(b.get("carColorNo").getAsString())) out.add(r);
        return out;
    }

    JsonObject record(String payOrderListNo) {
        for (List<JsonObject> all : passRecords.values())
            for (JsonObject r : all)
                if (r.get("payOrderListNo").getAsString().equals(payOrderListNo)) return r;
        return null;
    }

    /** Adds a pass record of a car (the toll system's data) and returns it. */
    public JsonObject addPassRecord(String plate, int colour, String from, String to, double money) {
        JsonObject r = new JsonObject();
        String id = id();
        r.addProperty("id", id);
        r.addProperty("carNumber", plate);
        r.addProperty("carColorNO", colour);
        r.addProperty("enTollStationName", from);
        r.addProperty("exTollStationName", to);
        r.addProperty("enTime", "2026-12-01 08:00:00");
        r.addProperty("exTime", "2026-12-01 09:00:00");
        r.addProperty("totalMoney", money);
        r.addProperty("fee", String.valueOf(money));
        r.addProperty("payFee", String.valueOf(money));
        r.addProperty("payOrderListNo", "PO" + id);
        r.addProperty("invoiceStatus", 0);
        r.addProperty("passType", 2);
        r.addProperty("identification", 2);
        list(passRecords, plate).add(r);
        return r;
    }

    /** Adds a merchant of the nearby rows; kind is the tab that lists it (美食, 酒店 or 景点), the app's searchKey. */
    public Map<String, Object> addMerchant(String uid, String kind, String name, String address, double lat, double lng) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("uid", uid);
        shop.put("name", name);
        shop.put("kind", kind);
        shop.put("address", address);
        shop.put("lat", lat);
        shop.put("lng", lng);
        merchants.add(shop);
        return shop;
    }

    /** Adds a travel guide of the 攻略 tab, about the place at lat, lng. */
    public Map<String, Object> addGuide(String id, String title, double lat, double lng) {
        Map<String, Object> guide = new LinkedHashMap<>();
        guide.put("id", id);
        guide.put("title", title);
        guide.put("city", "广州市");
        guide.put("coverImage", "guide/" + id + ".jpg");
        s.keepPicture("guide/" + id + ".jpg", 0x2E7D32);
        guide.put("loveNum", "0");
        guide.put("numberofCollections", "0");
        guide.put("lat", lat);
        guide.put("lng", lng);
        guides.add(guide);
        return guide;
    }

    /** Copies of the items (those of the kind, if given), nearest first, with their distance from the point under field. */
    static List<Map<String, Object>> near(List<Map<String, Object>> items, String kind, double lat, double lng, String field) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (items) {
            for (Map<String, Object> item : items) {
                if (kind != null && !kind.equals(item.get("kind"))) continue;
                Map<String, Object> c = new LinkedHashMap<>(item);
                double km = ServiceApi.km(lat, lng, (Double) item.get("lat"), (Double) item.get("lng"));
                c.put("km", km);
                c.put(field, String.format("%.1fkm", km));
                out.add(c);
            }
        }
        out.sort(Comparator.comparingDouble(c -> (Double) c.get("km")));
        return out;
    }

    /** Adds a favourite of a user directly (as other screens' collect calls would). */
    public static Map<String, Object> addFavourite(BackEndServer s, String userId, String collectType, String title, String subType) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", String.valueOf(1000 + TrafficApi.of(s).collects.size()));
        f.put("userId", userId);
        f.put("collectType", collectType);
        f.put("title", title);
        f.put("address", title + "地址");
        f.put("subType", subType);
        TrafficApi.of(s).collects.add(f);
        return f;
    }

    JsonObject car(BackEndServer.Request req) {
        if (req.user == null) return null;
        String id = req.parts[req.parts.length - 1];
        for (JsonObject c : list(cars, req.user.userId)) if (c.get("id").getAsString().equals(id)) return c;
        return null;
    }

    public <T> List<T> list(Map<String, List<T>> map, String key) {
        return map.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    String base(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    /** Keeps each file part of a multipart body in the server's file store and returns the urls given to them. */
    List<String> upload(BackEndServer s, BackEndServer.Request req) {
        List<String> urls = new ArrayList<>();
        for (WebApi.Part part : WebApi.parts(req)) {
            String name = id() + "/" + part.fileName;
            s.files.put(name, part.bytes);
            urls.add("admin/sys-file/" + name);
        }
        return urls;
    }
}
