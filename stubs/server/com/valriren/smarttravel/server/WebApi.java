package com.valriren.smarttravel.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The web container's endpoints: the H5 image upload (CommonService uploadFiles). */
public final class WebApi {
    private static final Map<BackEndServer, List<String>> UPLOADED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private WebApi() {
    }

    /** The names of the files uploaded to this server, in order. */
    public static List<String> uploaded(BackEndServer s) {
        return UPLOADED.computeIfAbsent(s, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    static void register(BackEndServer s) {
        // multipart parts named "files": each file is kept and its address returned, comma-separated
        s.on("POST", "app/app-file/uploads", req -> {
            if (req.user == null) return s.expired();
            Matcher m = FILE_NAME.matcher(req.body);
            StringBuilder urls = new StringBuilder();
            while (m.find()) {
                List<String> files = uploaded(s);
                files.add(m.group(1));
                if (urls.length() > 0) urls.append(',');
                urls.append(s.url()).append("pic/upload/").append(files.size()).append('-').append(m.group(1));
            }
            if (urls.length() == 0) return s.envelope(1, "没有文件", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fileUrls", urls.toString());
            return s.ok(data);
        });
    }
}
