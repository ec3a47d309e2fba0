package com.valriren.smarttravel.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The web container's endpoints: the H5 image upload (CommonService uploadFiles), into the server's file store
 * (BackEndServer.files), and the reading of multipart uploads that every upload endpoint here shares.
 */
public final class WebApi {
    private static final Map<BackEndServer, List<String>> UPLOADED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Pattern FILE_NAME = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"");

    /** A file part of a multipart body: the form field's name, the file's name and its bytes. */
    public static final class Part {
        public final String field, fileName;
        public final byte[] bytes;

        Part(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private WebApi() {
    }

    /** The names of the files uploaded to this server, in order. */
    public static List<String> uploaded(BackEndServer s) {
        return UPLOADED.computeIfAbsent(s, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The file parts of a multipart body in order, each file cut at its part's end (the boundary line). */
    static List<Part> parts(BackEndServer.Request req) {
        // one char a byte, so that places in the text are places in the bytes
        String text = new String(req.bytes, StandardCharsets.ISO_8859_1);
        String boundary = "\r\n" + text.substring(0, Math.max(0, text.indexOf("\r\n")));
        List<Part> parts = new ArrayList<>();
        Matcher m = FILE_NAME.matcher(text);
        while (m.find()) {
            int from = text.indexOf("\r\n\r\n", m.end()) + 4;
            int to = text.indexOf(boundary, from);
            parts.add(new Part(utf8(m.group(1)), utf8(m.group(2)), Arrays.copyOfRange(req.bytes, from, Math.max(from, to))));
        }
        return parts;
    }

    private static String utf8(String latin) {
        return new String(latin.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    static void register(BackEndServer s) {
        // multipart parts named "files": each file is kept and its path in the file store returned, comma-separated
        s.on("POST", "app/app-file/uploads", req -> {
            if (req.user == null) return s.expired();
            StringBuilder urls = new StringBuilder();
            for (Part part : parts(req)) {
                List<String> files = uploaded(s);
                files.add(part.fileName);
                String name = files.size() + "-" + part.fileName;
                s.files.put(name, part.bytes);
                if (urls.length() > 0) urls.append(',');
                urls.append("/admin/sys-file/").append(name);
            }
            if (urls.length() == 0) return s.envelope(1, "没有文件", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fileUrls", urls.toString());
            return s.ok(data);
        });
    }
}
