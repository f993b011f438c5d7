package com.evdevan.comm.http;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, for values kept encrypted at rest and for the broker
 * login key.
 */
public class AESOperator {

    private static AESOperator instance;

    public static synchronized AESOperator getInstance() {
        if (instance == null) {
            instance = new AESOperator();
        }
        return instance;
    }

    public static String Encrypt(String src, String key, String iv) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        byte[] out = cipher.doFinal(src.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String descrypt(String src, String key, String iv) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
        byte[] out = cipher.doFinal(Base64.decode(src, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Encrypts the broker login key with the app's key.
     */
    public String encryptCms(String src) throws Exception {
        String key = SecurityIVorKEY.toKey();
        return Encrypt(src, key, key);
    }

    /**
     * Encrypts a dynamic password for the server's secret parameter (PKCS#7 padding, as
     * PKCS5Padding gives for AES) with the app's key.
     */
    public String encryptByS7(String src) throws Exception {
        String key = SecurityIVorKEY.toKey();
        return Encrypt(src, key, key);
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.US_ASCII)));
        return cipher;
    }
}
