/*
 * Encrypts a string with an RSA public key, given as Base64 of an X.509-encoded key, and returns
 * the ciphertext as Base64. The two methods differ in transformation and error handling. The first
 * uses the provider's default mode and padding for "RSA" and returns null on failure. The second
 * asks for PKCS#1 v1.5 padding and throws.
 */
package com.valriren.smarttravel.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncryption {
    // 加密
    public static String encryptWithPublicKey(String data, String publicKey) {
        try {
            byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKeyInstance = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, publicKeyInstance);
            byte[] encryptedBytes = cipher.doFinal(data.getBytes());
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String encryptByPublicKey(String data, String publicKeyStr) throws Exception {
        byte[] publicKeyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // data is encoded with the platform charset; with PKCS#1 padding it can be at most the key
        // size in bytes minus 11, e.g. 245 bytes for a 2048-bit key, or doFinal throws.
        byte[] encryptedBytes = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }



}
