package com.valriren.smarttravel.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The web container's endpoints: the H5 image upload (CommonService uploadFiles) and the files it stores. */
public final class WebApi {
    private static final Map<BackEndServer, List<String>> UPLOADED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<BackEndServer, Map<String, String>> STORED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private WebApi() {
    }

    /** The names of the files uploaded to this server, in order. */
    public static List<String> uploaded(BackEndServer s) {
        return UPLOADED.computeIfAbsent(s, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The stored files' contents by their name in the file store (after "/admin/sys-file/"). */
    public static Map<String, String> stored(BackEndServer s) {
        return STORED.computeIfAbsent(s, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    static void register(BackEndServer s) {
        // multipart parts named "files": each file is kept and its path in the file store returned, comma-separated
        s.on("POST", "app/app-file/uploads", req -> {
            if (req.user == null) return s.expired();
            Matcher m = FILE_NAME.matcher(req.body);
            StringBuilder urls = new StringBuilder();
            while (m.find()) {
                List<String> files = uploaded(s);
                files.add(m.group(1));
                String name = files.size() + "-" + m.group(1);
                int from = req.body.indexOf("\r\n\r\n", m.end()) + 4;
                stored(s).put(name, req.body.substring(from, Math.max(from, req.body.indexOf("\r\n--", from))));
                if (urls.length() > 0) urls.append(',');
                urls.append("/admin/sys-file/").append(name);
            }
            if (urls.length() == 0) return s.envelope(1, "没有文件", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fileUrls", urls.toString());
            return s.ok(data);
        });
        // a stored file, at the addresses the app builds from its path: the API base before the path, or the
        // image host before the name; null (not found) for any other
        s.on("GET", "admin/sys-file/*", req -> stored(s).get(req.path.substring("admin/sys-file/".length())));
        s.on("GET", "pic/*", req -> stored(s).get(req.path.substring("pic/".length())));
    }
}
