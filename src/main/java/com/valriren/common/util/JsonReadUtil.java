/*
 * Reads an asset file fully into memory in 8 KB chunks and decodes the bytes as UTF-8.
 */
package com.valriren.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from assets as a UTF-8 string; an unreadable file gives "".
 */
public class JsonReadUtil {

    public static String getJsonStr(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 only at end of stream, and each pass copies just the n bytes it
            // read, so no stale bytes from the buffer get in.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
