/*
 * Turns UTF-8 text into lower-case hex digests: createSign computes an HMAC-SHA256 keyed by the
 * UTF-8 bytes of key, getMd5ByString a plain MD5, and both hex-encode the result through toHex.
 * Provider failures are rethrown unchecked as IllegalStateException.
 */
package com.valriren.smarttravel.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Description： 埋点签名: HMAC-SHA256 and MD5 of UTF-8 text, as lower-case hex
 */
public class HmacSHA256Util {

    public static String createSign(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return toHex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getMd5ByString(String s) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The 0xff mask makes byte -1 print as "ff" instead of a sign-extended value, and %02x
            // pads 10 to "0a", so each byte yields exactly two characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
