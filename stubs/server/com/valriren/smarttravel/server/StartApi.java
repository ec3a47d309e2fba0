// Part of the back-end replacement (see BackEndServer): what the start screens call through
// HomeService: the image host (app/home/imgUrl) and the home page's article cards (app/home/page),
// nearest to the caller's lng/lat first.
package com.valriren.smarttravel.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StartApi {
    private static final Map<BackEndServer, StartApi> BY_SERVER = new ConcurrentHashMap<>();

    /** The home page's articles: id, title, coverImage (below the image host), lat, lng, tag. */
    public final List<Map<String, Object>> articles = new ArrayList<>();
    private final BackEndServer s;

    private StartApi(BackEndServer s) {
        this.s = s;
    }

    public static StartApi of(BackEndServer s) {
        return BY_SERVER.get(s);
    }

    static void register(BackEndServer s) {
        StartApi api = new StartApi(s);
        BY_SERVER.put(s, api);
        api.add("1", "广州塔夜游攻略", "article/1.png", 23.1066, 113.3245, "景点");
        api.add("2", "从化温泉自驾线路", "article/2.png", 23.5486, 113.5866, "自驾");
        api.add("3", "深圳湾公园骑行", "article/3.png", 22.5167, 113.9470, "休闲");
        s.on("GET", "app/home/imgUrl", req -> s.ok(s.url() + "pic/"));
        s.on("GET", "app/home/page", req -> {
            double lng = Double.parseDouble(req.query.getOrDefault("lng", "0"));
            double lat = Double.parseDouble(req.query.getOrDefault("lat", "0"));
            List<Map<String, Object>> cards = new ArrayList<>();
            synchronized (api.articles) {
                for (Map<String, Object> a : api.articles) {
                    Map<String, Object> card = new LinkedHashMap<>(a);
                    double km = distanceKm(lat, lng, (Double) a.get("lat"), (Double) a.get("lng"));
                    card.put("km", km);
                    card.put("distanceCount", String.format("%.1fkm", km));
                    cards.add(card);
                }
            }
            cards.sort(Comparator.comparingDouble(c -> (Double) c.get("km")));
            cards.forEach(c -> c.remove("km"));
            return s.page(cards, Integer.parseInt(req.query.getOrDefault("current", "1")),
                    Integer.parseInt(req.query.getOrDefault("size", "10")));
        });
    }

    public void add(String id, String title, String coverImage, double lat, double lng, String tag) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("title", title);
        a.put("coverImage", coverImage);
        s.keepPicture(coverImage, 0x1565C0);
        a.put("lat", lat);
        a.put("lng", lng);
        a.put("tagClassLevelList", List.of(Map.of("id", id, "tagClassName", tag)));
        synchronized (articles) {
            articles.add(a);
        }
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
