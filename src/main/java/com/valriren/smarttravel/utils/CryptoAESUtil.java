/*
 * Encrypts and decrypts strings with AES in CBC mode using a fixed key and IV, and carries the
 * ciphertext as Base64 text. The cipher adds no padding, so encrypt pads with zero bytes itself
 * and desEncrypt removes them with trim.
 */
package com.valriren.smarttravel.utils;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoAESUtil {
    public static final String KEY = "YOUR_AES_KEY_16B";    //密钥

    public static final String IV = "YOUR_AES_IV_16BY";     //初始化向量

    private CryptoAESUtil() {
    }

    public static String encrypt(String clear) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = clear.getBytes();
            int plaintextLength = dataBytes.length;
            // 补齐到块大小的整数倍
            if (plaintextLength % blockSize != 0) {
                // With AES's 16-byte block, a 20-byte input becomes 32 bytes, the last 12 of them
                // zero; an input that is already a multiple of 16, including an empty one, is not
                // padded.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            // The key bytes must be 16, 24 or 32 long and the IV bytes 16, or init throws and
            // encrypt returns null; both use the platform default charset.
            SecretKeySpec keyspec = new SecretKeySpec(KEY.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] encrypted = cipher.doFinal(plaintext);
            return Base64.encodeToString(encrypted, Base64.DEFAULT);  //加密后使用Base64编码
        } catch (Exception e) {
            return null;
        }
    }

    public static String desEncrypt(String encrypted) {
        try {
            byte[] encrypted1 = Base64.decode(encrypted, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(KEY.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(IV.getBytes());


            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

            byte[] original = cipher.doFinal(encrypted1);
            // trim removes the zero padding, along with any leading or trailing whitespace of the
            // original text; on any failure the input is returned unchanged.
            return new String(original).trim();
        } catch (Exception ex) {
            Log.e("qqq", "desEncrypt: " + ex.getMessage());
            return encrypted;
        }
    }

}
